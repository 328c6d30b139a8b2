package com.lordetia.core.binding

import android.os.Build
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.databinding.BindingAdapter

import com.lordetia.core.R

/**
 *  This class contains the adapters to bind in different layouts.
 */

/**
 * This method adds the 'icons' passed attr. to the toolbar
 *
 * @receiver LinearLayout    Needed for adding elements by code.
 * @param icons SparseArray<View.OnClickListener>   Icon resource ids with their click listeners
 */
@BindingAdapter("toolbarMenuIcons")
fun LinearLayout.addMenuIcons( icons : SparseArray<View.OnClickListener>?) {
    // A null set still clears the toolbar, just like an empty one.
    if (icons != null) {
        // Clearing first makes each rebind replace the icons instead of appending duplicates.
        removeAllViews()
        for (i in 0 until icons.size()) {
            val imageId = icons.keyAt(i)
            val listener = icons.valueAt(i)
            // Not attached here, so the view gets LinearLayout params to adjust before addView.
            LayoutInflater.from(context).inflate( R.layout.toolbar_menu_icon, this, false)
                    .also {
                        val image = (it as ImageView)
                        val margin = image.context.resources.getDimension(R.dimen.cell_margin).toInt()
                        image.setPadding(margin, margin, margin, margin)
                        image.setImageResource(imageId)
                        image.setOnClickListener(listener)
                        // Only the last icon skips the end margin, so no trailing gap; keys are
                        // unique, so this index equals i.
                        if (icons.indexOfKey(imageId) != icons.size() - 1)
                            (image.layoutParams as LinearLayout.LayoutParams).marginEnd = margin
                        addView(image)
                    }
        }
    }
    else removeAllViews()
}

/**
 * This will set the view's background color from a color resource id.
 */
@BindingAdapter("backgroundColorId")
fun setBackroundColorId (view : View, backgroundId : Int) {
    // Context.getColor exists only from API 23 (M); older devices go through Resources.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        view.setBackgroundColor(view.context.getColor(backgroundId))
    else
        view.setBackgroundColor(view.context.resources.getColor(backgroundId))
}
