/*
 * Builds the nodes of a layout tree: a container block holds child blocks, while a terminal block
 * holds display data items. The static factories decide which list is set and leave the other
 * null, with weight defaulting to 1. weightSum then adds up whichever list is filled.
 * withDebugName returns the same instance so it can chain after a factory call.
 */
package com.inqbarna.dlayoutmanager.util;

import com.inqbarna.dlayoutmanager.model.Block;
import com.inqbarna.dlayoutmanager.model.DisplayData;

import java.util.ArrayList;
import java.util.List;

public class BaseDataBlock<T> implements Block<T> {

    public static final float DEFAULT_WEIGHT = 1f;
    private String debugName;

    private List<Block<T>> children;
    private int orientation;
    private List<DisplayData<T>> contents;
    private float weight;

    /**
     * The given lists are copied into new ArrayLists, so later changes to the caller's lists do
     * not reach the block. A null list stays null, which is what marks a block as container
     * (contents null) or terminal (children null).
     */
    private BaseDataBlock(List<? extends Block<T>> children, List<? extends DisplayData<T>> contents, int orientation, float weight) {
        this.children = children != null ? new ArrayList<Block<T>>(children) : null;
        this.orientation = orientation;
        this.contents = contents != null ? new ArrayList<DisplayData<T>>(contents) : null;
        this.weight = weight;
    }

    public BaseDataBlock<T> withDebugName(String debug) {
        debugName = debug;
        return this;
    }

    /**
     * Delegates with DEFAULT_WEIGHT, so this block counts as weight 1 in its parent's weightSum.
     */
    public static <T> BaseDataBlock<T>createContainerBlock(List<? extends Block<T>> children, int orientation) {
        return createContainerBlock(children, orientation, DEFAULT_WEIGHT);
    }

    public static <T> BaseDataBlock<T> createContainerBlock(List<? extends Block<T>> children, int orientation, float weight) {
        return new BaseDataBlock<>(children, null, orientation, weight);
    }

    /**
     * Delegates with DEFAULT_WEIGHT of 1, like the container factory.
     */
    public static <T> BaseDataBlock<T> createTerminalBlock(List<? extends DisplayData<T>> contents, int orientation) {
        return createTerminalBlock(contents, orientation, DEFAULT_WEIGHT);
    }

    public static <T> BaseDataBlock<T> createTerminalBlock(List<? extends DisplayData<T>> contents, int orientation, float weight) {
        return new BaseDataBlock<>(null, contents, orientation, weight);
    }

    @Override
    public List<Block<T>> childBlocks() {
        // Returns the internal copy itself, which is null for terminal blocks.
        return children;
    }

    @Override
    public float weight() {
        return weight;
    }

    @Override
    public float weightSum() {
        // Container blocks sum their children; terminal blocks sum their contents
        if (children != null && !children.isEmpty()) {
            float sum = 0;
            for (Block<T> child : children) {
                sum += child.weight();
            }
            return sum;
        } else if (contents != null && !contents.isEmpty()) {
            float sum = 0;
            for (DisplayData<T> content : contents) {
                sum += content.weight();
            }
            return sum;
        }
        return 0;
    }

    @Override
    public String debugName() {
        return debugName;
    }

    @Override
    public int getOrientation() {
        return orientation;
    }

    @Override
    public List<DisplayData<T>> contents() {
        // Returns the internal copy, null for container blocks.
        return contents;
    }
}
