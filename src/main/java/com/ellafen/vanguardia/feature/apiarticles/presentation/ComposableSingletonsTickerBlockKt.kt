/*
 * Holds one cached composable lambda that draws a TickerBlock for a fixed ticker with one child
 * article, stretched to full width.
 */
package com.ellafen.vanguardia.feature.apiarticles.presentation

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import com.ellafen.vanguardia.feature.apiarticles.domain.BasicArticleAttributes
import com.ellafen.vanguardia.feature.apiarticles.domain.TickerArticle
import kotlinx.collections.immutable.persistentListOf

/**
 * Keeping the lambda in an object means one instance is built and reused, not a new lambda on each
 * composition.
 */
internal object ComposableSingletonsTickerBlockKt {

    /**
     * The cast narrows the returned lambda object to a plain (Composer, Int) function type, which
     * the compiler cannot check.
     */
    @Suppress("UNCHECKED_CAST")
    val lambda1: (Composer, Int) -> Unit = composableLambdaInstance(
        1077142437,
        false,
        @Composable {
            // The ticker always shows exactly one headline, since its children list holds a single
            // entry.
            TickerBlock(
                ticker = TickerArticle(
                    summary = "MUNDIAL QATAR 2022",
                    children =
                    persistentListOf(
                        BasicArticleAttributes(
                            id = "1001901730",
                            title = "Japón - España, en directo",
                            url = "https://news.example/futbol/mundial/20221201/1001901730/japon-espana-directo-mundial-qatar-2022-fase-grupos.html"
                        )
                    ),
                ),
                modifier = Modifier.fillMaxWidth(),
            )
        }
    ) as (Composer, Int) -> Unit

}
