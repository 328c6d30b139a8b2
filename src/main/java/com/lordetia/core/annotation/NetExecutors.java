/*
 * Injection qualifier that tells apart bindings of one type, kept only in source.
 */
package com.lordetia.core.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.SOURCE)
public @interface NetExecutors {
}
