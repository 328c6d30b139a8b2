package com.ellafen.vanguardia.feature.apiarticles.domain

/**
 * Identifies if a related link is a link to another article or to a business service
 */
enum class RelatedLinkKind { Article, Service }
