/*
 * Injection scope annotation, shown in generated Javadoc and retained only in source code, not in
 * compiled classes.
 */
package com.lordetia.core.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Documented
@Retention(RetentionPolicy.SOURCE)
public @interface BindingScope {
}
