package com.lordetia.core.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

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
		return null != mGallery ? mGallery.size() : 0;
	}
}
