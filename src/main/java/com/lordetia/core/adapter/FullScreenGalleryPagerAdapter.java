/*
 * Pager adapter with one full-screen image fragment per photo in a gallery, each built on demand
 * from the photo at that position.
 */
package com.lordetia.core.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.lordetia.core.fragment.FullScreenImageGalleryItemFragment;
import com.lordetia.core.model.Gallery;

public class FullScreenGalleryPagerAdapter extends FragmentStatePagerAdapter {

	private Gallery mGallery;

	public FullScreenGalleryPagerAdapter(FragmentManager fm, Gallery gallery) {
		super(fm);
		this.mGallery = gallery;
	}

	@Override
	public Fragment getItem(int position) {
		return FullScreenImageGalleryItemFragment.from(mGallery.getPhoto(position));
	}

	@Override
	public int getCount() {
		// A null gallery gives zero pages, so getItem is never reached for it.
		return mGallery != null ? mGallery.size() : 0;
	}
	
	
}
