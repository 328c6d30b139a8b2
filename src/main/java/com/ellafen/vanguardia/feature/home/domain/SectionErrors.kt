package com.ellafen.vanguardia.feature.home.domain

/**
 * Sealed root for section failures, kept apart from ArticlesError.
 */
sealed class SectionErrors
