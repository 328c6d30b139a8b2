package com.inqbarna.dlayoutmanager.model;

import android.graphics.Rect;
import android.view.ViewGroup;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * A node of the {@link CellTree}.
 *
 * The tree is an n-ary tree of blocks kept as a binary one: {@link #left()} is the first child of a block,
 * {@link #right()} the next sibling (top level blocks are siblings of the root). Where a node has no such
 * child or sibling ({@link #leftThread}, {@link #rightThread}) the link holds a thread to its predecessor or
 * successor in order instead, so the last child of a block leads back to its block, and any part of the tree
 * can be walked in order without a stack. In order, the cells of a block come left to right, before the block.
 *
 * Terminal nodes (no children) are the cells: the ones holding data are shown at one adapter position each,
 * the empty ones (gaps) only take their share of space. Blocks hold no data.
 */
public class CellNode<T> implements AdapterItem {

    interface Visitor<T> {
        void visit(CellNode<T> obj);
    }

    interface F<T, R> {
        R compute(CellNode<T> cell, R accumulated);
    }

    interface PeekNextIterator<E> extends Iterator<E> {
        E peekNext();
    }

    /**
     * Share of the range's grid: rows and columns the node needs, and for cells, the rows and columns
     * they span out of the range's total
     */
    static class GridInfo {
        int rows;
        int cols;
        int spanRow;
        int spanCol;
        int totalRows;
        int totalCols;
    }

    /**
     * Measures of the node: the ones given ({@link #addDimensions(int, int)}) and, once resolved, the ones
     * assigned to it and its position inside the range
     */
    class CachingInfo {
        private int originalWidth;
        private int originalHeight;
        private int width;
        private int height;
        private int x;
        private int y;
        private boolean validData;
        private boolean resolved;

        void setDimensions(int width, int height) {
            this.originalWidth = this.width = width;
            this.originalHeight = this.height = height;
            validData = true;
        }

        /**
         * Assigns the final size and position
         *
         * @param reference receives the space left over the measured one, that weighted children share
         */
        void resolve(int width, int height, Dims reference, int x, int y) {
            reference.setTo(width - originalWidth, height - originalHeight);
            this.width = width;
            this.height = height;
            this.x = x;
            this.y = y;
            resolved = true;
        }

        void clear() {
            originalWidth = originalHeight = 0;
            width = height = 0;
            x = y = 0;
            validData = false;
            resolved = false;
        }

        /** Empty cells have nothing to measure */
        boolean isValidData() {
            return validData || isEmpty();
        }

        boolean isResolved() {
            return resolved;
        }

        int getWidth() {
            return width;
        }

        int getHeigth() {
            return height;
        }

        int getOriginalWidth() {
            return originalWidth;
        }

        int getOriginalHeight() {
            return originalHeight;
        }

        int getX() {
            return x;
        }

        int getY() {
            return y;
        }
    }

    private T data;
    private Attributes attributes;
    private boolean root;

    private CellNode<T> left;
    private CellNode<T> right;
    boolean leftThread = true;
    boolean rightThread = true;

    final GridInfo gridInfo = new GridInfo();
    private final CachingInfo cachingInfo = new CachingInfo();

    private int adapterPos = CellMapper.INVALID_POSITION;
    private int numChilds;
    private final int[] stretchableChilds = new int[2];
    private final int[] fixedChildsUsedSpace = new int[2];

    CellNode() {
        this(false);
    }

    CellNode(boolean root) {
        this.root = root;
    }

    void setRoot(boolean root) {
        this.root = root;
    }

    public T getData() {
        return data;
    }

    void setData(T data) {
        this.data = data;
    }

    public Attributes getAttributes() {
        return attributes;
    }

    void setAttributes(Attributes attributes) {
        this.attributes = attributes;
    }

    public boolean isEmpty() {
        return data == null;
    }

    /** @return whether this node has no children: a cell */
    public boolean isTerminal() {
        return leftThread;
    }

    /** @return whether this node has neither children nor a next sibling */
    public boolean isLeaf() {
        return leftThread && rightThread;
    }

    /** @return the first child, or null */
    public CellNode<T> left() {
        return leftThread ? null : left;
    }

    /** @return the next sibling, or null */
    public CellNode<T> right() {
        return rightThread ? null : right;
    }

    /**
     * Sets the given subtree as first child of this node, that has none yet
     */
    void left(CellNode<T> child) {
        CellNode<T> predecessor = left;
        left = child;
        leftThread = false;

        child.leftmost().left = predecessor;
        child.rightmost().right = this;
    }

    /**
     * Sets the given subtree as next sibling of this node, that has none yet
     */
    void right(CellNode<T> sibling) {
        CellNode<T> successor = right;
        right = sibling;
        rightThread = false;

        sibling.leftmost().left = this;
        sibling.rightmost().right = successor;
    }

    /**
     * @return the node this one hangs from in the binary tree: the block of a first child, the previous
     * sibling of any other, or null for the root
     */
    public CellNode<T> parent() {
        if (root) {
            return null;
        }
        // The last node of this subtree threads to its successor: the parent, when this is a left child
        CellNode<T> successor = rightmost().right;
        if (successor != null && !successor.leftThread && successor.left == this) {
            return successor;
        }
        // Otherwise this is a right child, and the first node of this subtree threads to the parent
        return leftmost().left;
    }

    /** @return the first node in order of this subtree */
    CellNode<T> leftmost() {
        CellNode<T> node = this;
        while (!node.leftThread) {
            node = node.left;
        }
        return node;
    }

    /** @return the last node in order of this subtree: the last of this node and its next siblings */
    CellNode<T> rightmost() {
        CellNode<T> node = this;
        while (!node.rightThread) {
            node = node.right;
        }
        return node;
    }

    /** Next node in order, or null once the walk reaches {@code stop} */
    private static <T> CellNode<T> successor(CellNode<T> node, CellNode<T> stop) {
        CellNode<T> next = node.right;
        if (next == null || next == stop) {
            return null;
        }
        return node.rightThread ? next : next.leftmost();
    }

    /** Previous node in order, or null once the walk reaches {@code stop} */
    private static <T> CellNode<T> predecessor(CellNode<T> node, CellNode<T> stop) {
        CellNode<T> prev = node.left;
        if (prev == null || prev == stop) {
            return null;
        }
        return node.leftThread ? prev : prev.rightmost();
    }

    public Iterable<CellNode<T>> inorder() {
        return inorder(false);
    }

    public Iterable<CellNode<T>> inorder(boolean skipEmpty) {
        return inorder(skipEmpty, null);
    }

    /**
     * Nodes in order from the first one of this subtree, until the walk reaches {@code stop} (not included)
     *
     * @param skipEmpty whether to leave out the nodes without data
     */
    public Iterable<CellNode<T>> inorder(final boolean skipEmpty, final CellNode<T> stop) {
        return new Iterable<CellNode<T>>() {
            @Override
            public Iterator<CellNode<T>> iterator() {
                return new WalkIterator<>(leftmost(), stop, skipEmpty, true);
            }
        };
    }

    public Iterable<CellNode<T>> reverseInorder() {
        return reverseInorder(false, null);
    }

    /**
     * Nodes in reverse order from the last one of this subtree, until the walk reaches {@code stop}
     * (not included)
     *
     * @param skipEmpty whether to leave out the nodes without data
     */
    public Iterable<CellNode<T>> reverseInorder(final boolean skipEmpty, final CellNode<T> stop) {
        return new Iterable<CellNode<T>>() {
            @Override
            public Iterator<CellNode<T>> iterator() {
                return new WalkIterator<>(rightmost(), stop, skipEmpty, false);
            }
        };
    }

    /**
     * Folds the nodes in order from the first one of this subtree, until the walk reaches {@code stop}
     * (not included)
     */
    <R> R executeInOrder(F<T, R> function, R initial, CellNode<T> stop) {
        R accumulated = initial;
        for (CellNode<T> node : inorder(false, stop)) {
            accumulated = function.compute(node, accumulated);
        }
        return accumulated;
    }

    /**
     * Visits the nodes in order from the first one of this subtree through {@code last}, included
     */
    void inOrder(Visitor<T> visitor, CellNode<T> last) {
        CellNode<T> node = leftmost();
        while (node != null) {
            visitor.visit(node);
            node = node == last ? null : successor(node, null);
        }
    }

    /** @return the number of nodes with data in order from the first one of this subtree */
    public int countNonEmpty() {
        int count = 0;
        for (CellNode<T> ignored : inorder(true)) {
            ++count;
        }
        return count;
    }

    CachingInfo getCachingInfo() {
        return cachingInfo;
    }

    void setAdapterPos(int adapterPos) {
        this.adapterPos = adapterPos;
    }

    int getNumChilds() {
        return numChilds;
    }

    void setNumChilds(int numChilds) {
        this.numChilds = numChilds;
    }

    int getStretchableChilds(int orientation) {
        return stretchableChilds[orientation];
    }

    void setStretchableChilds(int orientation, int count) {
        stretchableChilds[orientation] = count;
    }

    int getFixedChildsUsedSpace(int orientation) {
        return fixedChildsUsedSpace[orientation];
    }

    void setFixedChildsUsedSpace(int orientation, int space) {
        fixedChildsUsedSpace[orientation] = space;
    }

    /** @return whether the node takes the space it is given in the orientation, having no fixed dimension there */
    boolean canStretch(int orientation) {
        return attributes.getDimensionAdjust(orientation) == Attributes.WRAP_CONTENT;
    }

    @Override
    public int getAdapterPosition() {
        return adapterPos;
    }

    @Override
    public int getX() {
        return cachingInfo.getX();
    }

    @Override
    public int getY() {
        return cachingInfo.getY();
    }

    /**
     * Sets the measured size of the node, margins and decorations included. The width of a weighted cell
     * comes from its weight, as in a row of a LinearLayout, so its content's width doesn't count: the cell is
     * measured at its share of the columns only to know its height.
     */
    @Override
    public void addDimensions(int width, int height) {
        if (isTerminal() && attributes.getWeight() > 0 && canStretch(Attributes.HORIZONTAL)) {
            width = 0;
        }
        cachingInfo.setDimensions(width, height);
    }

    /**
     * @return the width to measure the cell's view with: its fixed width, or its share of the columns of the range
     */
    @Override
    public int getPreferedWidth(int totalWidth, int totalHeight, ViewGroup.MarginLayoutParams margins, Rect padding) {
        int width = attributes.getDimensionAdjust(Attributes.HORIZONTAL);
        if (width == Attributes.WRAP_CONTENT) {
            width = totalWidth * gridInfo.spanCol / gridInfo.totalCols;
        }
        return Math.max(0, width - margins.leftMargin - margins.rightMargin - padding.left - padding.right);
    }

    /**
     * @return the height to measure the cell's view with: its fixed height, or {@link Attributes#WRAP_CONTENT}
     */
    @Override
    public int getPreferedHeight(int totalWidth, int totalHeight, ViewGroup.MarginLayoutParams margins, Rect padding) {
        int height = attributes.getDimensionAdjust(Attributes.VERTICAL);
        if (height == Attributes.WRAP_CONTENT) {
            return Attributes.WRAP_CONTENT;
        }
        return Math.max(0, height - margins.topMargin - margins.bottomMargin - padding.top - padding.bottom);
    }

    /**
     * Sets the size assigned to the cell, less the margins, on the layout params of its view
     */
    @Override
    public void setupTargetDimensions(ViewGroup.LayoutParams lp) {
        int width = cachingInfo.getWidth();
        int height = cachingInfo.getHeigth();
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) lp;
            width -= margins.leftMargin + margins.rightMargin;
            height -= margins.topMargin + margins.bottomMargin;
        }
        lp.width = width;
        lp.height = height;
    }

    @Override
    public String toString() {
        return "CellNode{" + attributes + ", pos=" + adapterPos + "}";
    }

    private static class WalkIterator<T> implements PeekNextIterator<CellNode<T>> {

        private final CellNode<T> stop;
        private final boolean skipEmpty;
        private final boolean forward;
        private CellNode<T> next;

        WalkIterator(CellNode<T> first, CellNode<T> stop, boolean skipEmpty, boolean forward) {
            this.stop = stop;
            this.skipEmpty = skipEmpty;
            this.forward = forward;
            next = skip(first);
        }

        private CellNode<T> step(CellNode<T> node) {
            return forward ? successor(node, stop) : predecessor(node, stop);
        }

        private CellNode<T> skip(CellNode<T> node) {
            while (skipEmpty && node != null && node.isEmpty()) {
                node = step(node);
            }
            return node;
        }

        @Override
        public boolean hasNext() {
            return next != null;
        }

        @Override
        public CellNode<T> peekNext() {
            if (next == null) {
                throw new NoSuchElementException();
            }
            return next;
        }

        @Override
        public CellNode<T> next() {
            CellNode<T> current = peekNext();
            next = skip(step(current));
            return current;
        }

        @Override
        public void remove() {
            throw new UnsupportedOperationException();
        }
    }
}
