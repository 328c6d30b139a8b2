/*
 * Shows a gallery as swipeable pages in a ViewPager created in code. Galleries of up to
 * INDICATOR_MAX_VISIBLE_ITEMS pages get a circle indicator; larger ones get a text indicator. The
 * constructor builds the pager and stores the theme and title flag, and setGallery must then
 * attach a GalleryPagerAdapter, style both indicators and move to mSelectedIndex. Page changes
 * update mSelectedIndex, which is saved in a Bundle and restored, so the page is reapplied whether
 * the restore comes before or after setGallery.
 */
package com.lordetia.core.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lordetia.core.BaseApplication;
import com.lordetia.core.R;
import com.lordetia.core.adapter.GalleryPagerAdapter;
import com.lordetia.core.helper.ContextHelper;
import com.lordetia.core.helper.LogHelper;
import com.lordetia.core.helper.UiHelper;
import com.lordetia.core.model.Gallery;
import com.lordetia.core.model.Theme;
import com.lordetia.core.model.TrackingEvent;
import com.viewpagerindicator.CirclePageIndicator;

/**
 * View de galeria de imagens.
 */
@SuppressLint("ViewConstructor")
public class GGImageGalleryView extends LinearLayout {

	private static final String SELECTED_INDEX = "selectedIndex";
	private static final String TAG = "GGImageGalleryView";
	private CirclePageIndicator mIndicator;
	/**
	 * The current page, shared by both page listeners, the saved state and setGallery.
	 */
	private int mSelectedIndex = 0;
	private Theme mTheme;
	private TextView mTextIndicator;
	private TextView mGalleryTitle;
	private ViewPager mPager;
	private boolean mShowTitle;
	/**
	 * For example, 10 pages show dots and 11 switch to text.
	 */
	public static final int INDICATOR_MAX_VISIBLE_ITEMS = 10;

	public GGImageGalleryView(Context context, Theme theme, boolean showTitle, int desiredWidth) {
		super(context);
		LogHelper.v(TAG, "Constructor");
		inflate(context, R.layout.view_gg_image_gallery, this);

		LinearLayout mLlContainer = (LinearLayout) findViewById(R.id.ll_container);
		mGalleryTitle = (TextView) findViewById(R.id.tv_gg_pg_gallery_title);

		mPager = new GGNestedViewPager(context);
		// The pager has no id from a layout, so one is generated; ViewPager state saving depends
		// on a view id.
		mPager.setId(ContextHelper.generateViewId());
		mPager.setOverScrollMode(ViewPager.OVER_SCROLL_NEVER);
		mPager.setHorizontalFadingEdgeEnabled(false);
		mPager.setVerticalFadingEdgeEnabled(false);
		// The width fills the parent, and the height comes from UiHelper.getThreeQuarterHeight of
		// desiredWidth.
		mPager.setLayoutParams(new LinearLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, UiHelper.getThreeQuarterHeight(desiredWidth)));

		// Index 0 puts the pager first in ll_container, ahead of the children inflated from the
		// layout.
		mLlContainer.addView(mPager, 0);

		mIndicator = (CirclePageIndicator) findViewById(R.id.vp_indicator);
		mTextIndicator = (TextView)findViewById(R.id.vp_text_indicator);
		
		// Records the selected page and tracks a GALLERY_SWIPE event through the application.
		mIndicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				mSelectedIndex = position;
				final BaseApplication ctx = (BaseApplication)getContext().getApplicationContext();
				ctx.track(TrackingEvent.GALLERY_SWIPE);
			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			}

			@Override
			public void onPageScrollStateChanged(int state) {
			}
		});

		mTheme = theme;
		mShowTitle = showTitle;
	}

	@Override
	protected Parcelable onSaveInstanceState() {
		LogHelper.v(TAG, "onSaveInstanceState. Selected index: " + mSelectedIndex);
		final Bundle bundle = new Bundle();
		// Nests the superclass state under "instanceState", the same key onRestoreInstanceState
		// unwraps.
		bundle.putParcelable("instanceState", super.onSaveInstanceState());
		bundle.putInt(SELECTED_INDEX, mSelectedIndex);
		return bundle;
	}

	@Override
	protected void onRestoreInstanceState(Parcelable state) {
		// A state that is not a Bundle goes straight to the superclass, and mSelectedIndex keeps
		// its current value.
		if (state instanceof Bundle) {
			Bundle bundle = (Bundle) state;
			mSelectedIndex = bundle.getInt(SELECTED_INDEX);
			state = bundle.getParcelable("instanceState");
		}
		LogHelper.v(TAG, "onRestoreInstanceState: Selected index: " + mSelectedIndex);
		super.onRestoreInstanceState(state);
		// Before setGallery there is no adapter, so the index is only stored, and setGallery's
		// last line applies it.
		if (mPager.getAdapter() != null) {
			mPager.setCurrentItem(mSelectedIndex, false);
		}
	}

	public void setGallery(FragmentManager fm, Gallery gallery) {
		final Context ctx = getContext();
		if (ctx == null) {
			return;
		}
		if(mShowTitle) {
			UiHelper.setPhotoGalleryTitle(ctx, mGalleryTitle, gallery.getTitle());
			mGalleryTitle.setVisibility(View.VISIBLE);
		} else {
			mGalleryTitle.setVisibility(View.GONE);
		}
		
		final GalleryPagerAdapter adapter = new GalleryPagerAdapter(fm, gallery);
		mPager.setAdapter(adapter);

		mIndicator.setViewPager(mPager);
		mIndicator.setBackgroundResource(mTheme.getContentBackgroundResId());
		
		mTextIndicator.setBackgroundResource(mTheme.getContentBackgroundResId());
		mTextIndicator.setTextColor(ctx.getResources().getColor(mTheme.getErrorTextColor()));
		
		// Captured once and used by the listener below, so the text reads the position out of this
		// gallery's page count.
		final int totalItems = adapter.getCount();
		
		UiHelper.setIndicatorText(mTextIndicator, 0, totalItems);
		
		// Uses the dots for up to 10 pages; above that, the text indicator takes their place.
		if(totalItems > INDICATOR_MAX_VISIBLE_ITEMS) {
			mIndicator.setVisibility(View.GONE);
			mTextIndicator.setVisibility(View.VISIBLE);
			
		} else {
			mIndicator.setVisibility(View.VISIBLE);
			mTextIndicator.setVisibility(View.GONE);
		}
		
		// Set before the final setCurrentItem, so a move to a non-zero restored index goes through
		// this listener.
		mPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageSelected(int pos) {
				mSelectedIndex = pos;
				mIndicator.setCurrentItem(pos);
				UiHelper.setIndicatorText(mTextIndicator, pos, totalItems);
				final BaseApplication ctx = (BaseApplication)getContext().getApplicationContext();
				ctx.track(TrackingEvent.GALLERY_SWIPE);
			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			}

			@Override
			public void onPageScrollStateChanged(int state) {
			}
		});

		// Applies the saved or restored index without animation. For a new view this index is 0.
		mPager.setCurrentItem(mSelectedIndex, false);
	}

}
