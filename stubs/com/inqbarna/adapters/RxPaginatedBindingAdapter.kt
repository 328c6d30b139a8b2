// Stands in for com.inqbarna.adapters.RxPaginatedBindingAdapter of InQBarna's list-adapter library (not served):
// a BindingAdapter that loads its items page by page from a PageFactory.
package com.inqbarna.adapters

import com.inqbarna.rxutil.paging.PageFactory
import com.inqbarna.rxutil.paging.RxPagingCallback
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

open class RxPaginatedBindingAdapter<T : TypeMarker> : BindingAdapter() {

    private val items = mutableListOf<T>()
    private var dataFactory: PageFactory<T>? = null
    private var pageSize = 1
    private var loading: Disposable? = null
    private var completed = false
    private var rxCallbacks: RxPagingCallback? = null

    /** Told of each failed page and of the end of the data. */
    open fun setRxCallbacks(callbacks: RxPagingCallback) {
        rxCallbacks = callbacks
    }

    /**
     * Shows the initial data of [factory] and then loads its pages as the list is scrolled to its end.
     * A page of fewer than [pageSize] items is the last one.
     */
    fun setDataFactory(factory: PageFactory<T>, pageSize: Int) {
        loading?.dispose()
        loading = null
        dataFactory = factory
        this.pageSize = pageSize
        completed = false
        items.clear()
        items.addAll(factory.initialData)
        notifyDataSetChanged()
        if (items.isEmpty()) {
            loadNextPage()
        }
    }

    /** The adapter's own list of items; whoever changes it notifies the adapter. */
    fun editableList(): MutableList<T> = items

    override fun getDataAt(position: Int): T = items[position]

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        if (position == items.size - 1) {
            loadNextPage()
        }
    }

    private fun loadNextPage() {
        val factory = dataFactory ?: return
        if (completed || loading != null) {
            return
        }
        val startOffset = items.size
        val subscription = Flowable.fromPublisher(factory.nextPageObservable(startOffset, pageSize))
            .toList()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ page ->
                loading = null
                if (dataFactory !== factory) {
                    return@subscribe
                }
                if (page.isNotEmpty()) {
                    items.addAll(page)
                    notifyItemRangeInserted(startOffset, page.size)
                }
                if (page.size < pageSize) {
                    completed = true
                    rxCallbacks?.onCompleted()
                }
            }, { throwable ->
                loading = null
                if (dataFactory === factory) {
                    rxCallbacks?.onError(throwable)
                }
            })
        if (!subscription.isDisposed) {
            loading = subscription
        }
    }
}
