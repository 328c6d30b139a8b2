package com.ellafen.vanguardia.core

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.module.GlideModule
import java.io.InputStream

/**
 * Registers [ArticleImageLoader] with Glide, so that an [ArticleImage] loads as its image url.
 * Named in the manifest's meta-data, which Glide reads when the app has no generated module.
 */
@Suppress("DEPRECATION")
class ArticleImageGlideModule : GlideModule {

    override fun applyOptions(context: Context, builder: GlideBuilder) = Unit

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        registry.prepend(ArticleImage::class.java, InputStream::class.java, ArticleImageLoader.Factory)
    }
}
