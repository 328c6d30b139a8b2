/*
 * Holds the abstract node of a layout tree read from JSON with Jackson, where the "type" property
 * picks a linear container, a placeholder ("container") or a slider, and a missing type means a
 * linear container. transformLayouts rewrites a list of nodes in place, and each node can keep,
 * replace or drop itself based on the node kept before it. asBlocks then flattens one or more
 * trees into the Block list the layout manager draws. A linear container whose children are all
 * linear containers with its own orientation is dissolved into its children's blocks. Any other
 * linear container stays as one block, and a placeholder becomes a single terminal block.
 */
package com.lordetia.core.data.layout;

import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.lordetia.core.viewmodel.story.StoryView;
import com.inqbarna.dlayoutmanager.model.Block;
import com.inqbarna.dlayoutmanager.model.DisplayData;
import com.inqbarna.dlayoutmanager.util.BaseDataBlock;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import timber.log.Timber;

/**
 * Represents one Template structure.
 * It is broken into Data blocks for display.
 */
@JsonTypeInfo(
        include = JsonTypeInfo.As.PROPERTY,
        use = JsonTypeInfo.Id.NAME,
        property = "type",
        defaultImpl = LinearContainer.class
)
@JsonSubTypes({
        @JsonSubTypes.Type(value = LinearContainer.class, name = "linear-container"),
        @JsonSubTypes.Type(value = Placeholder.class, name = "container"),
        @JsonSubTypes.Type(value = SliderLayout.class, name = "slider")
})
public abstract class Layout implements Attachable {
    // Stays null when the JSON gives no children; getChildren hides that behind an empty list.
    List<Layout> children;
    int weight;
    protected String debugName;
    protected String template;

    // Drains the given list: each item is wrapped as a block and then removed through the
    // iterator, so the list must be modifiable and ends up empty. For example, three display items
    // give three blocks and leave an empty source list.
    static Collection<Block<StoryView>> childsAsBlocks(List<? extends DisplayData<StoryView>> childs) {
        final List<Block<StoryView>> list = new ArrayList<>(childs.size());
        final Iterator<? extends DisplayData<StoryView>> iterator = childs.iterator();
        while (iterator.hasNext()) {
            list.add(childAsBlock(iterator.next()));
            iterator.remove();
        }
        return list;
    }

    // Wraps one display item in a terminal block whose weight and debug name are copied from the
    // item.
    static Block<StoryView> childAsBlock(DisplayData<StoryView> data) {
        BaseDataBlock<StoryView> dataBlock = BaseDataBlock.createTerminalBlock(
                Collections.singletonList(data),
                0,
                data.weight());
        dataBlock.withDebugName(data.debugName());
        return dataBlock;
    }

    public List<Layout> getChildren() {
        // Returns a read-only view, never null, so callers can loop over it without a null check.
        return children != null ? Collections.unmodifiableList(children) : Collections.<Layout>emptyList();
    }

    public int getWeight() {
        return weight;
    }

    public static List<Block<StoryView>> asBlocks(Layout root) {
        final List<Block<StoryView>> retList = new ArrayList<>();
        breakLayoutInto(retList, root);
        return retList;
    }

    // Blocks from each root are appended in the collection's iteration order.
    public static List<Block<StoryView>> asBlocks(Collection<? extends Layout> root) {
        final List<Block<StoryView>> retList = new ArrayList<>();
        for (Layout layout : root) {
            breakLayoutInto(retList, layout);
        }

        return retList;
    }

    private static void breakLayoutInto(List<? super Block<StoryView>> addTo, Layout root) {
        if (root instanceof LinearContainer) {
            LinearContainer linear = (LinearContainer) root;
            final float orientation = linear.getOrientation();
            boolean allSame = true;
            // Any child that is not a linear container, or any linear child whose orientation
            // differs from this one, stops the scan and keeps this container whole. For example, a
            // vertical container holding two vertical containers is flattened, but one placeholder
            // among them keeps it as one block.
            for (Layout child : linear.getChildren()) {
                if (child instanceof LinearContainer) {
                    if (((LinearContainer) child).getOrientation() != orientation) {
                        allSame = false;
                        break;
                    }
                } else {
                    allSame = false;
                    break;
                }
            }

            // Calls isEmpty, which builds the container's cached block and view lists. An empty
            // container adds nothing.
            if (linear.isEmpty()) {
                Timber.e("A container has been given empty!! Remove it");
                return;
            } else if (!allSame) {
                // A LinearContainer is itself a Block, so it can be added directly.
                addTo.add(linear);
            } else {
                for (Layout layout : linear.getChildren()) {
                    if (layout instanceof LinearContainer) {
                        // Recursion flattens nested same-orientation containers at any depth.
                        breakLayoutInto(addTo, (LinearContainer) layout);
                    } else if (layout instanceof Placeholder) {
                        addTo.add(childAsBlock((Placeholder) layout));
                    } else {
                        throw new IllegalArgumentException("Unknown or unexpected layout type: " + layout.getClass());
                    }
                }
            }
        } else if (root instanceof Placeholder) {
            addTo.add(childAsBlock((Placeholder) root));
        } else {
            // Other node types, such as a slider passed as a root, are rejected here. They can
            // still be reached as display items inside a kept linear container.
            throw new IllegalArgumentException("Cannot convert " + root.getClass() + " to " + Block.class);
        }
    }

    // The caller reads the result this way: returning null removes the node from its list, and
    // returning another instance replaces it.
    public Layout transform(StoryProvider storyProvider, Layout prevSibling) {
        // Do nothing by default
        return this;
    }

    // Works in place through a ListIterator, so the list must support remove and set.
    public static void transformLayouts(List<Layout> children, StoryProvider storyProvider) {
        ListIterator<Layout> iterator = children.listIterator();
        Layout prevTransformed = null;

        while (iterator.hasNext()) {
            Layout child = iterator.next();

            // prevTransformed holds the previous surviving result, not the original node. For
            // example, in [A, B, C], if B returns null, C sees A's result.
            Layout newLayout = child.transform(storyProvider, prevTransformed);
            if (newLayout == null) {
                iterator.remove();
            } else if (newLayout != child) {
                iterator.set(newLayout);
            }

            if (newLayout != null) {
                prevTransformed = newLayout;
            }
        }
    }

    public abstract void cleanStories();
}
