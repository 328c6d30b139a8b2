/*
 * Bookmark toggle item for the article toolbar, backed by the favourite ids saved in the user's
 * preferences.
 */
package com.ellafen.vanguardia.feature.articles.presentation.detail

import androidx.databinding.ObservableBoolean
import com.ellafen.vanguardia.R
import com.ellafen.vanguardia.feature.profile.domain.UserPreferencesManager
import com.inqbarna.adapters.TypeMarker

class BookmarkToggleViewModel internal constructor(
    private val userPrefs: UserPreferencesManager,
    private val articleId: String?
) : TypeMarker {
  val show = articleId != null
  val isHome = articleId == "homepage"

  /**
   * Starts from whether the id is already a favourite. toggle saves the flip through the
   * preferences manager and copies the returned state here, so bound views update.
   */
  val activated = ObservableBoolean(userPrefs.findFavId(articleId))

  fun toggle(): Boolean {
    val enabled = userPrefs.toggleFavId(articleId)
    activated.set(enabled)
    return enabled
  }

  override val itemType: Int get() = R.layout.item_bookmark
}
