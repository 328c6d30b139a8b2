/*
 * Serves a pager with exactly three top-list pages, built from the TOP_VIEWED, TOP_SHARED and
 * TOP_COMMENTED templates in that order.
 */
package com.lordetia.core.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.lordetia.core.fragment.TopListFragment;
import com.lordetia.core.model.Template;

public class TopListPagerAdapter extends FragmentPagerAdapter {

	public TopListPagerAdapter(FragmentManager fm) {
		super(fm);
	}

	@Override
	public Fragment getItem(int position) {
		TopListFragment fragment;
		switch (position) {
			case 0:
				fragment = TopListFragment.from(Template.TOP_VIEWED);
				break;
			case 1:
				fragment = TopListFragment.from(Template.TOP_SHARED);
				break;
			// Position 2, and any position other than 0 or 1, falls through to the commented list.
			default:
				fragment = TopListFragment.from(Template.TOP_COMMENTED);
		}
		return fragment;
	}

	@Override
	public int getCount() {
		return 3;
	}
}
