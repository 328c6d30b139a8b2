/*
 * Groups child layouts in one orientation and serves as both a tree node and a Block for the
 * layout manager. init splits the children once into display items and child blocks. Display items
 * that come before the first non-display child are collected as views. When a non-display child
 * appears, the collected views are turned into blocks, and that child and every later child become
 * blocks too. transform runs on the tree first: an empty container becomes a gap placeholder, and
 * certain templates on the previous sibling or first child replace it with a slider or an embed
 * layout. A horizontal container also gets a gap filling its unused weight before its children are
 * transformed. init caches its result, so child changes made after the first childBlocks, contents
 * or isEmpty call are not seen.
 */
package com.lordetia.core.data.layout;

import com.lordetia.core.data.contents.Template;
import com.lordetia.core.viewmodel.story.StoryView;
import com.inqbarna.dlayoutmanager.model.Block;
import com.inqbarna.dlayoutmanager.model.DisplayData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Bundles multiple layouts into one block.
 * This represents any layout implementation that can handle multiple orientations, regardless of its implementation
 */
public class LinearContainer extends Layout implements Block<StoryView> {
    /**
     * Stays null when the container has no children; only childViews is set then.
     */
    private List<Block<StoryView>> childBlocks;
    private List<DisplayData<StoryView>> childViews;
    /**
     * Read as a string. Only null or "horizontal" count as horizontal in getOrientation.
     */
    String orientation;
    /**
     * Reported as the weight sum and used by transform to size the trailing gap.
     */
    int totalWeight;
    private boolean initialized;
    private String title;

    private void init() {
        if (!initialized) {
            // Falls back to title, so the debug name stays null only when title is also null.
            if (debugName == null) {
                debugName = title;
            }
            final List<Layout> currentChilds = getChildren();
            if (currentChilds != null && !currentChilds.isEmpty()) {
                childViews = new ArrayList<>();
                childBlocks = new ArrayList<>();

                boolean mixed = false;
                for (Layout child : currentChilds) {
                    // Placeholders and multi-item layouts are display items; a nested
                    // LinearContainer is not and goes to the block branch.
                    if (child instanceof DisplayData) {
                        DisplayData<StoryView> displayData = (DisplayData<StoryView>) child;

                        // In case is already mixed, so we have simple blocks
                        if (mixed) {
                            // Add it as a block directly in block mode
                            childBlocks.add(childAsBlock(displayData));
                        } else {
                            childViews.add(displayData);
                        }
                    } else {
                        // For example, children [P1, P2, L, P3] give blocks [P1, P2, L, P3] and an
                        // empty childViews, because P1 and P2 are turned into blocks when L
                        // arrives.
                        if (!childViews.isEmpty()) {
                            // Drain current views
                            childBlocks.addAll(childsAsBlocks(childViews));
                        }
                        // When a block is added, forget about the DataDisplays, next should comply as a block
                        childBlocks.add((Block<StoryView>) child);
                        mixed = true;
                    }
                }
            } else {
                // childBlocks is left null on this path; isEmpty allows for that.
                childViews = Collections.emptyList();
            }
            initialized = true;
        }
    }

    public int getTotalWeight() {
        return totalWeight;
    }

    @Override
    public List<Block<StoryView>> childBlocks() {
        init();
        return childBlocks;
    }

    @Override
    public float weight() {
        return getWeight();
    }

    @Override
    public float weightSum() {
        return totalWeight;
    }

    @Override
    public String debugName() {
        return debugName;
    }

    @Override
    public int getOrientation() {
        // 1 = vertical, 0 = horizontal
        return orientation != null && !orientation.equals("horizontal") ? 1 : 0;
    }

    @Override
    public List<DisplayData<StoryView>> contents() {
        init();
        return childViews;
    }

    @Override
    public void attachStories(StoryProvider storyProvider) {
        // Passes the provider down the whole subtree, so every placeholder below gets its story.
        for (Layout layout : getChildren()) {
            layout.attachStories(storyProvider);
        }
    }

