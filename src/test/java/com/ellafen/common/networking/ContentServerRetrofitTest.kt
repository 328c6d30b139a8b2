/*
 * Runs the app's ApiService and the legacy API service against a local ContentServer that listens
 * on the port of the production content base address. Both services are built by the same module
 * methods the app uses. JUnit makes a new test instance per test, so each test gets its own
 * server, loaded from the default content folder and closed afterwards. One test pages through a
 * section, and the other follows a user token from unknown to registered to logged out.
 */
package com.ellafen.common.networking

import android.content.Context
import com.ellafen.common.networking.api.ApiService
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

/** The app's ApiService as its modules build it, at the address of the app's environment strings. */
fun appApiService(context: Context): ApiService = ApiServiceModule.provideApiService(
    RetrofitModule.provideRetrofitBuilder(
        ConvertersModule.provideDefaultMapper(emptyMap()),
        RetrofitModule.provideRxCallAdapterFactory()
    ),
    RetrofitModule.provideBaseClient(RetrofitModule.provideOkHttpBuilder(context)),
    HttpUrl.get(context.getString(R.string.ws_content_base_prod)).resolve(context.getString(R.string.ws_prefix)).toString()
)

/**
 * The app's ApiService with its Retrofit, OkHttp and Jackson setup (ApiServiceModule, RetrofitModule,
 * ConvertersModule) against the content
 * server of stubs/, at the address of the app's environment strings, serving stubs/content.
 */
@RunWith(RobolectricTestRunner::class)
class ContentServerRetrofitTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    // Only the port of this address is used to start the server, while requests go to the host
    // named in the string itself.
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
        // Resolving ws_prefix against base yields the same API root that appApiService is given,
        // so section urls built on it reach the same server.
        val apiUrl = base.resolve(context.getString(R.string.ws_prefix))!!
        val api = appApiService(context)

        // single fails the test unless exactly one entry of the flattened menu has the id futbol.
        val futbol = api.getConfig().menu.flatten().single { it.id == "futbol" }
        val sectionUrl = apiUrl.resolve(futbol.id).toString()

        // With five articles and a page size of 2, page 1 holds futbol-1 and futbol-2, and page 2
        // holds futbol-3 and futbol-4 with next 3.
        val second = api.getArticles(sectionUrl, 2, page = 2)
        assertEquals("Fútbol", second.pageInfo.title)
        assertEquals(listOf(2, 3), listOf(second.pageInfo.current, second.pageInfo.next))
        assertEquals(listOf("futbol-3", "futbol-4"), second.content.map { it.id })
        assertEquals("/futbol", second.pageInfo.pageAnalytics?.screenName)

        val last = api.getArticles(sectionUrl, 2, page = 3)
        assertEquals(listOf("futbol-5"), last.content.map { it.id })
        // Page 3 of size 2 holds only futbol-5, and a next of 0 marks that no further page exists.
        assertEquals(0, last.pageInfo.next)
        // The expected url is built from server.address(), tying image paths to the running server
        // rather than to the base string.
        assertEquals("${server.address()}/img/futbol-5.png", last.content.single().mainImageUrl)

        // single fails the test unless page 2 lists exactly one subsection, and its url is used as
        // the server returned it.
        val barca = second.subsections!!.single()
        // A page size of 30 exceeds the two articles, so the whole subsection arrives on page 1.
        val barcaPage = api.getArticles(barca.url!!, 30, page = 1)
        assertEquals(listOf("Barça", "Barça"), listOf(barca.title, barcaPage.pageInfo.title))
        assertEquals(2, barcaPage.content.size)
    }

    @Test
    fun userInfoIsKnownOnlyForARegisteredTokenUntilLogout() {
        // This service takes no base url argument, so each call is given a full url.
        val legacy = OldServicesModule.provideAPIService(
            RetrofitModule.provideRetrofitBuilder(
                ConvertersModule.provideDefaultMapper(emptyMap()),
                RetrofitModule.provideRxCallAdapterFactory()
            ),
            RetrofitModule.provideBaseClient(RetrofitModule.provideOkHttpBuilder(context))
        )
        val userInfoUrl = base.resolve(context.getString(R.string.ws_profile_path)).toString()
        val logoutUrl = base.resolve(context.getString(R.string.profile_logout_suffix)).toString()

        // An unregistered token gets 401, and code() reads that status from the response without
        // throwing.
        assertEquals(401, legacy.getUserInfo(userInfoUrl, "t1").blockingGet().code())

        server.registerUser("t1", """{"uid": "u1", "email": "ana@example.org", "data": {"name": "Ana"}}""")
        val user = legacy.getUserInfo(userInfoUrl, "t1").blockingGet().body()!!
        assertEquals(listOf("u1", "Ana"), listOf(user.uid, user.displayName))

        legacy.logout(logoutUrl, "t1").blockingAwait()
        // After logout, the same token is refused again with 401, just as it was before
        // registration.
        assertEquals(401, legacy.getUserInfo(userInfoUrl, "t1").blockingGet().code())
    }
}
