/*
 * Carries a loaded page's analytics, which may be null, to event listeners.
 */
package com.ellafen.vanguardia.feature.articles.domain.usecase

import com.ellafen.vanguardia.feature.articles.domain.ArticlePage

class PageInfoEvent(val analytics: ArticlePage.Analytics?)
