/*
 * Data binding adapters that place a view from content data: margins and padding from a Rect,
 * horizontal bias, constraint placement by gravity, shadow rotation and icon position relative to
 * R.id.image. setCellMargins changes the existing layout params. The gravity and icon adapters
 * build new params and assign them, so any margins or constraints set earlier are discarded.
 */
package com.ellafen.vanguardia.core.binding

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import com.ellafen.common.networking.api.ContentGravity
import com.ellafen.common.networking.api.ContentTextAlign
import com.ellafen.vanguardia.R

@BindingAdapter("cell_margins")
fun View.setCellMargins(rect: Rect?) {
  if (rect == null) return
  // Does nothing when the current params do not support margins.
  getMarginLayoutParams()?.setMargins(rect.left, rect.top, rect.right, rect.bottom)
}

@BindingAdapter("cell_padding")
fun View.setCellPadding(rect: Rect?) {
  if (rect == null) return
  setPadding(rect.left, rect.top, rect.right, rect.bottom)
}

@BindingAdapter("text_align_view")
fun View.setAlign(contentTextAlign: ContentTextAlign?) {
  // Unchecked cast: the view must have ConstraintLayout params, otherwise this throws
  // ClassCastException.
  val params = layoutParams as ConstraintLayout.LayoutParams
  params.horizontalBias =
      when (contentTextAlign) {
        ContentTextAlign.Left -> 0f
        ContentTextAlign.Right -> 1f
        ContentTextAlign.Center -> 0.5f
        // A missing alignment is treated like Left.
        null -> 0f
      }

  // Reassigning makes the view pick up the changed bias.
  layoutParams = params
}

@BindingAdapter("content_gravity")
fun View.setContentGravity(gravity: ContentGravity?) {
  gravity ?: return
  // 0 in the constraints below is the parent id. The view spans the parent's width and is pinned
  // to one or two edges.
  val params = ConstraintLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
  when (gravity) {
    ContentGravity.TopLeft -> {
      params.topToTop = 0
      params.startToStart = 0
    }
    ContentGravity.Top -> {
      // Top and Bottom constrain both start and end, which centres the view horizontally; the
      // corner cases pin only one side.
      params.topToTop = 0
      params.startToStart = 0
      params.endToEnd = 0
    }
    ContentGravity.TopRight -> {
      params.topToTop = 0
      params.endToEnd = 0
    }
    ContentGravity.Bottom -> {
      params.bottomToBottom = 0
      params.startToStart = 0
      params.endToEnd = 0
    }
    ContentGravity.BottomLeft -> {
      params.bottomToBottom = 0
      params.startToStart = 0
    }
    ContentGravity.BottomRight -> {
      params.bottomToBottom = 0
      params.endToEnd = 0
    }
  }

  layoutParams = params
}

@BindingAdapter("shadow_gravity")
fun View.setShadowGravity(gravity: ContentGravity?) {
  gravity ?: return
  // Bottom gravities keep the shadow as drawn, and top gravities flip it by 180 degrees.
  rotation =
      when (gravity) {
        ContentGravity.Bottom,
        ContentGravity.BottomLeft,
        ContentGravity.BottomRight -> 0f

        ContentGravity.TopLeft,
        ContentGravity.Top,
        ContentGravity.TopRight -> 180f
      }
}

@BindingAdapter("icon_gravity")
fun View.setIconPosition(gravity: ContentGravity?) {
  // The icon is aligned inside R.id.image at the corner opposite the content corner. For example,
  // TopRight puts it at the bottom-start corner. Top goes to bottom-end, and Bottom goes to
  // top-end.
  val params = ConstraintLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)

  when (gravity) {
    ContentGravity.TopLeft,
    ContentGravity.Top -> {
      params.bottomToBottom = R.id.image
      params.endToEnd = R.id.image
    }
    ContentGravity.TopRight -> {
      params.bottomToBottom = R.id.image
      params.startToStart = R.id.image
    }
    ContentGravity.BottomRight -> {
      params.topToTop = R.id.image
      params.startToStart = R.id.image
    }
    ContentGravity.Bottom,
    ContentGravity.BottomLeft,
    null -> {
      params.topToTop = R.id.image
      params.endToEnd = R.id.image
    }
  }

  layoutParams = params
}

/**
 * Returns null instead of throwing when the params are not MarginLayoutParams.
 */
private fun View.getMarginLayoutParams(): ViewGroup.MarginLayoutParams? =
    layoutParams as? ViewGroup.MarginLayoutParams
