/*
 * Rewrites an article URL before loading. It can pass the URL through the remote configuration's
 * pattern tool, then adds a fixed site query parameter. Any exception comes back as a Left instead
 * of being thrown.
 */
package com.ellafen.vanguardia.feature.articles.domain.usecase

import android.net.Uri
import com.ellafen.common.threading.ThreadingModel
import com.ellafen.vanguardia.core.BaseCoroutineUseCase
import com.ellafen.vanguardia.core.Either
import com.ellafen.vanguardia.core.config.domain.RemoteConfiguration
import com.ellafen.vanguardia.core.left
import com.ellafen.vanguardia.core.right
import javax.inject.Inject

class AppendExtraQueryParamsUseCase @Inject constructor(
    private val remoteConf: RemoteConfiguration,
    threadingModel: ThreadingModel
) : BaseCoroutineUseCase<AppendExtraQueryParamsUseCase.Params, AppendExtraQueryParamsUseCase.Result, Throwable>(threadingModel) {

    class Params(val url: String, val facet: Boolean = true) : BaseCoroutineUseCase.UseCaseParams
    class Result(val url: String) : BaseCoroutineUseCase.UseCaseResult

    override suspend fun performWork(params: Params): Either<Throwable, Result> {
        return try {
            // With facet at its default of true, the URL goes through replaceFacet with false.
            // Passing facet as false keeps the caller's URL as given.
            val url = if (params.facet) remoteConf.getUriPatternsTool().replaceFacet(params.url, false) else params.url
            val finalUrl = Uri.parse(url).buildUpon().apply {
                // appendQueryParameter adds rather than replaces, so a URL that already has site
                // ends up with two.
                appendQueryParameter("site", "xalok")
            }
            Result(finalUrl.toString()).right()
        } catch (error: Exception) {
            error.left()
        }
    }
}
