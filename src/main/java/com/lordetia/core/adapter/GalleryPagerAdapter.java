/*
 * Supplies a pager with one image fragment per photo of a gallery. Each page is built on demand
 * from the photo at the requested position, together with the gallery and that position.
 */
package com.lordetia.core.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.lordetia.core.fragment.ImageGalleryItemFragment;
import com.lordetia.core.model.Gallery;
import com.lordetia.core.model.Photo;

public class GalleryPagerAdapter extends FragmentStatePagerAdapter {

	private Gallery mGallery;

	public GalleryPagerAdapter(FragmentManager fm, Gallery gallery) {
		super(fm);
		mGallery = gallery;
	}

	@Override
	public Fragment getItem(int position) {
		Photo photo = mGallery.getPhoto(position);
		return ImageGalleryItemFragment.from(mGallery, photo, position);
	}

	@Override
	public int getCount() {
		// A null gallery gives zero pages rather than failing.
		return null != mGallery ? mGallery.size() : 0;
	}
}
