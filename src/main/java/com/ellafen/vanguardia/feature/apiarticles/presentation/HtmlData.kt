/*
 * Loading until the HTML and its base URL are available.
 */
package com.ellafen.vanguardia.feature.apiarticles.presentation

sealed class HtmlData {
  object Loading : HtmlData()
  data class Html(val html: String, val baseUrl: String) : HtmlData()
}
