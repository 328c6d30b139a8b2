/*
 * Singleton article error for when no network is available to load from.
 */
package com.ellafen.vanguardia.feature.home.domain

object NoNetworkError : ArticlesError()
