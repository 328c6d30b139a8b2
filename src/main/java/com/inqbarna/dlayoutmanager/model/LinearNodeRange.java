/*
 * Immutable holder for two cell nodes, from and to, plus an integer linear offset, all set once by
 * the constructor.
 */
package com.inqbarna.dlayoutmanager.model;

public class LinearNodeRange<T> {

    private final CellNode<T> from;
    private final CellNode<T> to;
    private final int linearOffset;

    public LinearNodeRange(CellNode<T> from, CellNode<T> to, int linearOffset) {
        this.from = from;
        this.to = to;
        this.linearOffset = linearOffset;
    }
}
