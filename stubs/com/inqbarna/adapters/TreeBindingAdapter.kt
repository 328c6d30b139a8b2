// Stands in for com.inqbarna.adapters.TreeBindingAdapter of InQBarna's list-adapter library (not served):
// a BindingAdapter over a tree of items (walked with a DataExtractor) whose nodes open and close.
package com.inqbarna.adapters

open class TreeBindingAdapter<T, VM : TypeMarker>(private val extractor: DataExtractor<T>) : BindingAdapter() {

    private var itemFactory: TreeItemVMFactory<T, VM>? = null
    private val nodesByKey = mutableMapOf<Any, TreeNode<T>>()
    private val visible = mutableListOf<TreeNode<T>>()
    private val viewModels = mutableMapOf<TreeNode<T>, VM>()

    /** The factory of the rows' view models; they are made as their nodes come into view. */
    fun setItemFactory(factory: TreeItemVMFactory<T, VM>) {
        itemFactory = factory
        viewModels.clear()
        notifyDataSetChanged()
    }

    /** Shows [items] as the roots of the tree, all closed. */
    fun setItems(items: List<T>) {
        nodesByKey.clear()
        viewModels.clear()
        visible.clear()
        visible.addAll(createNodes(items, null))
        notifyDataSetChanged()
    }

    /** The node of [item] (matched by its identity key), if it is in the tree. */
    fun findNodeForItem(item: T): TreeNode<T>? = nodesByKey[with(extractor) { item.identityKey }]

    override fun getDataAt(position: Int): VM {
        val node = visible[position]
        return viewModels.getOrPut(node) {
            requireNotNull(itemFactory) { "No item factory set" }.createViewModel(node.item)
        }
    }

    override fun getItemCount(): Int = visible.size

    internal fun onNodeOpened(node: TreeNode<T>) {
        val position = visible.indexOf(node)
        if (position < 0) {
            return
        }
        visible.addAll(position + 1, node.children)
        notifyItemRangeInserted(position + 1, node.children.size)
    }

    internal fun onNodeClosing(node: TreeNode<T>) {
        val position = visible.indexOf(node)
        if (position < 0) {
            return
        }
        node.children.forEach { it.close() }
        visible.subList(position + 1, position + 1 + node.children.size).clear()
        notifyItemRangeRemoved(position + 1, node.children.size)
    }

    private fun createNodes(items: List<T>, parent: TreeNode<T>?): List<TreeNode<T>> =
        items.map { item ->
            TreeNode(item, parent, this).also { node ->
                nodesByKey[with(extractor) { item.identityKey }] = node
                node.children = createNodes(with(extractor) { item.children }, node)
            }
        }
}
