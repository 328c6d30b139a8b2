/*
 * Data binding adapters that style a TextView from resource ids, typographic numbers and a
 * text-alignment value. The resource adapters treat 0 as "not set" and leave the view unchanged.
 */
package com.ellafen.vanguardia.core.binding

import android.view.Gravity
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.FontRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter
import com.ellafen.common.networking.api.ContentTextAlign

@BindingAdapter("text_color_res")
fun TextView.setTextColorRes(@ColorRes colorRes: Int) {
  if (colorRes == 0) return
  setTextColor(ContextCompat.getColor(context, colorRes))
}

@BindingAdapter("background_color_res")
fun TextView.setBackgroundColorRes(@ColorRes colorRes: Int) {
  if (colorRes == 0) return
  setBackgroundColor(ContextCompat.getColor(context, colorRes))
}

@BindingAdapter("font_family")
fun TextView.setFont(@FontRes fontRes: Int) {
  if (fontRes == 0) return
  typeface = ResourcesCompat.getFont(context, fontRes)
}

@BindingAdapter("text_tracking")
fun TextView.setTracking(tracking: Float) {
  // letterSpacing is in ems, so tracking is divided by the text size in density-independent units:
  // tracking 1.6, textSize 32px and density 2 give 1.6 / 16 = 0.1.
  letterSpacing = tracking / (textSize / context.resources.displayMetrics.density)
}

@BindingAdapter("text_leading")
fun TextView.setLeading(leading: Float) {
  // Despite the name, getFontMetricsInt(null) returns the font's recommended line spacing in
  // pixels.
  val textDescent = paint.getFontMetricsInt(null)
  // Extra spacing is leading in pixels minus the default line height, which makes the line height
  // about leading dp: leading 24 at density 2 with 38px spacing adds 10px.
  setLineSpacing(leading * context.resources.displayMetrics.density - textDescent, 1f)
}

@BindingAdapter("text_align")
fun TextView.setAlign(align: ContentTextAlign?) {
  gravity =
      when (align ?: return) {
        ContentTextAlign.Left -> Gravity.START
        ContentTextAlign.Right -> Gravity.END
        ContentTextAlign.Center -> Gravity.CENTER
      }
}
