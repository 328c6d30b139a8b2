/*
 * Lets Glide load an ArticleImage by turning it into a URL string and handing the fetch to Glide's
 * GlideUrl-to-InputStream loader. The companion factory obtains that loader when Glide builds this
 * one.
 */
package com.ellafen.vanguardia.core

import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.load.model.stream.BaseGlideUrlLoader

import java.io.InputStream

/**
 * Support for loading an [ArticleImage] with Glide
 */
class ArticleImageLoader private constructor(loader: ModelLoader<GlideUrl, InputStream>) :
    BaseGlideUrlLoader<ArticleImage>(loader, null) {

    /**
     * Images whose formatted URL is null are declined here, and getUrl's non-null assertion relies
     * on that check.
     */
    override fun handles(model: ArticleImage): Boolean {
        return model.srcUri != null
    }

    override fun getUrl(
        model: ArticleImage,
        width: Int,
        height: Int,
        options: Options?
    ): String {
        // Width and height are ignored, so every requested size loads the same URL.
        return model.srcUri!!
    }

    companion object Factory : ModelLoaderFactory<ArticleImage, InputStream> {

        override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<ArticleImage, InputStream> {
            val loader = multiFactory.build(GlideUrl::class.java, InputStream::class.java)
            return ArticleImageLoader(loader)
        }

        /**
         * Nothing to release, since the factory keeps no state.
         */
        override fun teardown() {}
    }
}
