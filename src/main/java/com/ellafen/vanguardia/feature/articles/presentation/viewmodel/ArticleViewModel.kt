/*
 * Common type for article list view models, carrying the adapter's TypeMarker.
 */
package com.ellafen.vanguardia.feature.articles.presentation.viewmodel

import com.inqbarna.adapters.TypeMarker

interface ArticleViewModel : TypeMarker
