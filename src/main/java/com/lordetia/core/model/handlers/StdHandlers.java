/*
 * Click callbacks for story cells, their comments, related-news rows and headers, each receiving
 * the clicked view model.
 */
package com.lordetia.core.model.handlers;

import com.lordetia.core.viewmodel.story.RelatedNewsVM;
import com.lordetia.core.viewmodel.story.StoryView;

public interface StdHandlers {
    void onCellClicked(StoryView storyVM);
    void onCommentsClicked(StoryView storyVM);
    void onRelatedNewClicked(RelatedNewsVM.RowRelatedNewVM rowAlertVM);
    void onHeaderClicked(StoryView storyVM);
}
