/*
 * Attaches a listener to a Glide image request that logs each failed load through Timber and
 * otherwise leaves loading unchanged. The same builder is returned with the listener added, so
 * further request options can be chained after it.
 */
package com.ellafen.vanguardia.feature.apiarticles.presentation

import android.graphics.drawable.Drawable

import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

import timber.log.Timber

internal object StandardArticleBlockDefaultGlideTransformerClosure : (RequestBuilder<Drawable>) -> RequestBuilder<Drawable> {
  override fun invoke(requestBuilder: RequestBuilder<Drawable>): RequestBuilder<Drawable> {
    // addListener keeps any listeners already set on the builder rather than replacing them.
    return requestBuilder
      .addListener(object : RequestListener<Drawable> {
        override fun onLoadFailed(
          e: GlideException?,
          model: Any?,
          target: Target<Drawable>,
          isFirstResource: Boolean
        ): Boolean {
          Timber.e(e, "Failed to load image (model: $model)")
          // Returning false leaves the failure to Glide's normal handling, such as an error
          // placeholder.
          return false
        }

        override fun onResourceReady(
          resource: Drawable,
          model: Any,
          target: Target<Drawable>?,
          dataSource: DataSource,
          isFirstResource: Boolean
        ): Boolean {
          // Returning false lets Glide put the loaded drawable into the target as usual.
          return false
        }
      })
  }
}
