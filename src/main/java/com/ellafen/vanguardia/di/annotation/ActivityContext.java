package com.ellafen.vanguardia.di.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Use to provide instances valid inside an {@link android.app.Activity} or
 * {@link android.view.ContextThemeWrapper} instance
 */
@Qualifier
@Retention(RetentionPolicy.SOURCE)
public @interface ActivityContext {
}
