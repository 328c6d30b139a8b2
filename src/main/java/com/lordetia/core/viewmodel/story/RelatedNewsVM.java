/*
 * Builds a list of related stories. setItems turns each Story into a row holding its URL and title
 * and passes the rows to a BasicBindingAdapter. The adapter's item binder binds each row together
 * with the StdHandlers taken from the BindingComponent. Handlers are bound as null until
 * onBindingComponent has run, and setStyle needs setItems to have run first.
 */
package com.lordetia.core.viewmodel.story;

import com.lordetia.core.R;
import com.lordetia.core.conf.BindingComponent;
import com.lordetia.core.data.contents.Story;
import com.lordetia.core.model.handlers.StdHandlers;
import com.inqbarna.adapters.BasicBindingAdapter;
import com.inqbarna.adapters.ItemBinder;
import com.inqbarna.adapters.TypeMarker;
import com.inqbarna.adapters.VariableBinding;

import java.util.ArrayList;
import java.util.List;

public class RelatedNewsVM {
    private List<RowRelatedNewVM> mRowRelatedNews;
    private final BasicBindingAdapter<RowRelatedNewVM> mAdapter = new BasicBindingAdapter<>(new ItemBinder() {
        @Override
        public void bindVariables(VariableBinding binding, int position, TypeMarker data) {
            // Binds the row and the shared handlers under two fixed variable ids. mStdHandlers is
            // read when each row binds, so it reflects the last onBindingComponent call.
            binding.bindValue(30, data);
            binding.bindValue(19, mStdHandlers);
        }
    });

    private StdHandlers mStdHandlers;

    public void onBindingComponent(BindingComponent component) {
        mStdHandlers = component.stdHandlers();
    }

    public void setItems(List<Story> stories) {
        // Each call builds a fresh list, so style set earlier is not carried over. New rows start
        // with color 0 and drawable 0 until setStyle runs again.
        mRowRelatedNews = new ArrayList<>();
        for (Story story : stories) {
            RowRelatedNewVM row = RowRelatedNewVM.from(story);
            mRowRelatedNews.add(row);
        }
        mAdapter.setItems(mRowRelatedNews);
    }

    public BasicBindingAdapter<RowRelatedNewVM> getAdapter() {
        return mAdapter;
    }

    public void setStyle(int color, int drawable) {
        // Applies one color and one drawable to every row from the latest setItems call.
        for (RowRelatedNewVM item : mRowRelatedNews) {
            item.setColor(color);
            item.setDrawable(drawable);
        }
    }

    /**
     * One row, holding a URL and title from a Story plus the style values from setStyle.
     * getItemType returns the row layout, which the adapter uses as the view type.
     */
    public static class RowRelatedNewVM implements TypeMarker {
        private String mUrl;
        private String mText;
        private int mColor;
        private int mDrawable;

        public RowRelatedNewVM(String url, String text) {
            mUrl = url;
            mText = text;
        }

        public String getUrl() {
            return mUrl;
        }

        public String getText() {
            return mText;
        }

        public static RowRelatedNewVM from(Story story) {
            return new RowRelatedNewVM(story.getUrl(), story.getTitle());
        }

        public void setColor(int color) {
            mColor = color;
        }

        public void setDrawable(int drawable) {
            mDrawable = drawable;
        }

        public int getColor() {
            return mColor;
        }

        public int getDrawable() {
            return mDrawable;
        }

        @Override
        public int getItemType() {
            return R.layout.row_related_new;
        }
    }
}
