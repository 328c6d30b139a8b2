// Stands in for com.inqbarna.adapters.TreeNode of InQBarna's list-adapter library (not served):
// one item of a TreeBindingAdapter, which can be opened to show its children below it.
package com.inqbarna.adapters

class TreeNode<T> internal constructor(
    val item: T,
    val parent: TreeNode<T>?,
    private val tree: TreeBindingAdapter<T, *>
) {
    internal var children: List<TreeNode<T>> = emptyList()

    val hasChildren: Boolean
        get() = children.isNotEmpty()

    var isOpened: Boolean = false
        private set

    /** Shows the children of this node below it. */
    fun open() {
        if (!isOpened && hasChildren) {
            isOpened = true
            tree.onNodeOpened(this)
        }
    }

    /** Hides the children (and their open descendants) of this node. */
    fun close() {
        if (isOpened) {
            tree.onNodeClosing(this)
            isOpened = false
        }
    }
}
