/*
 * Contract for pages that react to becoming visible and to Next.
 */
package com.ellafen.vanguardia.feature.walkthrough.presentation.viewmodels

interface NextInterceptor {
    suspend fun onNextClicked()
    fun onVisible()
}