    @Override
    public void cleanStories() {
        for (Layout layout : getChildren()) {
            layout.cleanStories();
        }
    }

    @Override
    public Layout transform(StoryProvider storyProvider, Layout prevSibling) {
        // If one container has no children is introduced as weight provider only
        if (children == null || children.size() == 0) {
            // Returns a gap placeholder that keeps this container's weight, so the space it took
            // is kept.
            return Placeholder.gapPlaceholder(getWeight());
        }

        // If the previous sibling is a Placeholder, its template may turn this container into a slider
        if (prevSibling instanceof Placeholder) {
            // prevSibling is the already transformed previous node, as passed by transformLayouts.
            // Its container id is looked up for a template.
            Template backgroundContainer = storyProvider.getTemplateForContainer(((Placeholder) prevSibling).containerId);
            if (backgroundContainer != null && backgroundContainer.getTemplate() != null) {
                switch (backgroundContainer.getTemplate()) {
                    case "carousel-module":
                        // fall-through
                    case "opinion-module":
                        // Children are flattened into placeholders, and totalWeight is passed as
                        // the slider's parent weight, which sets its items per page.
                        return new SliderLayout(asPlaceHolders(children), totalWeight, getWeight());
                    case "multimedia-module":
                        return new SliderLayout(asPlaceHolders(children), totalWeight, getWeight());
                }
            }

        }

        // children is known to be non-null and non-empty here, because the first check returns
        // early otherwise.
        if (children != null) {
            int childCount = children.size();
            if (childCount > 0) {
                Layout firstChild = children.get(0);
                if (firstChild instanceof Placeholder) {
                    // If the first children is a placeholder, verify its template in order to change this layout
                    Template firstChildTemplate = storyProvider.getTemplateForContainer(((Placeholder) firstChild).containerId);
                    if (firstChildTemplate != null) {
                        String template = firstChildTemplate.getTemplate();
                        if (template != null) {
                            switch (template) {
                                case "estandar-md":
                                    // fall-through
                                case "estandar-lv":
                                    // Passes 0 as parent weight; the embed layout's hooks do not
                                    // read it.
                                    return new StoriesEmbedLayout(asPlaceHolders(children), 0, getWeight(), template);
                            }
                        }
                    }
                }

                // For a horizontal container with a total, the children's weights are subtracted
                // and any positive rest becomes a trailing gap. For example, a total of 12 with
                // children of weight 4 and 4 appends a gap of 4. If the children add up to 12 or
                // more, nothing is appended.
                if (getOrientation() == 0 && totalWeight != 0) {
                    int weightLeft = totalWeight;
                    for (int idx = 0; idx < childCount; idx++) {
                        weightLeft -= children.get(idx).getWeight();
                    }
                    if (weightLeft > 0) {
                        children.add(Placeholder.gapPlaceholder(weightLeft));
                    }
                }

                // Runs after the gap is appended, so the gap also goes through transformation and
                // serves as a previous sibling.
                transformLayouts(children, storyProvider);
            }
        }

        return this;
    }

    /**
     * Collects placeholders depth-first in child order. Children that are neither placeholders nor
     * have children add nothing.
     */
    private List<Placeholder> asPlaceHolders(List<Layout> orgLayouts) {
        List<Placeholder> retList = new ArrayList<>();
        for (Layout layout : orgLayouts) {
            if (layout instanceof Placeholder) {
                retList.add((Placeholder) layout);
            } else if (layout.getChildren() != null) {
                retList.addAll(asPlaceHolders(layout.getChildren()));
            }
        }

        return retList;
    }

    /**
     * Calls init, then reports true only when there are no child blocks and no display items.
     */
    public boolean isEmpty() {
        init();
        final List<Block<StoryView>> blocks = childBlocks();
        final List<DisplayData<StoryView>> views = contents();
        return (blocks == null || blocks.isEmpty())
                && (views == null || views.isEmpty());
    }
}
