/*
 * Shows menu sections as an expandable tree. setItemFactory accepts only a TreeItemVMFactory and
 * gives it a callback. As each NavItemVM is created, the callback sets its depth and subscribes to
 * its clicks. Clicking a node that has children opens or closes it. Clicking a leaf sends a
 * ClickSectionEvent through openSectionEvent. The click subscriptions are held in
 * compositeDisposable, which is replaced every time a new factory is set.
 */
package com.ellafen.vanguardia.feature.menu.presentation

import android.view.View

import com.ellafen.vanguardia.core.bindingadapter.ItemReceiver
import com.ellafen.vanguardia.core.bindingadapter.ItemViewModelFactory
import com.ellafen.vanguardia.core.bindingadapter.ItemWithSourceCreatedCallback
import com.ellafen.vanguardia.core.config.domain.MenuSection
import com.ellafen.vanguardia.core.extension.EventSource
import com.ellafen.vanguardia.core.extension.event
import com.ellafen.vanguardia.core.extension.standardEventSource
import com.ellafen.vanguardia.feature.menu.domain.SectionDomain
import com.inqbarna.adapters.BasicItemBinder
import com.inqbarna.adapters.DataExtractor
import com.inqbarna.adapters.TreeBindingAdapter
import com.inqbarna.adapters.TreeItemVMFactory
import com.inqbarna.adapters.TreeNode

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

class MenuTreeAdapter(extractor: DataExtractor<MenuSection>) :
    TreeBindingAdapter<MenuSection, NavItemVM>(
        extractor
    ), ItemReceiver<MenuSection, NavItemVM>, EventSource by standardEventSource() {
    class ClickSectionEvent(val view: View, val section: SectionDomain)

    init {
        // 3 is the data binding variable id for the item view model
        setItemBinder(BasicItemBinder(3))
    }

    val openSectionEvent: Observable<out ClickSectionEvent> by event()

    private var compositeDisposable = CompositeDisposable()

    /**
     * Counts the parents above a node by recursion. A root with a null parent gives 0, its child
     * gives 1 + 0 = 1, and a grandchild gives 2.
     */
    private fun getLevel(node: TreeNode<*>): Int {
        val parent = node.parent
        if (parent == null) {
            return 0;
        } else {
            return 1 + getLevel(parent);
        }
    }

    private val itemCreatedCallback = object : ItemWithSourceCreatedCallback<MenuSection, NavItemVM> {
        override fun onItemCreated(model: MenuSection, item: NavItemVM) {
            // If no node is found for the model, level is left unchanged.
            val node = findNodeForItem(model)
            node?.let {
                item.level = getLevel(it)
            }

            compositeDisposable.add(item.itemClickEvent.subscribe {
                // The node is looked up again when the click happens, so the tree's current open
                // state is used.
                val node = findNodeForItem(it.item.menuSection)
                node?.let {clickedNode ->
                    if (clickedNode.hasChildren) {
                        if (clickedNode.isOpened) {
                            clickedNode.close()
                            it.item.expanded = false
                        } else {
                            clickedNode.open()
                            it.item.expanded = true
                        }
                    } else {
                        // A leaf sends the section it wraps, together with the clicked view.
                        pushEvent(ClickSectionEvent(it.view, it.item.menuSection.section))
                    }
                }
            })
        }
    }

    override fun setItemFactory(
        items: List<MenuSection>,
        viewModelFactory: ItemViewModelFactory<in MenuSection, out NavItemVM>
    ) {
        // Throws IllegalArgumentException when the factory is not a TreeItemVMFactory.
        require(viewModelFactory is TreeItemVMFactory<*, *>) {
            "This adapter requires your ItemViewModel Factory to also implement TreeItemVMFactory"
        }

        super.setItemFactory(viewModelFactory as TreeItemVMFactory<MenuSection, NavItemVM>)
        // The callback is set before setItems, so the view models that setItems creates get their
        // level and click handling.
        viewModelFactory.setItemCreatedCallback(itemCreatedCallback)
        // Disposing ends the click subscriptions of the earlier items. A new container is needed
        // because an RxJava CompositeDisposable that has been disposed also disposes anything
        // added to it later.
        compositeDisposable.dispose()
        compositeDisposable = CompositeDisposable()
        setItems(items)
    }
}
