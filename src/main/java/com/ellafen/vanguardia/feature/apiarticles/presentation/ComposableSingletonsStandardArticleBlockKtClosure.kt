package com.ellafen.vanguardia.feature.apiarticles.presentation

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ellafen.vanguardia.feature.apiarticles.domain.Author
import com.ellafen.vanguardia.feature.apiarticles.domain.BasicArticleAttributes
import com.ellafen.vanguardia.feature.apiarticles.domain.StandardArticle
import kotlinx.collections.immutable.persistentListOf

// Sample standard article rendered full width
@Suppress("ktlint:standard:function-naming", "ktlint:standard:argument-list-wrapping")
internal val ComposableSingletonsStandardArticleBlockKtClosure: @Composable () -> Unit = {
  StandardArticleBlock(
      article =
      StandardArticle(metadata =
      BasicArticleAttributes(id =
      "1001902002",
          title =
          "\u00a1Luis Enrique no sab\u00eda que Espa\u00f1a estuvo eliminada un rato!: \"Me da un infarto\"",
          link =
          "https://www.diario.example/futbol/mundial/20221201/1001902002/luis-enrique-sabia-espana-estuvo-eliminada-rato-me-da-infarto.html"),
          image =
          "https://www.diario.example/uploads/2022/12/01/63892dbf3450b.jpeg",
          section =
          "MUNDIAL DE QATAR 2022",
          teaser =
          "Victor Wembanyama no es el \u00fanico jugador de las ligas de baloncesto europeas que despierta el inter\u00e9s de las franquicias en Estados Unidos,Entre los talentos m\u00e1s seguidos de cara a la selecci\u00f3n final el pr\u00f3ximo verano hay cuatro jugadores de la Liga Endesa, dos del Bar\u00e7a, uno del Girona y otro del Baskonia",
          authors = persistentListOf(
          Author(name = "Pau Soler")
      )
      ), modifier = Modifier.fillMaxWidth()
  )
}
