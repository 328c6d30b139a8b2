package com.lordetia.core.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.view.MenuItem;

import com.lordetia.core.R;
import com.lordetia.core.activity.base.BaseShareActivity;
import com.lordetia.core.adapter.ContentDetailPagerAdapter;
import com.lordetia.core.helper.LogHelper;
import com.lordetia.core.model.ContentDetail;
import com.lordetia.core.model.Element;
import com.lordetia.core.model.Settings;

import java.util.ArrayList;
import java.util.List;

/**
 * The articles of a list, one page each ({@link com.lordetia.core.fragment.detail.DetailFragment}),
 * opened at the one chosen. The article on screen gives the title, the share options and, on
 * tablets, the banners beside it.
 */
public class DetailActivity extends BaseShareActivity {

    private static final String TAG = "DetailActivity";

    private static final String EXTRA_ELEMENTS = "elements";
    private static final String EXTRA_POSITION = "position";

    private ViewPager mPager;

    /** The elements the pager shows: those with a content type, as in {@link ContentDetailPagerAdapter} */
    private List<Element> mElements;

    /** The detail of the article on screen */
    private ContentDetail mDetail;

    public static Intent from(Context ctx, ArrayList<Element> elements, int position) {
        Intent intent = new Intent(ctx, DetailActivity.class);
        intent.putParcelableArrayListExtra(EXTRA_ELEMENTS, elements);
        intent.putExtra(EXTRA_POSITION, position);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);

        configureUpNavigation();
        setDefaultActionBarTitle();
        super.initializeBanners();

        ArrayList<Element> elements = getIntent().getParcelableArrayListExtra(EXTRA_ELEMENTS);
        mElements = new ArrayList<Element>();
        for (Element element : elements) {
            if (element.getContentType() != null) {
                mElements.add(element);
            }
        }

        mPager = (ViewPager) findView(R.id.pager);
        mPager.setAdapter(new ContentDetailPagerAdapter(getSupportFragmentManager(), elements));

        if (savedInstanceState == null) {
            Element selected = elements.get(getIntent().getIntExtra(EXTRA_POSITION, 0));
            mPager.setCurrentItem(Math.max(0, mElements.indexOf(selected)), false);
        }
    }

    /**
     * Shows what comes with the detail of an article: its section as title, its share options and,
     * on tablets, its banners (phones show them inside the article). Pages beside the one on
     * screen load too; their details are left for when they come on screen.
     */
    public void loadDetailExtraData(ContentDetail detail) {
        Element current = mElements.get(mPager.getCurrentItem());
        if (!TextUtils.equals(current.getId(), detail.getId())) {
            LogHelper.v(TAG, "Detail " + detail.getId() + " is not on screen");
            return;
        }

        mDetail = detail;

        if (TextUtils.isEmpty(detail.getSection())) {
            setDefaultActionBarTitle();
        } else {
            setActionBarTitle(detail.getSection());
        }

        if (Settings.getInstance().isTabletEnabled()) {
            loadAdvertising(detail.getAdvertisings(), false);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getGroupId() == SHARE_ACTION_GROUP) {
            if (mDetail != null) {
                String contentType = mDetail.getContentType() != null ? mDetail.getContentType().getCode() : null;
                shareContentFromItem(mDetail.getTitle(), mDetail.getShareUrl(), item, contentType);
            }
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
