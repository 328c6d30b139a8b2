/*
 * View binding for the dialog_text_zoom layout, holding the RelativeLayout root, the two zoom
 * buttons and the seek bar as fields. inflate builds the view tree without attaching it, adds it
 * to the parent if asked, and hands it to bind. bind looks up each child by id and creates the
 * binding only when all three are found.
 */
package com.ellafen.vanguardia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellafen.vanguardia.R;

public final class DialogTextZoomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnLess;

  @NonNull
  public final ImageView btnMore;

  @NonNull
  public final SeekBar txtSeekbar;

  /**
   * Private, so instances come only from bind, which has already checked that every view exists.
   */
  private DialogTextZoomBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnLess,
      @NonNull ImageView btnMore, @NonNull SeekBar txtSeekbar) {
    this.rootView = rootView;
    this.btnLess = btnLess;
    this.btnMore = btnMore;
    this.txtSeekbar = txtSeekbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTextZoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTextZoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding afterwards still lets the parent supply layout params; when
    // attachToParent is true, the parent must not be null.
    View root = inflater.inflate(R.layout.dialog_text_zoom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTextZoomBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block leaves in id the first lookup that failed; any break jumps to the error
    // path with that id.
    missingId: {
      id = R.id.btn_less;
      ImageView btnLess = ViewBindings.findChildViewById(rootView, id);
      if (btnLess == null) {
        break missingId;
      }

      id = R.id.btn_more;
      ImageView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.txt_seekbar;
      SeekBar txtSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (txtSeekbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new DialogTextZoomBinding((RelativeLayout) rootView, btnLess, btnMore, txtSeekbar);
    }
    // Example: if btn_more is absent, id still holds R.id.btn_more, so its resource name goes into
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
