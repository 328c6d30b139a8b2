/*
 * Top-level ImageView binding adapters for tinting and for a gradient overlay. Tinting wraps and
 * mutates the drawable through DrawableCompat so the tint goes on this view's own copy. The
 * gravity adapter always shows the same gradient resource and rotates it to match where the
 * content is aligned.
 */
@file:JvmName("ImageBindingKt")

package com.ellafen.vanguardia.core.binding

import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.DrawableCompat
import androidx.databinding.BindingAdapter
import com.ellafen.common.networking.api.ContentGravity
import com.ellafen.vanguardia.R

@BindingAdapter("support_tint")
fun ImageView.setSupportTint(@ColorInt tint: Int) {
    // Acts only when a drawable is already set, and otherwise does nothing.
    this.drawable?.let {
        val wrappedDrawable = DrawableCompat.wrap(it).mutate()
        DrawableCompat.setTint(wrappedDrawable, tint)
    }
}

@BindingAdapter("content_gravity")
fun ImageView.setImageUrl(gravity: ContentGravity?) {
    this.setImageResource(R.drawable.gradient_pic)
    // Top, TopLeft and TopRight turn the gradient upside down. Every other value, null included,
    // resets rotation to 0 so an earlier rotation does not persist.
    when(gravity) {
        ContentGravity.TopRight,
        ContentGravity.Top,
        ContentGravity.TopLeft -> {
            rotation = 180f
        }
        else -> {
            rotation = 0f
        }
    }
}

@BindingAdapter("support_tint", "support_tint_resource")
fun ImageView.setSupportTint(@ColorInt tint: Int, @DrawableRes res: Int) {
    // A zero color or zero resource id is treated as unset and leaves the view untouched, so a
    // fully transparent tint (0) is skipped too.
    if (tint == 0 || res == 0) return
    AppCompatResources.getDrawable(context, res)?.let {
        val wrappedDrawable = DrawableCompat.wrap(it).mutate()
        DrawableCompat.setTint(wrappedDrawable, tint)
        setImageDrawable(wrappedDrawable)
    }

}
