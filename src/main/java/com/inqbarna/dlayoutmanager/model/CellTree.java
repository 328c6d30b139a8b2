/*
 * Builds and queries a tree of cell nodes made from nested layout blocks, and maps adapter
 * positions to the block that holds them. Each block becomes a subtree whose top node keeps its
 * first child on the left link and chains later siblings through right links. Successive blocks
 * are chained the same way, off the rightmost node of the root. Each appended block also adds one
 * range to a sorted set, starting one past the last position of the previous range. Position
 * lookups go through that set, while iteration and list export walk the nodes.
 */
package com.inqbarna.dlayoutmanager.model;

import android.content.Context;

import androidx.collection.SparseArrayCompat;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.NavigableSet;
import java.util.Queue;
import java.util.TreeSet;

public class CellTree<T> implements CellMapper {

    /**
     * Top of the whole tree; it starts as a placeholder root and is replaced by the first block's
     * subtree while it is still a leaf.
     */
    private CellNode<T> root;
    /**
     * One range per appended block, kept sorted so lookups can use floor; the last element
     * supplies lastAdapterPos.
     */
    private NavigableSet<RangeImpl<T>> ranges;

    public static <T> CellTree<T> fromBlock(Block<T> block) {
        return fromBlocks(Collections.singletonList(block));
    }

    public static <T> CellTree<T> fromBlocks(Collection<? extends Block<T>> blocks) {
        CellTree<T> retval = new CellTree<>();

        for(Block<T> block : blocks) {
            retval.setNextBlock(block);
        }

        return retval;
    }

    public CellTree() {
        this.root = new CellNode<>(true);
        this.ranges = new TreeSet<>();
    }

    /**
     * Wraps an existing subtree as a single range; the set is still empty when lastAdapterPos is
     * read, so it returns -1 and the range starts at position 0.
     */
    CellTree(CellNode<T> root) {
        this.root = root;
        root.setRoot(true);

        ranges = new TreeSet<>();
        ranges.add(rangeFromSubTree(root, lastAdapterPos(), null));
    }

    /**
     * Starts at the range holding position 0 and follows next(1) until none is left, clearing each
     * range's caches; an empty tree does nothing.
     */
    public void clearAllCaches() {
        CellRange range = rangeContaining(0);
        if (range != null) {
            range.clearCaches();
            while (range.hasNext(1)) {
                range = range.next(1);
                range.clearCaches();
            }
        }
    }

    public List<T> asList() {
        // 200 is only the initial capacity; the list grows as needed.
        List<T> retval = new ArrayList<>(200);

        for(CellNode<T> node : root.inorder(true)) {
            retval.add(node.getData());
        }

        return retval;
    }

    /**
     * Positions are numbered after the given last one, so passing -1 makes the new range start at
     * 0.
     */
    private RangeImpl<T> rangeFromSubTree(CellNode<T> subTree, int lastAdapterPos, SparseArrayCompat<Object> userData) {
        return new RangeImpl<T>(this, subTree, lastAdapterPos + 1, userData);
    }

    public void setNextBlock(Block<T> block) {
        SparseArrayCompat<Object> mData = new SparseArrayCompat<>();

        CellNode<T> root = nodeFromBlock(block, mData);
        setNextBlock(root, mData);
    }

    public void appendBlocks(Collection<Block<T>> blocks) {
        for (Block<T> block : blocks) {
            setNextBlock(block);
        }
    }

    /**
     * Moves all nodes and ranges of the other tree into this one, shifting its ranges to begin
     * right after this tree's last position; the other tree is then reset to an empty placeholder.
     */
    public void appendTree(CellTree<T> tree) {
        tree.root.setRoot(false);
        // Read before anything is linked or added, so the shift uses this tree's own end: if it
        // ends at 9, the other tree's ranges are re-rooted from 10.
        int lastAdapterPos = lastAdapterPos();
        rightmost().right(tree.root);

        for (RangeImpl<T> range : tree.ranges) {
            ranges.add(range.reRoot(this, lastAdapterPos + 1));
        }

        // Reset so the two trees do not share nodes or ranges afterwards.
        tree.ranges = new TreeSet<>();
        tree.root = new CellNode<>(true);
    }

