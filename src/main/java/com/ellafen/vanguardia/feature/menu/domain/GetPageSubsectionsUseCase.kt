/*
 * Fetches a section's page subsections from the repository chosen for that section and returns
 * them with an extra entry, linking to the section itself, placed first. performWork picks the
 * repository, requests the subsections and passes the resulting list through createInicioSection.
 * Anything thrown along the way is returned as an ArticlesSubsectionsGetError on the Left side
 * instead of propagating.
 */
package com.ellafen.vanguardia.feature.menu.domain

import com.ellafen.common.threading.ThreadingModel
import com.ellafen.vanguardia.core.BaseCoroutineUseCase
import com.ellafen.vanguardia.core.Either
import com.ellafen.vanguardia.core.config.domain.RemoteConfiguration
import com.ellafen.vanguardia.core.left
import com.ellafen.vanguardia.core.map
import com.ellafen.vanguardia.feature.articles.domain.ArticleError
import com.ellafen.vanguardia.feature.articles.domain.ArticlesRepositoryProvider
import com.ellafen.vanguardia.feature.articles.domain.ArticlesSubsectionsGetError

import javax.inject.Inject

class GetPageSubsectionsUseCase
@Inject
constructor(
  threadingModel: ThreadingModel,
  private val repoProvider: ArticlesRepositoryProvider,
  private val remoteConfigs: RemoteConfiguration
) : BaseCoroutineUseCase<GetPageSubsectionsUseCase.Params, GetPageSubsectionsUseCase.Response, ArticleError>(threadingModel) {
  class Params(val section: SectionDomain) : BaseCoroutineUseCase.UseCaseParams

  class Response(val subsections: List<SectionDomain>) : BaseCoroutineUseCase.UseCaseResult

  override suspend fun performWork(params: Params): Either<ArticleError, Response> {
    val section = params.section
    return try {
      val repo = repoProvider.getRepository(section)
      val either = repo.getPageSubsections()
      // Only the success value is rebuilt; the inserted entry is based on the requested section's
      // url, not on the fetched subsections.
      either.map { Response(createInicioSection(it, section)) }
    } catch (t: Throwable) {
      // Catching Throwable also covers failures from getRepository, not only from the subsection
      // request.
      ArticlesSubsectionsGetError(t).left()
    }
  }

  internal fun createInicioSection(
    sections: List<SectionDomain>,
    section: SectionDomain
  ): List<SectionDomain> {
    // A new list is built, so the caller's list stays unchanged; for example, [A, B] with section
    // id "portada" returns [Portada entry, A, B].
    val mutableSections = sections.toMutableList()

    // The "portada" section gets its own entry title; any other section uses "Inicio"
    val inicioName = if (section.id == "portada") "Portada" else "Inicio"
    // Inserting at index 0 shifts every fetched subsection down by one, so the entry always comes
    // first, even when the fetched list is empty.
    mutableSections.add(0, SectionDomain.createInicioUrl(section.url, inicioName))
    return mutableSections
  }
}
