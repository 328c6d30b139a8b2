package com.ellafen.vanguardia.feature.articles.presentation

import com.inqbarna.adapters.TypeMarker

interface NewsLinks {

    val items: List<TypeMarker>
    var newsLinksVisibility: Int
}
