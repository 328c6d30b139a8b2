/*
 * Keeps a single composable lambda instance, built once with a fixed key and cast to a plain
 * function taking a Composer and an Int.
 */
package com.ellafen.vanguardia.feature.apiarticles.presentation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

internal object ComposableSingletonsStandardArticleBlockKt {

    @Suppress("UNCHECKED_CAST")
    val lambda1: (Composer, Int) -> Unit = composableLambdaInstance(
        145114335,
        false,
        ComposableSingletonsStandardArticleBlockKtClosure
    ) as (Composer, Int) -> Unit

}
