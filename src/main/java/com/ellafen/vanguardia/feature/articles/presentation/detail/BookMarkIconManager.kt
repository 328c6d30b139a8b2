/*
 * Tracks the bookmark icon on the article toolbar. Either bindToolbar or setBookMark may run
 * first, because the icon is remembered and added to the toolbar once one is bound.
 */
package com.ellafen.vanguardia.feature.articles.presentation.detail

import com.ellafen.vanguardia.R
import com.ellafen.vanguardia.ui.viewmodel.ToolbarViewModel
import com.ellafen.vanguardia.ui.viewmodel.ToolbarViewModel.MenuIcon

internal class BookMarkIconManager {

  private var currentMenuIcon: MenuIcon? = null
  private var toolbarViewModel: ToolbarViewModel? = null

  fun bindToolbar(toolbarViewModel: ToolbarViewModel) {
    this.toolbarViewModel = toolbarViewModel
    currentMenuIcon?.let {
      toolbarViewModel?.addMenuIcon(it)
    }
  }

  fun setBookMark(bookmarkToggleViewModel: BookmarkToggleViewModel?) {
    currentMenuIcon?.let { oldIcon ->
      toolbarViewModel?.removeMenuIcon(oldIcon)
    }

    // A null toggle model leaves no icon, so the old one is only removed; otherwise a fresh icon
    // takes its place.
    currentMenuIcon = bookmarkToggleViewModel?.let { viewModel ->
      MenuIcon.View(R.id.menu_bookmarks, viewModel)
    }

    currentMenuIcon?.let {
      toolbarViewModel?.addMenuIcon(it)
    }
  }


}
