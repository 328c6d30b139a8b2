/*
 * Maps an author to their signature in upper case.
 */
package com.ellafen.vanguardia.feature.apiarticles.presentation

import com.ellafen.vanguardia.feature.apiarticles.domain.Author

import java.util.Locale

internal object StandardArticleBlockAuthorsTextAuthorsTextClosure1x1 : (Author) -> CharSequence {
  override fun invoke(author: Author): CharSequence {
    // Locale.ROOT keeps the case mapping the same on every device, so a device language such as
    // Turkish cannot change how "i" is upper-cased.
    return author.signature.uppercase(Locale.ROOT)
  }
}
