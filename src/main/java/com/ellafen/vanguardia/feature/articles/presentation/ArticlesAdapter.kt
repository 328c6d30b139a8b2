/*
 * A paginated binding adapter for article view models whose paging callback can be swapped or
 * cleared after construction. In init the base class gets a fixed proxy, which forwards errors and
 * completion to whatever setupCallbacks last stored. The overridden setter throws, so callers must
 * use setupCallbacks. Attaching to and detaching from a RecyclerView drive the adapter's own
 * lifecycle owner.
 */
package com.ellafen.vanguardia.feature.articles.presentation

import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.ellafen.vanguardia.core.util.AdapterLifecycleOwner
import com.ellafen.vanguardia.feature.articles.presentation.viewmodel.ArticleViewModel
import com.inqbarna.adapters.BasicItemBinder
import com.inqbarna.adapters.RxPaginatedBindingAdapter
import com.inqbarna.rxutil.paging.RxPagingCallback

class ArticlesAdapter : RxPaginatedBindingAdapter<ArticleViewModel>() {

	private var rxPagingCallbacks: RxPagingCallback? = null
	/**
	 * While rxPagingCallbacks is null, errors and completion reach this proxy and are dropped.
	 */
	private val proxyRxPagingCallback = object : RxPagingCallback {
		override fun onError(throwable: Throwable) {
			rxPagingCallbacks?.onError(throwable)
		}

		override fun onCompleted() {
			rxPagingCallbacks?.onCompleted()
		}
	}
	private val adapterLifecycleOwner = AdapterLifecycleOwner()

	init {
		// Goes to super directly, because this class's own override throws.
		super.setRxCallbacks(proxyRxPagingCallback)
		// 3 is the data binding variable id the items are bound to
		itemBinder = BasicItemBinder(3)
		lifecycleOwner = adapterLifecycleOwner
	}

	fun setupCallbacks(callback: RxPagingCallback) {
		this.rxPagingCallbacks = callback
	}

	override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
		super.onDetachedFromRecyclerView(recyclerView)
		adapterLifecycleOwner.onDetachedFromRecyclerView()
	}

	override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
		super.onAttachedToRecyclerView(recyclerView)
		adapterLifecycleOwner.onAttachedToRecyclerView()
	}

	@Deprecated(message = "Use setupCallbacks",
	            replaceWith = ReplaceWith("setupCallbacks(callbacks)"))
	override fun setRxCallbacks(callbacks: RxPagingCallback) {
		throw UnsupportedOperationException("Please use setupCallbacks method instead")
	}

	fun clearRxCallbacks() {
		rxPagingCallbacks = null
	}

	/**
	 * Must be called when the fragment/act having this adapter is resumed
	 */
	fun onResume() {
		// Only items implementing SyntheticLifecycleObserver receive ON_RESUME; all other items
		// are skipped.
		editableList().filterIsInstance(SyntheticLifecycleObserver::class.java)
				.forEach { it.onLifecycleEvent(Lifecycle.Event.ON_RESUME) }
	}
}
