// Stands in for com.inqbarna.rxutil.paging.RxPagingCallback of InQBarna's rxutil library (not served):
// told when loading a page fails and when the last page has come.
package com.inqbarna.rxutil.paging

interface RxPagingCallback {
    fun onError(throwable: Throwable)
    fun onCompleted()
}
