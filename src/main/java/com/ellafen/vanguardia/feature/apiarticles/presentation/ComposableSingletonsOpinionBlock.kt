/*
 * Supplies two composable lambdas that draw OpinionBlock from hard-coded sample data, and the only
 * difference between them is whether the single author carries an image URL. Both build an
 * OpinionArticle whose OpinionData pairs BasicArticleAttributes (id, title, link) with a
 * persistent list of exactly one Author. Both also pass an empty persistent highlights list, so
 * OpinionBlock receives no highlights to show. Each block is stretched to its parent's full width
 * by Modifier.fillMaxWidth.
 */
package com.ellafen.vanguardia.feature.apiarticles.presentation

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ellafen.vanguardia.feature.apiarticles.domain.Author
import com.ellafen.vanguardia.feature.apiarticles.domain.BasicArticleAttributes
import com.ellafen.vanguardia.feature.apiarticles.domain.OpinionArticle
import com.ellafen.vanguardia.feature.apiarticles.domain.OpinionData
import kotlinx.collections.immutable.persistentListOf

@Suppress("ktlint:standard:function-naming", "ktlint:standard:argument-list-wrapping")
internal object ComposableSingletonsOpinionBlock {
  // Sample opinion with an author image
  internal var lambda1: @Composable () -> Unit = {
    OpinionBlock(
        opinion =
        OpinionArticle(
            opinionData = OpinionData(
                metadata =
                BasicArticleAttributes(id =
                "1001903204",
                    title =
                    "Mbapp\u00e9 se cuela en la copa de leo",
                    link =
                    "https://www.diario.example/futbol/mundial/20221205/1001903204/mbappe-cuela-copa-leo.html"),
                authors = persistentListOf(
                Author(name = "Marc Serra",
                    position =
                    "Director de Diario Ejemplo", image =
                    "https://www.diario.example/uploads/2022/02/11/62069a1035090.png")
            )
            ), highlights = persistentListOf()
        ), modifier = Modifier.fillMaxWidth()
    )
  }
  // Sample opinion without an author image
  internal var lambda2: @Composable () -> Unit = {
    OpinionBlock(
        opinion =
        OpinionArticle(
            opinionData = OpinionData(
                metadata =
                BasicArticleAttributes(id =
                "1001903204",
                    title =
                    "Mbapp\u00e9 se cuela en la copa de leo",
                    link =
                    "https://www.diario.example/futbol/mundial/20221205/1001903204/mbappe-cuela-copa-leo.html"),
                authors = persistentListOf(Author(name =
                "Marc Serra", position =
                "Director de Diario Ejemplo"))
            ), highlights = persistentListOf()
        ), modifier = Modifier.fillMaxWidth()
    )
  }
}
