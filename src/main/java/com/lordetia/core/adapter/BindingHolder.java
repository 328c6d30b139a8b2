/*
 * Gives callers access to the ViewDataBinding that an implementer holds.
 */
package com.lordetia.core.adapter;

import androidx.databinding.ViewDataBinding;

public interface BindingHolder {
    ViewDataBinding getBinding();
}
