/*
 * Injection scope annotation, retained only in source, not in compiled classes.
 */
package com.lordetia.core.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.SOURCE)
public @interface PerActivity {
}
