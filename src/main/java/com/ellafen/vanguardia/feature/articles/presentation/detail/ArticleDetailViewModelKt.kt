/*
 * Builds the default button policy for the article screen: options show whenever enabled is true,
 * and per-URL buttons also hide for URLs the remote configuration treats as sections.
 */
@file:JvmName("ArticleDetailViewModelKt")

package com.ellafen.vanguardia.feature.articles.presentation.detail

import com.ellafen.vanguardia.core.config.domain.RemoteConfiguration

internal fun defaultButtonsBehavior(
  remoteConfiguration: RemoteConfiguration,
  enabled: Boolean = true
): ArticleViewModelButtonsBehavior =
    object : ArticleViewModelButtonsBehavior {
      override val shouldDisplayOptions: Boolean = enabled
      override fun shouldDisplayForUrl(url: String): Boolean =
          !remoteConfiguration.isSectionUrl(url) && enabled
    }
