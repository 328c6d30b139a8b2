package com.lordetia.core.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Qualifier to access the global bus.
 */
@Qualifier @Retention(RetentionPolicy.RUNTIME)
public @interface GlobalBus {
}
