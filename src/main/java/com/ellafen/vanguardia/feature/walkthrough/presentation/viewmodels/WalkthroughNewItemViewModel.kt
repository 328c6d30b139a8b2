/*
 * Presents one what's-new entry as a typed row for a binding adapter and supplies the image_res_id
 * binding attribute, which turns a drawable name into an image.
 */
package com.ellafen.vanguardia.feature.walkthrough.presentation.viewmodels

import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.BindingAdapter
import com.ellafen.vanguardia.R
import com.ellafen.vanguardia.feature.walkthrough.domain.WalkthroughtItem
import com.inqbarna.adapters.TypeMarker

class WalkthroughNewItemViewModel(
    item: WalkthroughtItem
) : TypeMarker {

    val title = item.title
    val subtitle = item.subtitle
    val image = item.image

    /**
     * Serves as the view type, so rows of this class always inflate this layout.
     */
    override val itemType get() = R.layout.row_walkthrough_new_item

    companion object {
        @BindingAdapter("image_res_id")
        @JvmStatic
        fun ImageView.setImageResourceId(localResourceId: String?) {
            // A null name, or a name with no matching drawable, gives 0, and then the image is
            // cleared instead of keeping an earlier drawable.
            val identifier =
                localResourceId?.let { resources.getIdentifier(it, "drawable", context.packageName) } ?: 0
            setImageDrawable(if (identifier == 0) null else AppCompatResources.getDrawable(context, identifier))
        }
    }
}