    public void setNextBlock(CellNode<T> blockSubTree) {
        setNextBlock(blockSubTree, null);
    }

    private void setNextBlock(CellNode<T> blockSubTree, SparseArrayCompat<Object> userData) {
        // Only one block may be added per call; a subtree already linked to a sibling on its right
        // is rejected.
        if (blockSubTree.right() != null) {
            throw new IllegalArgumentException("Given subtree, extends more than one block. Not allowed here");
        }

        int lastAdapterPos = lastAdapterPos();

        // A leaf root means no block has been added yet, so the block becomes the root instead of
        // being linked under the placeholder.
        if (root.isLeaf()) {
            root = blockSubTree;
            blockSubTree.setRoot(true);
            ranges.add(rangeFromSubTree(root, lastAdapterPos, userData));
        } else {
            // Later blocks are chained to the right of the current rightmost node.
            rightmost().right(blockSubTree);
            ranges.add(rangeFromSubTree(blockSubTree, lastAdapterPos, userData));
        }
    }

    public int countNonEmpty() {
        return root.countNonEmpty();
    }

    CellNode<T> rightmost() {
        return root.rightmost();
    }

    @Override
    public CellRange rangeContaining(int adapterPos) {
        return innerGetRange(adapterPos);
    }

    @Override
    public boolean positionIsFirstInHisBlock(int adapterPos) {
        CellRange range = rangeContaining(adapterPos);
        if (range == null) {
            return false;
        }
        return range.firstAdapterPos() == adapterPos;
    }

    @Override
    public boolean positionIsLastInHisBlock(int adapterPos) {
        CellRange range = rangeContaining(adapterPos);
        if (range == null) {
            return false;
        }
        return range.lastAdapterPos() == adapterPos;
    }

    /**
     * Builds a temporary probe for the position, asks the sorted set for the nearest range at or
     * below it, then releases the probe. That range holds the position unless it ends earlier:
     * with ranges 0-4 and 5-9, position 7 floors to 5-9 and is returned, while 12 also floors to
     * 5-9 but lies past 9, giving null.
     */
    private RangeImpl<T> innerGetRange(int adapterPos) {
        RangeImpl<T> haystack = RangeImpl.haystack(adapterPos);
        RangeImpl<T> inRangeWith = ranges.floor(haystack);
        haystack.releaseHaystack();

        if (inRangeWith != null) {
            if (inRangeWith.lastAdapterPos() < adapterPos) {
                return null;
            } else {
                return inRangeWith;
            }
        }
        return null;
    }

    CellNode<T> leftmost() {
        return root.leftmost();
    }

    public Iterable<CellNode<T>> inorder() {
        return root.inorder();
    }

    public Iterable<CellNode<T>> reverseInorder() {
        return root.reverseInorder();
    }

    /**
     * -1 for an empty tree, which makes the first range start at 0.
     */
    int lastAdapterPos() {
        return ranges.isEmpty() ? -1 : ranges.last().lastAdapterPos();
    }

    /**
     * Yields the nodes under the block holding the range's first position, starting at the block
     * top's first child; direction 1 walks forward, any other value walks in reverse. The range's
     * first position must be mapped by this tree, and a block top without a left child yields an
     * empty result.
     */
    Iterable<CellNode<T>> iterateValues(CellRange range, int direction) {
        RangeImpl<T> targetRng = innerGetRange(range.firstAdapterPos());
        CellNode<T> left = targetRng.rangeTop.left();
        if (left == null) {
            return Collections.emptyList();
        }
        if (direction == 1) {
            return left.inorder(true, targetRng.rangeTop.right());
        } else {
            return left.reverseInorder(true, targetRng.rangeTop.parent());
        }
    }

