/*
 * Binds the activity_chatbot layout and exposes its included standard toolbar and its WebView as
 * fields. The static inflate and bind methods create an instance or attach one through the
 * data-binding library. The overloads without a component pass DataBindingUtil's default component
 * to the deprecated ones, which do the work.
 */
package com.lordetia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordetia.core.R;

public abstract class ActivityChatbotBinding extends ViewDataBinding {
  @NonNull
  public final IncludeToolbarStdBinding included;

  @NonNull
  public final WebView webView;

  /**
   * Only subclasses construct it, passing the views they found in the inflated layout.
   */
  protected ActivityChatbotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeToolbarStdBinding included, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.included = included;
    this.webView = webView;
  }

  @NonNull
  public static ActivityChatbotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatbotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_chatbot and returns the binding for it. When
    // attachToRoot is true the layout is added to root.
    return ViewDataBinding.<ActivityChatbotBinding>inflateInternal(inflater, R.layout.activity_chatbot, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatbotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatbotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view is not attached and gets no layout params from a parent.
    return ViewDataBinding.<ActivityChatbotBinding>inflateInternal(inflater, R.layout.activity_chatbot, null, false, component);
  }

  public static ActivityChatbotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatbotBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_chatbot layout.
    return (ActivityChatbotBinding)bind(component, view, R.layout.activity_chatbot);
  }
}
