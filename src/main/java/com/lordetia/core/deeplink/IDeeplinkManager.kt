package com.lordetia.core.deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.lordetia.core.BaseApplication
import com.lordetia.core.activity.NewsListActivity

/**
 * Resolves the links the app is opened with.
 */
interface IDeeplinkManager {
    /**
     * Whether the link is a web page (shown in a web view) rather than a page of the app's layouts API.
     */
    fun isWeb(deeplinkUrl: String): Boolean

    /**
     * The screen that shows a page of the app's layouts API natively: its news list, of the page at the link's
     * path on the environment's servers (the site's own in production).
     */
    fun nativeContentIntent(context: Context, url: String): Intent {
        val server = Uri.parse(BaseApplication.globals(context).baseUrl)
        val page = Uri.parse(url).buildUpon().scheme(server.scheme).encodedAuthority(server.encodedAuthority).build()
        return NewsListActivity.newInstance(context, page.toString())
    }
}
