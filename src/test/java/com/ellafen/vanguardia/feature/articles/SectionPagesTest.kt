/*
 * Runs section loading against a local ContentServer started on the port of the production content
 * base URL, so the app's API service reaches it without further setup. The init block stores two
 * sections: liga, with a header, stories, an ad, a ticker, a story without an image and thirty
 * more stories, and humor, with one drawing. Each test reads them through a different path:
 * ApiArticlesDomainService for the native blocks, ArticlesRepositoryImpl for paged lists, and
 * FavouritesRepositoryImpl with the favourites list for saved ids. The ${server} placeholders in
 * the JSON are expected to become server.address(), as the ad's contentUrl assert shows.
 */
package com.ellafen.vanguardia.feature.articles

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.ellafen.common.networking.api.ApiPurifier
import com.ellafen.common.threading.ThreadingModelImpl
import com.ellafen.common.networking.appApiService
import com.ellafen.stubserver.ContentServer
import com.ellafen.vanguardia.BR
import com.ellafen.vanguardia.R
import com.ellafen.vanguardia.core.binding.ImageBinding
import com.ellafen.vanguardia.core.Either
import com.ellafen.vanguardia.core.config.data.DidomiConsentManagerFactory
import com.ellafen.vanguardia.core.config.data.FirebaseRemoteConfigManagerImpl
import com.ellafen.vanguardia.core.config.domain.CommonRemoteConfigs
import com.ellafen.vanguardia.feature.apiarticles.domain.AdvertisingArticle
import com.ellafen.vanguardia.feature.apiarticles.domain.ApiArticlesDomainService
import com.ellafen.vanguardia.feature.apiarticles.domain.HeaderArticle
import com.ellafen.vanguardia.feature.apiarticles.domain.StandardArticle
import com.ellafen.vanguardia.feature.apiarticles.domain.TickerArticle
import com.ellafen.vanguardia.feature.articles.data.ArticlesEntityMapper
import com.ellafen.vanguardia.feature.articles.data.ArticlesRepositoryImpl
import com.ellafen.vanguardia.feature.articles.domain.AdsPlaceholder
import com.ellafen.vanguardia.feature.articles.domain.BoardDibujo
import com.ellafen.vanguardia.feature.articles.domain.ArticlesRepository
import com.ellafen.vanguardia.feature.articles.domain.CommonArticleData
import com.ellafen.vanguardia.feature.articles.presentation.ArticleEventsProcessor
import com.ellafen.vanguardia.feature.articles.presentation.viewmodel.ArticleViewModelsFactory
import com.ellafen.vanguardia.feature.favourites.data.FavouritesRepositoryImpl
import com.ellafen.vanguardia.feature.menu.domain.SectionDomain
import com.ellafen.vanguardia.feature.menu.domain.SectionKey
import com.ellafen.vanguardia.feature.profile.domain.UserPreferencesManager
import com.squareup.picasso.Picasso
import java.lang.reflect.Proxy
import java.nio.file.Paths
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.HttpUrl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * A section's page from the content server, as the native front page (API articles) and the article
 * lists read it: mapped into the blocks the section shows, with its ad placed, and paged; and the
 * favourites list, made of the saved articles.
 */
