/*
 * Shows a gallery's photos full screen, one pager page each. The intent carries the gallery and
 * the chosen index, the adapter builds the pages from the gallery, and the pager opens at that
 * index only on first creation.
 */
package com.lordetia.core.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;
import android.view.WindowManager;

import com.lordetia.core.R;
import com.lordetia.core.activity.base.BaseActivity;
import com.lordetia.core.adapter.FullScreenGalleryPagerAdapter;
import com.lordetia.core.model.Gallery;

/**
 * The photos of a gallery on the whole screen, one page each, opened at the one chosen.
 */
public class FullScreenGalleryViewActivity extends BaseActivity {

    private static final String EXTRA_GALLERY = "gallery";
    private static final String EXTRA_POSITION = "position";

    public static Intent from(Context ctx, Gallery gallery, int position) {
        Intent intent = new Intent(ctx, FullScreenGalleryViewActivity.class);
        intent.putExtra(EXTRA_GALLERY, gallery);
        intent.putExtra(EXTRA_POSITION, position);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window goes full screen before the content view is set, so the photos are shown
        // without the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        Gallery gallery = getIntent().getParcelableExtra(EXTRA_GALLERY);

        // The pager keeps its page through its id when the screen is made again
        ViewPager pager = new ViewPager(this);
        pager.setId(R.id.pager);
        setContentView(pager);
        pager.setAdapter(new FullScreenGalleryPagerAdapter(getSupportFragmentManager(), gallery));

        configureUpNavigation();
        setActionBarTitle(gallery.getTitle());

        // Only on first creation: after a restore the pager's saved state already holds the page
        // the user was on, and jumping here would undo it. The false skips the scroll animation.
        if (savedInstanceState == null) {
            pager.setCurrentItem(getIntent().getIntExtra(EXTRA_POSITION, 0), false);
        }
    }
}
