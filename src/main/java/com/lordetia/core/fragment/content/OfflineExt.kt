package com.lordetia.core.fragment.content

import android.content.Context
import com.lordetia.core.data.RootContent
import rx.Observable

/**
 * The saved (offline) page of a section. Mundo does not have offline: no page is ever saved, so
 * the page fails to load.
 */
fun createOfflineObservable(context: Context, sectionOfflineKey: String): Observable<RootContent> =
        Observable.error(UnsupportedOperationException("Mundo does not have offline: no saved page for $sectionOfflineKey"))
