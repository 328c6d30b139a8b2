package com.ellafen.vanguardia.feature.apiarticles.presentation

import com.ellafen.vanguardia.feature.apiarticles.domain.Author
import com.ellafen.vanguardia.feature.apiarticles.domain.BasicArticleAttributes
import com.ellafen.vanguardia.feature.apiarticles.domain.OpinionArticle
import com.ellafen.vanguardia.feature.apiarticles.domain.OpinionData
import kotlinx.collections.immutable.persistentListOf

// Sample opinion columns for the previews
internal fun opinionList(): List<OpinionArticle> = listOf(
  OpinionArticle(
    root = OpinionData(
      attributes = BasicArticleAttributes(
        id = "1001902100",
        title = "España necesita recuperar la pausa",
        url = "https://www.mundodeportivo.com/opinion/20221201/1001902100/espana-necesita-recuperar-pausa.html"
      ),
      authors = persistentListOf(Author(signature = "Santi Nolla", job = "Director"))
    ),
    childArticles = persistentListOf()
  )
)
