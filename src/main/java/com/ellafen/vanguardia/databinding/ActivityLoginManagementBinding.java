/*
 * View binding for the activity_login_management layout, with no variables and no change tracking.
 * It only keeps the root FrameLayout. Every inflate path inflates the layout, attaches it if
 * asked, and then wraps the root through bind.
 */
package com.ellafen.vanguardia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ellafen.vanguardia.R;

public final class ActivityLoginManagementBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ActivityLoginManagementBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching and adds the view manually afterwards; with attachToParent
    // true and a null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_login_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginManagementBinding bind(@NonNull View rootView) {
    // Checked explicitly so a null view fails with the message "rootView" instead of at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's root must be a FrameLayout; any other root type throws ClassCastException.
    return new ActivityLoginManagementBinding((FrameLayout) rootView);
  }
}
