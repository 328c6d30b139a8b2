package com.ellafen.vanguardia.feature.apiarticles.domain

import kotlinx.collections.immutable.ImmutableList

/**
 * Article that allows to display an opinion column or column writer
 *
 * @property root root article
 * @property childArticles more opinion columns that are related to the root article
 */
data class OpinionArticle(val root: OpinionData, val childArticles: ImmutableList<OpinionData>) : Article
