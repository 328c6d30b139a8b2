/*
 * Supplies the news list toolbar with fixed color and logo resources, a title, and a back callback
 * that the view triggers through onClickBack.
 */
package com.lordetia.core.viewmodel

import androidx.lifecycle.ViewModel
import com.lordetia.core.R

class NewsListViewModel() : ViewModel() {
    var title: String? = null

    constructor(title: String) : this() {
        this.title = title
    }

    var onBackCallback: (() -> Unit)? = null

    val isLogoVisible: Boolean
        get() {
            // A null or empty title shows the logo instead.
            return title.isNullOrEmpty()
        }

    val arrowColorId: Int
        get() {
            return R.color.arrow_list_news
        }

    val backgroundColorId: Int
        get() {
            return R.color.toolbar_list_news
        }

    val logo: Int
        get() {
            return R.drawable.logo
        }

    fun onClickBack() {
        onBackCallback?.let {
            it()
        }
    }
}
