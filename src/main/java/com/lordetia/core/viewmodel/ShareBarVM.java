/*
 * Declares an empty view-model type with no fields or methods.
 */
package com.lordetia.core.viewmodel;

public class ShareBarVM {}
