package com.ellafen.vanguardia.feature.menu.domain

import com.ellafen.common.threading.ThreadingModel
import com.ellafen.vanguardia.core.BaseCoroutineUseCase
import com.ellafen.vanguardia.core.Either
import com.ellafen.vanguardia.core.config.domain.RemoteConfiguration
import com.ellafen.vanguardia.core.left
import com.ellafen.vanguardia.core.right
import com.ellafen.vanguardia.feature.home.domain.NoSectionFoundError
import com.ellafen.vanguardia.feature.home.domain.SectionErrors

import javax.inject.Inject

class GetSectionUseCase @Inject constructor(
    private val remoteConfigs: RemoteConfiguration,
    threadingModel: ThreadingModel
) : BaseCoroutineUseCase<GetSectionUseCase.Params, GetSectionUseCase.Result, SectionErrors>(threadingModel) {
    protected override suspend fun performWork(params: Params): Either<SectionErrors, Result> {
        return retrieveSection(params.sectionKey)
    }

    /**
     * Returns Right with the section on success.
     */
    private suspend fun retrieveSection(sectionKey: SectionKey): Either<SectionErrors, Result> {
        return try {
            val section = remoteConfigs.getSectionByKey(sectionKey)!!
            right(Result(section))
        } catch (e: Throwable) {
            left(NoSectionFoundError)
        }
    }

    data class Params(val sectionKey: SectionKey) : BaseCoroutineUseCase.UseCaseParams

    data class Result(val section: SectionDomain) : BaseCoroutineUseCase.UseCaseResult
}
