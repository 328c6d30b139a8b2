/*
 * Connects RecyclerViews to data binding. Given an adapter factory key, an item view model
 * factory, and either a list of items or a page factory, it looks up the adapter provider, sets a
 * layout manager, creates and attaches the adapter once, and pushes data into it. The values last
 * applied are stored in the view's tag under adapter_bind_changes. Each rebind compares against
 * them by identity and only updates the layout manager or the data that changed.
 */
package com.ellafen.vanguardia.core.bindingadapter

import android.content.Context
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ellafen.vanguardia.R
import com.ellafen.vanguardia.di.BindingComponent
import com.inqbarna.adapters.RxPaginatedBindingAdapter
import com.inqbarna.adapters.TypeMarker
import com.inqbarna.rxutil.paging.PageFactory
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import org.reactivestreams.Publisher
import javax.inject.Inject
import javax.inject.Provider
import timber.log.Timber

/**
 * Resolves adapter providers by key through the injected FactoryCollection. Data binding reaches
 * this instance through the BindingComponent passed first to each binding method.
 */
class ItemAdapterBindingAdapter @Inject constructor(
    private val factoryCollection: FactoryCollection
){

    /**
     * With requireAll false, data binding calls this when any of these attributes is set and
     * passes null for the rest. A null callback or provider is allowed, but a null key, item list
     * or item factory makes the call return without doing anything.
     */
    @BindingAdapter(
        "factory_name",
        "items",
        "item_factory",
        "adapter_callback",
        "layout_manager_provider",
        requireAll = false
    )
    fun <Adapter : RecyclerView.Adapter<*>, ItemType, ViewModelType>
            bindItemsCreatingAdapter(
        component: BindingComponent,
        recyclerView: RecyclerView,
        aFactoryKey: String?,
        theItems: List<ItemType>?,
        anItemFactory: ItemViewModelFactory<in ItemType, out ViewModelType>?,
        adapterCreateCallback: AdapterCreateCallback<Adapter>?,
        layoutManagerProvider: LayoutManagerProvider?
    ) where Adapter : ItemReceiver<ItemType, ViewModelType> {

        if (aFactoryKey == null) {
            return
        }

        if (theItems == null) {
            return
        }

        if (anItemFactory == null) {
            return
        }


        // On first bind, or when the tag holds a TrackPagingChanges, this starts from defaults
        // with no stored factory, so the data check below is certain to fire.
        val changes = recyclerView.getTag(R.id.adapter_bind_changes) as? TrackChanges ?: TrackChanges()
        var storedItems = changes.items
        var storedLayoutManagerId = changes.layoutManagerId
        var storedFactory = changes.itemViewModelFactory

        val layoutManagerProvider = layoutManagerProvider ?: DEFAULT_LAYOUT_MANAGER_PROVIDER

        // The provider is cast unchecked to the caller's generic types; an unknown key throws
        // IllegalArgumentException instead of returning quietly.
        val factory = factoryCollection.getForKey(aFactoryKey) as Provider<AdapterFactory<Adapter, ItemType, ViewModelType>>?
            ?: throw IllegalArgumentException("There's no provider for $aFactoryKey")

        var layoutManagerChanged = false
        // A new layout manager is created only when the provider's id differs from the stored one,
        // so rebinding with the same provider keeps the current manager instance.
        if (storedLayoutManagerId != layoutManagerProvider.id) {
            recyclerView.setLayoutManager(layoutManagerProvider.create(context = recyclerView.context))
            storedLayoutManagerId = layoutManagerProvider.id

            layoutManagerChanged = true
        }

        // Now, get the adapter. Reinitialise if it wasn't set previously
        var adapter = recyclerView.getAdapter()
                as? Adapter
        // Only an adapter that was already attached is told about a replaced layout manager. An
        // adapter created below is attached after the new manager is in place.
        if (adapter != null && layoutManagerChanged && adapter is LayoutManagerChangedObserver) {
            adapter.onLayoutManagerUpdated(requireNotNull(recyclerView.layoutManager))
        }
        if (adapter == null) {
            adapter = initializeAdapter(component, factory, recyclerView, adapterCreateCallback)
        }


        // Identity decides here, not equality. A new list instance with equal contents still
        // resets the adapter, while changes made in place to the same list are not pushed.
        if (storedItems !== theItems || storedFactory !== anItemFactory) {
            adapter.setItemFactory(theItems, anItemFactory)
            storedItems = theItems
            storedFactory = anItemFactory
        }


        recyclerView.setTag(R.id.adapter_bind_changes, TrackChanges(
            items = storedItems,
            layoutManagerId = storedLayoutManagerId,
            itemViewModelFactory = storedFactory
            ))
    }


    private fun <Adapter, ItemType, ViewModelType>
            initializeAdapter(
                component: BindingComponent,
        factory: Provider<AdapterFactory<Adapter, ItemType, ViewModelType>>,
        recyclerView: RecyclerView,
        adapterCreateCallback: AdapterCreateCallback<Adapter>?
    ): Adapter where Adapter : RecyclerView.Adapter<*>, Adapter : ItemReceiver<ItemType, ViewModelType> {
        val adapter = factory.get().create()

        // Only adapters of the inqbarna BindingAdapter type are handed the component passed to
        // this binding.
        if (adapter is com.inqbarna.adapters.BindingAdapter) {
            adapter.setOverrideComponent(component)
        }

        // The callback runs before setAdapter, so it can configure the adapter before it is
        // attached to the RecyclerView.
        adapterCreateCallback?.onAdapterCreated(recyclerView.context, adapter)


        recyclerView.setAdapter(adapter)
        return adapter
    }

    @BindingAdapter(
        "factory_name",
        "page_factory",
        "item_factory",
        "adapter_callback",
        "layout_manager_provider",
        requireAll = false
    )
    /**
     * Paged counterpart of bindItemsCreatingAdapter, with the same lookup, layout manager handling
     * and tag tracking. The adapter receives a PageFactory whose items become view models, and
     * missing required values are logged before returning.
     */
    fun <Adapter : RxPaginatedBindingAdapter<ViewModelType>, ItemType, ViewModelType : TypeMarker>
            bindPagesCreatingAdapter(
        component: BindingComponent,
        recyclerView: RecyclerView,
        aFactoryKey: String?,
        thePageFactory: PageFactory<out ItemType>?,
        anItemFactory: ItemViewModelFactory<in ItemType, out ViewModelType>?,
        adapterCreateCallback: AdapterCreateCallback<Adapter>?,
        layoutManagerProvider: LayoutManagerProvider?
    ) {

        if (aFactoryKey == null) {
            Timber.i("Factory key is compulsory for the binding, and it's missing")
            return
        }

        if (thePageFactory == null) {
            Timber.i("Page factory is compulsory for the binding, and it's missing")
            return
        }

        if (anItemFactory == null) {
            Timber.i("Item factory is compulsory for the binding, and it's missing")
            return
        }

        val changes = recyclerView.getTag(R.id.adapter_bind_changes) as? TrackPagingChanges ?: TrackPagingChanges()

        var storedPagesFactory = changes.pageFactory
        var storedLayoutId = changes.layoutManagerId
        var storedFactory = changes.itemViewModelFactory

        val layoutManagerProvider = layoutManagerProvider ?: DEFAULT_LAYOUT_MANAGER_PROVIDER

        val factory = factoryCollection.getPaginatedForKey(aFactoryKey) as Provider<PagedAdapterFactory<Adapter, ViewModelType>>?
            ?: throw IllegalArgumentException("There's no provider for $aFactoryKey")

        var layoutManagerChanged = false
        if (storedLayoutId != layoutManagerProvider.id) {
            recyclerView.setLayoutManager(layoutManagerProvider.create(context = recyclerView.context))
            storedLayoutId = layoutManagerProvider.id

            layoutManagerChanged = true
        }

        // Now, get the adapter. Reinitialise if it wasn't set previously
        var adapter = recyclerView.getAdapter()
                as? RxPaginatedBindingAdapter<ViewModelType>
        if (adapter != null && layoutManagerChanged && adapter is LayoutManagerChangedObserver) {
            adapter.onLayoutManagerUpdated(requireNotNull(recyclerView.layoutManager))
        }
        if (adapter == null) {
            adapter = initializePaginatedAdapter(component, factory, recyclerView, adapterCreateCallback)
        }

        // A changed page factory or item factory replaces the adapter's data source with a newly
        // wrapped one. Identical instances leave the loaded pages untouched.
        if (storedPagesFactory !== thePageFactory || storedFactory !== anItemFactory) {
            adapter.setDataFactory(wrapFactory(anItemFactory, thePageFactory), 1)
            storedPagesFactory = thePageFactory
            storedFactory = anItemFactory
        }

        recyclerView.setTag(R.id.adapter_bind_changes, TrackPagingChanges(
            pageFactory = storedPagesFactory,
            layoutManagerId = storedLayoutId,
            itemViewModelFactory = storedFactory
            ))
    }

    /**
     * Turns a PageFactory of raw items into one of view models by passing every item through
     * itemViewModelFactory.create.
     */
    private fun <ItemType, ViewModelType : TypeMarker> wrapFactory(
        itemViewModelFactory: ItemViewModelFactory<in ItemType, out ViewModelType>,
        pageFactory: PageFactory<out ItemType>
    ): PageFactory<ViewModelType> {

        return object : PageFactory<ViewModelType> {
            /**
             * Initial items are converted once, when the wrapper is built, so getInitialData
             * returns the same list on every call. With three initial items, create runs three
             * times here and never again for them.
             */
            private val initialData =
                pageFactory.initialData.map { itemViewModelFactory.create(it) }

            override fun getInitialData(): List<ViewModelType> {
                return initialData
            }

            override fun nextPageObservable(startOffset: Int, pageSize: Int): Publisher<ViewModelType> {
                // Items are moved to the Android main thread before conversion, so create runs on
                // the main thread whatever thread the page source emits on.
                return Flowable.fromPublisher(pageFactory.nextPageObservable(startOffset, pageSize))
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(itemViewModelFactory::create)
            }
        }

    }


    private fun <Adapter : RxPaginatedBindingAdapter<ViewModelType>, ViewModelType : TypeMarker>
            initializePaginatedAdapter(
        component: BindingComponent,
        factory: Provider<PagedAdapterFactory<Adapter, ViewModelType>>,
        recyclerView: RecyclerView,
        adapterCreateCallback: AdapterCreateCallback<Adapter>?
    ): Adapter {
        val adapter = factory.get().create()

        // Every RxPaginatedBindingAdapter accepts the component, so no type check is needed as in
        // initializeAdapter.
        adapter.setOverrideComponent(component)

        adapterCreateCallback?.onAdapterCreated(recyclerView.context, adapter)


        recyclerView.setAdapter(adapter)

        return adapter
    }

    /**
     * Used when no layout_manager_provider is bound. It reports the class's fixed id, so repeated
     * default binds count as unchanged.
     */
    private object DEFAULT_LAYOUT_MANAGER_PROVIDER : LayoutManagerProvider {
        override fun create(context: Context): RecyclerView.LayoutManager {
            return LinearLayoutManager(context)
        }

        override val id: String
            get() = ItemAdapterBindingAdapter.id
    }

    // Last values bound to a RecyclerView, kept in its tag to skip redundant updates
    private data class TrackChanges(
        val items: List<*> = emptyList<Any>(),
        val layoutManagerId: String = "",
        val itemViewModelFactory: ItemViewModelFactory<*, *>? = null
    )

    /**
     * Shares the tag key with TrackChanges. A view switched between list and paged binding fails
     * the as? cast and starts from defaults.
     */
    private data class TrackPagingChanges(
        val pageFactory: PageFactory<*>? = null,
        val layoutManagerId: String = "",
        val itemViewModelFactory: ItemViewModelFactory<*, *>? = null
    )

    companion object {
        /**
         * Id of the default provider; a custom provider needs a different id for a switch to or
         * from the default to be detected.
         */
        private const val id : String = "com.inqbarna.default-layout-provider"
    }
}
