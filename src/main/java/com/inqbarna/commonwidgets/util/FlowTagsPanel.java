/*
 * Shows Parcelable tags as child views inflated from an XML layout, writing each tag's name into a
 * TextView found by id. The tags themselves are kept in a list alongside the children. Tags can be
 * added singly, in batches or as a full replacement, and each view reports clicks on its own tag
 * to an OnTagClickListener. onSaveInstanceState packs every tag into a Savedstate parcel, and
 * onRestoreInstanceState adds them back as new views. Without the layout attribute, adding tags
 * does nothing.
 */
package com.inqbarna.commonwidgets.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.inqbarna.commonwidgets.R;

import java.util.ArrayList;
import java.util.List;

public class FlowTagsPanel extends FlowPanel {

    public interface Tag extends Parcelable {
        CharSequence getTagName();
    }

    public interface OnTagClickListener {
        void OnTagClicked(Tag tag);
    }

    /**
     * The parcel holds the superclass state, then a tag count, then each tag as a parcelable; the
     * parcel constructor reads them back in that order.
     */
    private static class Savedstate extends BaseSavedState {
        public static final Parcelable.Creator<FlowTagsPanel.Savedstate> CREATOR = new Creator<Savedstate>() {
            @Override
            public Savedstate createFromParcel(Parcel source) {
                return new Savedstate(source);
            }

            @Override
            public Savedstate[] newArray(int size) {
                return new Savedstate[size];
            }
        };

        private ArrayList<Tag> tags;

        private Savedstate(Parcel source) {
            super(source);
            this.tags = new ArrayList<Tag>();
            int tagsCount = source.readInt();
            // Concrete Tag classes are resolved through the class loader of Savedstate.
            ClassLoader classLoader = getClass().getClassLoader();

            for(int i = 0; i < tagsCount; ++i) {
                Tag tag = source.readParcelable(classLoader);
                this.tags.add(tag);
            }
        }

        private Savedstate(Parcelable superState) {
            super(superState);
        }

        void addTag(Tag tag) {
            if (null == this.tags) {
                this.tags = new ArrayList<Tag>();
            }

            this.tags.add(tag);
        }

        List<Tag> getTags() {
            // An empty list is returned when no tag was added, so callers can loop without a null
            // check.
            return null == this.tags ? new ArrayList<Tag>() : this.tags;
        }

        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);

            // A missing list is written as a count of 0, which the reader turns into an empty
            // list.
            int tagsCount = tags != null ? tags.size() : 0;

            dest.writeInt(tagsCount);

            for (int i = 0; i < tagsCount; ++i) {
                dest.writeParcelable(this.tags.get(i), 0);
            }
        }
    }

    /**
     * This is the layout inflated for each tag. It stays 0 when the attribute is absent, and every
     * add path then returns early.
     */
    int layoutId;
    /**
     * When the inflated view has no view with this id, the tag view is still added but shows no
     * text.
     */
    int textId;
    private ArrayList<Tag> tags;
    private OnTagClickListener listener;

    public FlowTagsPanel(Context context) {
        this(context, null, 0);
    }

    public FlowTagsPanel(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowTagsPanel(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (null != attrs) {
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.FlowTagsPanel);

            layoutId = array.getResourceId(R.styleable.FlowTagsPanel_elementLayoutResource, 0);
            textId = array.getResourceId(R.styleable.FlowTagsPanel_elementTextId, 0);

            array.recycle();
        }
        tags = new ArrayList<Tag>();
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        this.listener = listener;
    }

    private void dispatchTagClick(Tag tag) {
        if (listener != null) {
            listener.OnTagClicked(tag);
        }
    }

    public void replaceTags(Tag ... tagsParams) {
        // Existing tags are cleared even when layoutId is 0, so replacing in that case leaves the
        // panel empty.
        clearTags();

        if (layoutId == 0) {
            return;
        }

        LayoutInflater inflater = LayoutInflater.from(getContext());

        for(Tag tag : tagsParams) {
            // Passing false defers layout so the whole batch triggers a single requestLayout.
            addTag(inflater, tag, false);
        }

        requestLayout();
    }

    public void addTags(Tag ... tagsParams) {
        if (layoutId == 0) {
            return;
        }

        LayoutInflater inflater = LayoutInflater.from(getContext());

        for(Tag tag : tagsParams) {
            addTag(inflater, tag, false);
        }

        requestLayout();
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable parcelable = super.onSaveInstanceState();
        Savedstate tagsState = new Savedstate(parcelable);

        // The saved state holds the tag objects, and each tag's own writeToParcel decides what
        // gets persisted.
        for(Tag tag : tags) {
            tagsState.addTag(tag);
        }

        return tagsState;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        if (state instanceof Savedstate) {
            Savedstate savedstate = (Savedstate)state;
            Parcelable superState = savedstate.getSuperState();

            LayoutInflater inflater = LayoutInflater.from(getContext());

            for(Tag tag : savedstate.getTags()) {
                // Restored tags are appended to any tags the panel already holds; nothing is
                // cleared first.
                addTag(inflater, tag, false);
            }

            requestLayout();
            // The unwrapped superclass state is passed on so that the base View restores its own
            // part.
            state = superState;
        }

        super.onRestoreInstanceState(state);
    }

    public int getTagCount() {
        return tags.size();
    }

    public void clearTags() {
        removeAllViews();
        tags.clear();
    }

    private void addTag(LayoutInflater inflater, final Tag tag, boolean requestLayout) {
        if (layoutId == 0) {
            return;
        }

        View tagView = inflater.inflate(layoutId, this, false);

        LayoutParams layoutParams = tagView.getLayoutParams();

        // The conversion covers layouts whose root params come out null or of a type other than
        // MarginLayoutParams, keeping FlowPanel's casts valid.
        if (layoutParams == null || !checkLayoutParams(layoutParams)) {
            tagView.setLayoutParams(generateLayoutParams(layoutParams));
        }

        TextView textView = (TextView) tagView.findViewById(textId);
        if (textView != null) {
            textView.setText(tag.getTagName());
        }

        // The tag is stored right before its view is added, so the list index stays in step with
        // the child index.
        tags.add(tag);

        addView(tagView);

        tagView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener receives the tag captured for this particular view.
                dispatchTagClick(tag);
            }
        });

        if (requestLayout) {
            requestLayout();
        }
    }

    public void addTag(Tag tag) {
        // Unlike the batch methods, a single add requests layout immediately.
        addTag(LayoutInflater.from(getContext()), tag, true);
    }

}
