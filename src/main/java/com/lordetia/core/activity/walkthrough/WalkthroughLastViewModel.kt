/*
 * Holds fixed animation resource ids for a title and an image, set at construction.
 */
package com.lordetia.core.activity.walkthrough

import androidx.lifecycle.ViewModel
import com.lordetia.core.R

class WalkthroughLastViewModel : ViewModel() {
    val titleAnimation : Int
    val imageAnimation : Int

    init {
        titleAnimation = R.anim.slide_right
        imageAnimation = R.anim.bounce
    }
}
