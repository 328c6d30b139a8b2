/*
 * Sends article detail arguments through a Parcel, as an Activity extra would travel, and checks
 * that the comments anchor chosen when the data was built survives. After the round trip, the URL
 * with aggregations carries the anchor and the article id, while the share URL stays the plain
 * article address. It also checks the default remote config pattern for comment pages against the
 * anchored URL and against a section URL.
 */
package com.ellafen.vanguardia.feature.articles.presentation.detail

import android.os.Parcel
import com.ellafen.vanguardia.R
import com.ellafen.vanguardia.feature.articles.domain.ArticleDetailData
import com.ellafen.vanguardia.feature.articles.domain.defaultCommonFields
import com.ellafen.vanguardia.unclassified.domain.UriPatternsTool
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.util.regex.Pattern
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ArticleDetailArgumentsTest {

    @Test
    fun articleOpenedAtItsCommentsKeepsTheAnchorAcrossTheDetailArguments() {
        val article = defaultCommonFields(
            id = "1001902002",
            url = "https://www.mundodeportivo.com/futbol/20221201/1001902002/noticia.html",
            numComments = 12,
        )
        // commentsAnchor = true is what should add the comments fragment, ending with this id, to
        // urlWithAggregations.
        val sent: ArgKind = ArgKind.ArticleData(ArticleDetailData.from(article, commentsAnchor = true))

        val parcel = Parcel.obtain()
        parcel.writeParcelable(sent, 0)
        // Writing leaves the position at the end, so it must be reset to 0 before reading.
        parcel.setDataPosition(0)
        // The ArgKind class loader is passed so the Parcelable's class can be found when reading.
        val received = parcel.readParcelable<ArgKind>(ArgKind::class.java.classLoader) as ArgKind.ArticleData
        parcel.recycle()

        val data = received.articleData
        assertEquals(
            "https://www.mundodeportivo.com/futbol/20221201/1001902002/noticia.html#zalsator-comments-xs-1001902002",
            data.urlWithAggregations
        )
        assertEquals(article.url, data.shareUrl)
        assertEquals(12, data.numComments)

        // the default pattern of the pages with comments is met by the article's whole address, and not by a section's
        val config = FirebaseRemoteConfig.getInstance().apply { setDefaultsAsync(R.xml.remote_config_defaults) }
        // The constructor's pattern $^ matches no non-empty text, so these results turn on the
        // regex given to matchUri.
        val patterns = UriPatternsTool(Pattern.compile("$^"))
        assertTrue(patterns.matchUri(data.urlWithAggregations, config.getString("detail_comments_regex")))
        assertFalse(patterns.matchUri("https://www.mundodeportivo.com/futbol", config.getString("detail_comments_regex")))
    }
}
