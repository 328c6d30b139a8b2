/*
 * Backs a list of sections, with each row showing a section's title. The list is held by
 * reference. remove and insert therefore change the caller's list directly, and unlike setSections
 * they do not call notifyDataSetChanged. The displayed rows only update once that is called.
 */
package com.lordetia.core.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lordetia.core.R;
import com.lordetia.core.activity.base.BaseActivity;
import com.lordetia.core.model.Section;

import java.util.List;

public class SectionListAdapter extends BaseCustomAdapter {

	private List<Section> mSections;

	public SectionListAdapter(BaseActivity context) {
		super(context);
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
		return null != mSections ? mSections.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	/**
	 * Removes by equality, which drops the first matching section only; a null list is ignored.
	 */
	public void remove(Section item) {
		if (null != mSections) {
			mSections.remove(item);
		}
	}

	/**
	 * Shifts the section now at index to, and every later one, down by one; to must lie between 0
	 * and the list size, so with three sections to may be 0 to 3.
	 */
	public void insert(Section item, int to) {
		if (null != mSections) {
			mSections.add(to, item);
		}
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		SectionViewHolder holder;
		if (view == null) {
			view = inflate(R.layout.adapter_section_list, parent);
			holder = new SectionViewHolder(view);
			view.setTag(holder);
		} else {
			holder = (SectionViewHolder) view.getTag();
		}
		holder.decorate(getItem(position));
		return view;
	}

	private static class SectionViewHolder {

		private TextView mLabel;

		public SectionViewHolder(View v) {
			mLabel = (TextView)v.findViewById(R.id.tv_section_label);
		}

		public void decorate(Section section) {
			mLabel.setText(section.getTitle());
		}
	}
}
