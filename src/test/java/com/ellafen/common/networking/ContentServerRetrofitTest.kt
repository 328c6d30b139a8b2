package com.ellafen.common.networking

import android.content.Context
import com.ellafen.common.networking.api.Config
import com.ellafen.common.networking.api.PageInfo
import com.ellafen.common.networking.api.Section
import com.ellafen.stubserver.ContentServer
import com.ellafen.vanguardia.R
import java.nio.file.Paths
import kotlinx.coroutines.runBlocking
import okhttp3.HttpUrl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * The app's Retrofit, OkHttp and Jackson setup (RetrofitModule, ConvertersModule) against the content
 * server of stubs/, at the address of the app's environment strings, serving stubs/content.
 */
@RunWith(RobolectricTestRunner::class)
class ContentServerRetrofitTest {

    /** ApiService's config and section calls (ApiService and Article are not in the build yet). */
    private interface SectionApi {
        @GET("config")
        suspend fun getConfig(): Config

        @GET
        suspend fun getArticles(
            @Url url: String,
            @Query(value = "numElements") numItems: Int,
            @Query("page") page: Int,
        ): SectionPage
    }

    /** ArticlesPageResponse with its articles left as maps. */
    class SectionPage(val pageInfo: PageInfo, val content: List<Map<String, Any?>>, val subsections: List<Section>?)

    private val context: Context = RuntimeEnvironment.getApplication()
    private val base = HttpUrl.get(context.getString(R.string.ws_content_base_prod))
    private val server = ContentServer()

    @Before
    fun startServer() {
        server.loadFolder(Paths.get(ContentServer.DEFAULT_CONTENT)).start(base.port())
    }

    @After
    fun stopServer() = server.close()

    @Test
    fun sectionPagesAreCutByPageAndParsedIntoTheAppModels() = runBlocking {
        val apiUrl = base.resolve(context.getString(R.string.ws_prefix))!!
        val api = RetrofitModule.provideRetrofitBuilder(
            ConvertersModule.provideDefaultMapper(emptyMap()),
            RetrofitModule.provideRxCallAdapterFactory()
        )
            .callFactory(RetrofitModule.provideBaseClient(RetrofitModule.provideOkHttpBuilder(context)))
            .baseUrl(apiUrl)
            .build()
            .create(SectionApi::class.java)

        val futbol = api.getConfig().menu.flatten().single { it.id == "futbol" }
        val sectionUrl = apiUrl.resolve(futbol.id).toString()

        val second = api.getArticles(sectionUrl, 2, page = 2)
        assertEquals("Fútbol", second.pageInfo.title)
        assertEquals(listOf(2, 3), listOf(second.pageInfo.current, second.pageInfo.next))
        assertEquals(listOf("futbol-3", "futbol-4"), second.content.map { it["id"] })
        assertEquals("/futbol", second.pageInfo.pageAnalytics?.screenName)

        val last = api.getArticles(sectionUrl, 2, page = 3)
        assertEquals(listOf("futbol-5"), last.content.map { it["id"] })
        assertEquals(0, last.pageInfo.next)
        assertEquals("${server.address()}/img/futbol-5.png", last.content.single()["mainImageUrl"])

        val barca = second.subsections!!.single()
        val barcaPage = api.getArticles(barca.url!!, 30, page = 1)
        assertEquals(listOf("Barça", "Barça"), listOf(barca.title, barcaPage.pageInfo.title))
        assertEquals(2, barcaPage.content.size)
    }

    @Test
    fun userInfoIsKnownOnlyForARegisteredTokenUntilLogout() {
        val legacy = OldServicesModule.provideAPIService(
            RetrofitModule.provideRetrofitBuilder(
                ConvertersModule.provideDefaultMapper(emptyMap()),
                RetrofitModule.provideRxCallAdapterFactory()
            ),
            RetrofitModule.provideBaseClient(RetrofitModule.provideOkHttpBuilder(context))
        )
        val userInfoUrl = base.resolve(context.getString(R.string.ws_profile_path)).toString()
        val logoutUrl = base.resolve(context.getString(R.string.profile_logout_suffix)).toString()

        assertEquals(401, legacy.getUserInfo(userInfoUrl, "t1").blockingGet().code())

        server.registerUser("t1", """{"uid": "u1", "email": "ana@example.org", "data": {"name": "Ana"}}""")
        val user = legacy.getUserInfo(userInfoUrl, "t1").blockingGet().body()!!
        assertEquals(listOf("u1", "Ana"), listOf(user.uid, user.displayName))

        legacy.logout(logoutUrl, "t1").blockingAwait()
        assertEquals(401, legacy.getUserInfo(userInfoUrl, "t1").blockingGet().code())
    }
}