    /**
     * Turns a block into a subtree: a new top node carries the block's attributes, its first item
     * or child block hangs on the left link, and each further one is linked to the right of the
     * previous. A block must hold either display items or child blocks; having both or neither
     * throws. User data of all nested items is gathered into mData.
     */
    static <T> CellNode<T> nodeFromBlock(Block<T> block, SparseArrayCompat<Object> mData) {
        CellNode<T> blockTop = new CellNode<>();
        blockTop.setAttributes(attributesForBlock(block));

        List<DisplayData<T>> contents = block.contents();
        List<Block<T>> childs = block.childBlocks();

        CellNode<T> left = null;

        if (contents != null && !contents.isEmpty()) {
            if (childs != null && !childs.isEmpty()) {
                throw new IllegalArgumentException("Unexpected mixed block. Blocks can be of content or of containers, but not both");
            }

            // Items after the first are queued and linked afterwards, keeping their original
            // order.
            Queue<DisplayData<T>> rightElems = new LinkedList<>();
            for (DisplayData<T> child : contents) {
                if (left == null) {
                    left = nodeForData(child, mData);
                    blockTop.left(left);
                } else {
                    rightElems.offer(child);
                }
            }

            processRightElems(left, rightElems, mData);
        } else {
            if (childs != null && !childs.isEmpty()) {
                Queue<Block<T>> rightBlocks = new LinkedList<>();

                for (Block<T> child : childs) {
                    if (left == null) {
                        left = nodeFromBlock(child, mData);
                        blockTop.left(left);
                    } else {
                        rightBlocks.offer(child);
                    }
                }
                processRightBlocks(left, rightBlocks, mData);
            } else {
                throw new IllegalArgumentException("Block cannot be empty, must have either blocks or final nodes");
            }
        }

        return blockTop;
    }

    public RecyclerView.ItemDecoration newDebugDecoration(Context context) {
        return new DebugDecoration(context, this);
    }

    /**
     * Fixed sizes are read for orientations 0 and 1 and stored on the same attributes.
     */
    private static <T> Attributes attributesForDisplayData(DisplayData<T> child) {
        Attributes attributes = new Attributes(child.weight());
        attributes.setDebugName(child.debugName());
        return attributes
                .fixDimension(0, child.fixedDimension(0))
                .fixDimension(1, child.fixedDimension(1));
    }

    private static <T> Attributes attributesForBlock(Block<T> block) {
        float childs = block.weightSum();
        Attributes attributes = new Attributes(block.weight(), block.getOrientation(), childs);
        attributes.setDebugName(block.debugName());
        return attributes;
    }

    /**
     * Recurses once per queued block, each time linking the next one to the right of the node just
     * added, so recursion depth grows with the number of siblings.
     */
    private static <T> void processRightBlocks(CellNode<T> left, Queue<Block<T>> rightElementBlocks, SparseArrayCompat<Object> mData) {
        Block<T> next = rightElementBlocks.poll();
        if (next != null) {
            CellNode<T> node = nodeFromBlock(next, mData);
            left.right(node);
            processRightBlocks(left.right(), rightElementBlocks, mData);
        }
    }

    /**
     * Builds a leaf node carrying the item's payload and attributes; when mData is given its
     * integer-keyed user data is copied in, with a repeated key replacing the earlier value.
     */
    private static <T> CellNode<T> nodeForData(DisplayData<T> child, SparseArrayCompat<Object> mData) {
        CellNode<T> node = new CellNode<>();
        node.setData(child.data());
        node.setAttributes(attributesForDisplayData(child));
        if (mData != null) {
            List<Pair<Integer, Object>> userData = child.getUserData();
            if (userData != null) {
                for (Pair<Integer, Object> item : userData) {
                    mData.put(item.first, item.second);
                }
            }
        }
        return node;
    }

    private static <T> void processRightElems(CellNode<T> left, Queue<DisplayData<T>> rightElems, SparseArrayCompat<Object> mData) {
        DisplayData<T> next = rightElems.poll();
        if (next != null) {
            left.right(nodeForData(next, mData));
            processRightElems(left.right(), rightElems, mData);
        }
    }
}
