package com.ellafen.vanguardia.feature.apiarticles.domain

/**
 * The domain presents all the articles as out of a flat list, even if
 * maybe some of those come from grouped news (opinion, ticker)
 * So here we have the entry point for all of it
 */
sealed interface Article
