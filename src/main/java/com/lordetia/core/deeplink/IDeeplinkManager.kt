package com.lordetia.core.deeplink

import android.content.Context
import android.content.Intent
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
     * The screen that shows a page of the app's layouts API natively: its news list.
     */
    fun nativeContentIntent(context: Context, url: String): Intent = NewsListActivity.newInstance(context, url)
}
