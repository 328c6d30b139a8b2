/*
 * Pager adapter that shows one detail fragment per element, built by DetailFragmentFactory from
 * the element's content type and URL. Elements without a content type are dropped at construction,
 * so every position, count and detail URL refers to the filtered list. instantiateItem reads each
 * fragment's saved-state bundle through reflection and sets the framework class loader on it.
 */
package com.lordetia.core.adapter;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import com.lordetia.core.factory.DetailFragmentFactory;
import com.lordetia.core.fragment.detail.DetailFragment;
import com.lordetia.core.helper.LogHelper;
import com.lordetia.core.model.Element;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class ContentDetailPagerAdapter extends FragmentStatePagerAdapter {

	private static final String TAG = "ContentDetailPagerAdapter";
	private List<Element> mElements;
    
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
    	// The superclass either creates the fragment or reuses one with restored state.
    	Object fragment = super.instantiateItem(container, position);
    	


		try {
			// mSavedFragmentState is a private field of Fragment, so the lookup can fail; any
			// exception is logged and the fragment is returned unchanged.
			Field field = Fragment.class.getDeclaredField("mSavedFragmentState");
			field.setAccessible(true);
			Bundle savedFragmentState = (Bundle) field.get(fragment);
			if (savedFragmentState != null) {
				// A Bundle unparcels its contents with this loader when they are next read.
				savedFragmentState.setClassLoader(Fragment.class.getClassLoader());
			}
		} catch (Exception e) {
			LogHelper.w(TAG,"Could not get mSavedFragmentState field: "+e);
		}
    	
    	
    	
    	return fragment;
  }		

	public ContentDetailPagerAdapter(FragmentManager fm, List<Element> elements) {
		super(fm);
		setElements(elements);
	}
	
	/**
	 * A new list is built, so later changes to the caller's list are not seen here.
	 */
	private void setElements(List<Element> elements) {
        mElements = new ArrayList<Element>();
        for (Element element : elements) {
            if (element.getContentType() != null) {
                mElements.add(element);
            }
        }
	}
	
	public String getDetailUrl(int position){
		return mElements.get(position).getUrl();
	}

	@Override
	public Fragment getItem(int position) {
        LogHelper.v(TAG, "Getting item for position: " + position);
        Element element = mElements.get(position);
        DetailFragment fragment = null;
        if (element != null){
        	LogHelper.v(TAG, "Element is not null: " + element.getContentType() + " url: " + element.getUrl());
    		fragment = DetailFragmentFactory.from(element.getContentType(), element.getUrl());
        } else {
            LogHelper.e(TAG, "Element is null");
        }

		return fragment;
	}

	@Override
	public int getCount() {
		return mElements != null ? mElements.size() : 0;
	}
}
