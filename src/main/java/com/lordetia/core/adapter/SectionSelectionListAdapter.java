/*
 * Shows sections as checkable rows using the platform multiple-choice list layout, with each row
 * displaying a section title. The adapter itself never sets the checked state of a row.
 * getSections returns the same list the adapter displays.
 */
package com.lordetia.core.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import com.lordetia.core.activity.base.BaseActivity;
import com.lordetia.core.model.Section;

import java.util.ArrayList;
import java.util.List;

public class SectionSelectionListAdapter extends BaseCustomAdapter {

	private List<Section> mSections;

	public SectionSelectionListAdapter(BaseActivity context) {
		super(context);
		// Starts with an empty list so getItem and getCount work before setSections is called;
		// passing null later makes getCount return 0.
		mSections = new ArrayList<>();
	}

	public void setSections(List<Section> sections) {
		mSections = sections;
		notifyDataSetChanged();
	}

	public List<Section> getSections() {
		return mSections;
	}

	@Override
	public int getCount() {
		return null != mSections ? mSections.size() : 0;
	}

	@Override
	public Section getItem(int position) {
		return mSections.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		SectionViewHolder holder;
		if (view == null) {
			view = inflate(android.R.layout.simple_list_item_multiple_choice, parent);
			holder = new SectionViewHolder(view);
			view.setTag(holder);
		} else {
			holder = (SectionViewHolder) view.getTag();
		}
		holder.decorate(getItem(position));
		return view;
	}

	private class SectionViewHolder {

		private CheckedTextView mLabel;

		public SectionViewHolder(View v) {
			// text1 is the CheckedTextView inside the platform layout inflated in getView.
			mLabel = (CheckedTextView)v.findViewById(android.R.id.text1);
		}

		public void decorate(Section section) {
			mLabel.setText(section.getTitle());
		}
	}
}
