/*
 * Article error that carries the exception raised while mapping data.
 */
package com.ellafen.vanguardia.feature.home.domain

data class MappingError(val cause: Throwable) : ArticlesError()
