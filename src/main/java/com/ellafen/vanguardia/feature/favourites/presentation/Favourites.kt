package com.ellafen.vanguardia.feature.favourites.presentation

import android.content.Context
import android.widget.Toast
import com.ellafen.vanguardia.core.BaseCoroutineUseCase
import com.ellafen.vanguardia.core.Either
import com.ellafen.vanguardia.feature.favourites.domain.GetFavouritesIdsUseCase
import com.ellafen.vanguardia.unclassified.FragmentContainerActivity

/**
 * Opens the list of the articles saved to read later; when there is none, says so.
 *
 * @param onOpen called when the list is opened (analytics)
 */
suspend fun openFavourites(
    context: Context,
    getFavouritesIdsUseCase: GetFavouritesIdsUseCase,
    onOpen: () -> Unit,
) {
    when (getFavouritesIdsUseCase(BaseCoroutineUseCase.NoParam)) {
        is Either.Right -> {
            onOpen()
            context.startActivity(
                FragmentContainerActivity.getCallingIntent(context, FragmentContainerActivity.Type.Favourites)
            )
        }
        is Either.Left ->
            Toast.makeText(context, "No tienes noticias guardadas para leer después.", Toast.LENGTH_LONG).show()
    }
}
