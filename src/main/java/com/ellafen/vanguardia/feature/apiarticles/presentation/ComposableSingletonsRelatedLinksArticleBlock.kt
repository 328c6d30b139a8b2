/*
 * Holds one composable lambda that draws RelatedLinksArticleBlock at full width, with its data
 * built by createDummyRelatedLinks each time the lambda runs.
 */
package com.ellafen.vanguardia.feature.apiarticles.presentation

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Suppress("ktlint:standard:function-naming", "ktlint:standard:argument-list-wrapping")
internal object ComposableSingletonsRelatedLinksArticleBlock {
  internal var lambda1: @Composable () -> Unit = {
    RelatedLinksArticleBlock(
        relatedLinksArticle = createDummyRelatedLinks(), modifier = Modifier.fillMaxWidth()
    )
  }
}
