/*
 * Builds one preset DisplayOptions from context colours: a grey title, a seashell background, the
 * title and author both at size 17 with leading 19, a black author font, and the author hidden.
 */
@file:JvmName("DisplayOptionsKt")

package com.ellafen.vanguardia.feature.home.presentation

import android.content.Context

import androidx.core.content.ContextCompat

import com.ellafen.vanguardia.R

fun opinionModuloDisplayOption(context: Context): DisplayOptions {
    val titleColor = ContextCompat.getColor(context, R.color.multimedia_gray)
    val authorColor = ContextCompat.getColor(context, R.color.gray_mine_shaft)
    val backgroundColor = ContextCompat.getColor(context, R.color.gray_seashell)

    // Every argument not named here, including the epigraph and summary styling, falls back to the
    // companion's defaults.
    return DisplayOptions(
        context = context,
        titleColor = titleColor,
        authorColor = authorColor,
        backgroundColor = backgroundColor,
        titleSize = 17,
        authorSize = 17,
        authorFont = R.font.tiemposheadlineapp_black,
        titleLeading = 19f,
        authorLeading = 19f,
        hideAuthor = true
    )
}
