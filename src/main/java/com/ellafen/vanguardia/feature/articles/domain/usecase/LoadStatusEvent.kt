/*
 * Wraps a LoadStatus so it can be pushed as a paging event.
 */
package com.ellafen.vanguardia.feature.articles.domain.usecase

class LoadStatusEvent(val status: LoadStatus)
