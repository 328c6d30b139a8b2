/*
 * Data-binding adapters that load remote images into ImageViews through the injected Picasso
 * instance. The article adapter can fix the view's aspect ratio and rewrite the URL from an
 * ImageFormat before loading, while the sponsor adapter loads the URL as given.
 */
package com.ellafen.vanguardia.core.binding

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import com.ellafen.vanguardia.feature.articles.presentation.ImageFormat
import com.squareup.picasso.Picasso
import javax.inject.Inject

class ImageBinding @Inject constructor(private val picasso: Picasso) {

    @BindingAdapter("img_url", "img_format", requireAll = false)
    fun ImageView.setImageUrl(url: String?, format: ImageFormat?) {
        if (format != null) {
            // The cast assumes the view's parent is a ConstraintLayout; under any other parent
            // this throws ClassCastException.
            val layoutParams = this.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.dimensionRatio = format.aspectRatio
            this.layoutParams = layoutParams
        }

        // Loading runs on a later main-loop pass, after the new layout parameters have been set.
        post {
            // Without a format the raw URL is used; a null URL skips loading and leaves the
            // current image in place.
            val urlFormatted = format?.formatUrl(url) ?: url

            if (urlFormatted != null) {
                picasso.load(urlFormatted)
                    .fit()
                    .centerCrop()
                    .into(this)
            }
        }
    }

    @BindingAdapter("img_sponsor")
    fun ImageView.setImageSponsor(url: String?) {
        if (url != null) {
                picasso.load(url).into(this)
        }

    }
}
