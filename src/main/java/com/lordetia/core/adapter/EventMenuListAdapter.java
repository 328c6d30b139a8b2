/*
 * Row-building list adapter for an event menu: blocks become rows through ContentRowFactory, each
 * row type is a view type, and holders are cached in view tags. Unlike the content list it has no
 * append methods. Its holders are always built with Theme.DARK and no date display, while row
 * layouts come from the theme passed in.
 */
package com.lordetia.core.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.lordetia.core.activity.base.BaseActivity;
import com.lordetia.core.adapter.content.ContentRowType;
import com.lordetia.core.adapter.content.base.ContentRow;
import com.lordetia.core.adapter.content.holder.base.ContentRowViewHolder;
import com.lordetia.core.factory.ContentRowFactory;
import com.lordetia.core.factory.ContentRowHolderFactory;
import com.lordetia.core.helper.AdCache;
import com.lordetia.core.model.Block;
import com.lordetia.core.model.Element;
import com.lordetia.core.model.Theme;

import java.util.ArrayList;
import java.util.List;

public class EventMenuListAdapter extends BaseCustomAdapter {

	private List<ContentRow> mRows;
    private AdCache mAdCache;
	private Theme mTheme;

    public EventMenuListAdapter(BaseActivity context, Theme theme, AdCache adCache) {
		super(context);
        mTheme = theme;
        mAdCache = adCache;
	}

	@Override
	public int getViewTypeCount() {
		return ContentRowType.values().length;
	}
	
	@Override
	public int getItemViewType(int position) {
		// Uses the ordinal as the view type; gives -1 only when no rows are set.
		return mRows != null ? mRows.get(position).getType().ordinal() : -1;
	}
	
	public ContentRowType getItemRowType(int position) {
		return ContentRowType.values()[getItemViewType(position)];
	}

	public void setBlocks(List<Block> blocks) {
		// Replaces any previous rows; each block may add several rows.
		mRows = new ArrayList<ContentRow>();
		for (Block block : blocks) {
			mRows.addAll(ContentRowFactory.from(block));
		}
		notifyDataSetChanged();
	}

	public void setBlock(Block block) {
		// A null block keeps the current rows.
		if(block != null){
			mRows = new ArrayList<ContentRow>();
			mRows.addAll(ContentRowFactory.from(block));
			notifyDataSetChanged();
		}
	}

	@Override
	public int getCount() {
		return mRows != null ? mRows.size() : 0;
	}

	@Override
	public ContentRow getItem(int position) {
		return mRows != null ? mRows.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View v, ViewGroup parent) {

        Context context = getContext();
		ContentRowType rowType = getItemRowType(position);
		ContentRow row = getItem(position);
		ContentRowViewHolder holder;

		if(v == null){
			v = inflate(mTheme.resolveContentRowLayoutId(rowType), parent);
			// The holder always gets the dark theme and a false date flag, whatever mTheme is;
			// mTheme only picks the layout.
			holder = ContentRowHolderFactory.from(context, row, v, parent, Theme.DARK, mAdCache, false);
			v.setTag(holder);
		}
		else{	
			holder = (ContentRowViewHolder) v.getTag();
		}
		
		holder.decorate(context, row);
		
		return v;
	}

    public ArrayList<Element> getElements() {
        ArrayList<Element> elements = new ArrayList<Element>();
        // Rows with detail add their detail elements in row order; the result is empty when
        // nothing has been set.
        if (mRows != null && mRows.size() > 0) {
            for (ContentRow row : mRows) {
                if (row.hasDetail()) {
                    elements.addAll(row.getElementsWithDetail());
                }
            }
        }

        return elements;
    }

}