@RunWith(RobolectricTestRunner::class)
class SectionPagesTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private val base = HttpUrl.get(context.getString(R.string.ws_content_base_prod))
    /**
     * The server starts in a field initializer, and JUnit builds a new instance for each test, so
     * each test gets its own server, which stopServer closes after it.
     */
    private val server = ContentServer().loadFolder(Paths.get(ContentServer.DEFAULT_CONTENT)).start(base.port())
    private val api = appApiService(context)
    private val prefs = UserPreferencesManager(context)
    /**
     * HttpUrl.resolve follows relative-reference rules, so ws_prefix needs a trailing slash for
     * liga to be appended rather than replace its last segment.
     */
    private val section = SectionDomain("liga", "LaLiga", base.resolve(context.getString(R.string.ws_prefix))!!.resolve("liga").toString())

    /**
     * Story n gets id liga-n, title Noticia n and a main image, and ${'$'} keeps the placeholder's
     * dollar sign literal in the Kotlin string.
     */
    private fun story(n: Int) =
        """{"id": "liga-$n", "template": "board_estandar", "title": "Noticia $n", "url": "${'$'}{server}/liga/$n.html", "mainImageUrl": "${'$'}{server}/img/liga-$n.png"}"""

    init {
        // The asserts rely on this order: header at 0, story 1 at 1, the ad at 2, the ticker at 3,
        // then sin-foto and stories 4 to 33, for 35 items in all.
        server.putSection("liga", """{"title": "LaLiga", "subsections": [{"id": "barca", "title": "Barça", "url": "${section.url}/barca"}], "content": [
            {"id": "cabecera", "template": "board_header", "title": "Jornada 16", "url": "${'$'}{server}/liga"},
            ${story(1)},
            {"id": "adv-1", "template": "adv", "advertisingInfo": {"unitName": "/md/liga", "sizes": [[300, 250], [320]], "keywords": {"canonical": "${'$'}{server}/liga", "seccion": "liga"}}},
            {"id": "directo", "template": "board_carrusel_ticker_direct", "summary": "En directo", "groupedNews": [${story(2)}, ${story(3)}]},
            {"id": "sin-foto", "template": "board_estandar", "title": "Sin foto", "url": "${'$'}{server}/liga/sin-foto.html"},
            ${(4..33).joinToString(",") { story(it) }}
        ]}""")
        // humor is used only by the favourites test, which saves its drawing's id vineta.
        server.putSection("humor", """{"title": "Humor", "content": [
            {"id": "vineta", "template": "board_dibujo", "title": "La viñeta", "url": "${'$'}{server}/humor/vineta.html", "mainImageUrl": "${'$'}{server}/img/vineta.png"}
        ]}""")
    }

    @After
    fun stopServer() = server.close()

    @Test
    fun theApiPageIsMappedIntoTheBlocksOfTheSectionWithItsAd() = runBlocking {
        // The proxy implements CommonRemoteConfigs so that every method called on it throws with
        // the method's name, so any read of those configs on this path fails the test.
        val notUsed = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CommonRemoteConfigs::class.java)) { _, m, _ -> error("${m.name} not expected") }
        val remoteConfig = FirebaseRemoteConfigManagerImpl(notUsed as CommonRemoteConfigs, DidomiConsentManagerFactory(RuntimeEnvironment.getApplication()))
        val service = ApiArticlesDomainService(ThreadingModelImpl(), api, prefs, remoteConfig, context, section)

        // Inicio is expected before the server's one subsection.
        assertEquals(listOf("Inicio", "Barça"), service.loadSections().map { it.label })

        // first() takes only the first page the flow emits.
        val page = service.getArticles().first()
        val blocks = page.articles
        assertEquals(HeaderArticle("Jornada 16"), blocks[0])
        assertEquals("Noticia 1", (blocks[1] as StandardArticle).regularAttributes.title)
        val ad = blocks[2] as AdvertisingArticle
        assertEquals(listOf("/md/liga", "${server.address()}/liga"), listOf(ad.unitName, ad.contentUrl))
        // [300, 250] becomes 300 to 250, and the one-number size [320] is expected to become 0 to
        // 0 rather than be dropped.
        assertEquals(listOf(300 to 250, 0 to 0), ad.sizes)
        // userType and orientation are not in the server's keywords, so anonimo and portrait are
        // expected to be added by the mapping, while seccion passes through from the server.
        assertEquals(listOf("anonimo", "portrait", "liga"), listOf("userType", "orientation", "seccion").map { ad.keywords[it] })
        val ticker = blocks[3] as TickerArticle
        // The ticker's summary comes first, then the ids of the grouped stories in server order.
        assertEquals(listOf("En directo", "liga-2", "liga-3"), listOf(ticker.summary) + ticker.children.map { it.id })
        // the story without its main image is left out
        assertEquals((4..33).map { "Noticia $it" }, blocks.drop(4).map { (it as StandardArticle).regularAttributes.title })
    }

    @Test
    fun theArticleListPagesTheSectionAndPlacesItsAd() = runBlocking {
        val repository: ArticlesRepository = ArticlesRepositoryImpl(
            section.url, SectionKey.Else, api, prefs, ArticlesEntityMapper(context, prefs, ApiPurifier())
        )
        // The local fun isn't suspend, so it wraps the call in its own runBlocking, and the Right
        // cast makes a failed load throw.
        fun page(offset: Int) = runBlocking { (repository.getArticlePage(offset, 30) as Either.Right).value.articles }

        val first = page(0)
        assertEquals(30, first.size)
        // The ad stays at index 2, the same position it has in the server content.
        val ad = first[2] as AdsPlaceholder
        assertEquals(listOf("/md/liga", "anonimo", "liga"), listOf(ad.unitName, ad.keywords["userType"], ad.keywords["seccion"]))
        assertEquals(listOf(300 to 250, 0 to 0), ad.sizes)

        // Paging counts the 35 items of liga's content: offset 0 with size 30 gives 30, offset 30
        // gives the last 5, and offset 35 gives none.
        assertEquals(5, page(30).size)
        assertEquals(0, page(35).size) // the last page was the one before
        // Asking for offset 0 after the end must give 30 again, so reaching the end does not block
        // later reads from the top.
        assertEquals(first.size, page(0).size) // from the start again
    }

    @Test
    fun savedArticlesMakeTheFavouritesListUntilUnsaved() = runBlocking {
        val favourites = FavouritesRepositoryImpl(prefs, ThreadingModelImpl())
        assertTrue(favourites.getFavouriteIds() is Either.Left) // nothing saved: no list to open

        // toggleFavourite returns true when it adds an id, and these two ids come from different
        // sections.
        assertTrue(favourites.toggleFavourite("liga-5"))
        assertTrue(favourites.toggleFavourite("vineta"))
        // The list gets an empty URL, and with SectionKey.Favourite its articles are expected to
        // come from the saved ids across both sections.
        val list = ArticlesRepositoryImpl("", SectionKey.Favourite, api, prefs, ArticlesEntityMapper(context, prefs, ApiPurifier()))
        val saved = (list.getArticlePage(0, 30) as Either.Right).value.articles
        assertEquals(setOf("Noticia 5", "La viñeta"), saved.map { (it as CommonArticleData).title }.toSet())

        // the drawing's row, bound as the list binds it, shows its image
        val noEvents = object : ArticleEventsProcessor {
            override fun openArticle(view: View, data: CommonArticleData?) = Unit
            override fun openArticle(view: View, url: String?) = Unit
        }
        // The humor drawing becomes a row view model, and its itemType is then inflated as the
        // layout.
        val row = ArticleViewModelsFactory(context, noEvents).create(saved.single { it is BoardDibujo } as BoardDibujo)
        // Only getImageBinding is expected to be used while binding the row, and the other getters
        // throw with a reason, so a binding that needs them fails.
        val images = object : DataBindingComponent {
            override fun getImageBinding() = ImageBinding(Picasso.Builder(context).build())
            override fun getImportedImageAdapters() = error("not used by the row")
            override fun getItemAdapterBindingAdapter() = error("not used by the row")
            override fun getWebViewBinding() = error("not used by the row")
        }
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), row.itemType, null, false, images)
        binding.setVariable(BR.model, row)
        // executePendingBindings applies the model at once rather than on the next frame, so the
        // image's visibility can be read right after.
        binding.executePendingBindings()
        assertEquals(View.VISIBLE, binding.root.findViewById<ImageView>(R.id.image)!!.visibility)

        // A second toggle removes each id and returns false, and with both removed the ids read as
        // Left again, as before anything was saved.
        assertFalse(favourites.toggleFavourite("liga-5"))
        assertFalse(favourites.toggleFavourite("vineta"))
        assertTrue(favourites.getFavouriteIds() is Either.Left)
    }
}
