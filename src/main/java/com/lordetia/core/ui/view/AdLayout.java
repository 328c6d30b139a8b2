/*
 * Shows one advertisement at a time in a LinearLayout that must be inflated from an activity
 * providing an activity component, whose AdManager supplies and takes back ad views. loadAd acts
 * only when the advertisement id changes: it recycles the previous ad, reserves height for the
 * largest ad size, adds an optional bound callback story view, then subscribes to AdManager.getAd
 * and adds a label row plus the returned PublisherAdView. showAd toggles every child and the
 * background, and resizes the cell under a DynamicLayoutManager. doRecycle, also run by close,
 * cancels the request and hands ad views back to the AdManager.
 */
package com.lordetia.core.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.lordetia.core.AdManager;
import com.lordetia.core.Owner;
import com.lordetia.core.R;
import com.lordetia.core.activity.base.ActivityComponentProvider;
import com.lordetia.core.conf.BindingComponent;
import com.lordetia.core.viewmodel.AdvertisementView;
import com.lordetia.core.viewmodel.story.StoryView;
import com.inqbarna.dlayoutmanager.DynamicLayoutManager;

import java.io.Closeable;
import java.io.IOException;
import java.util.Objects;

import rx.Subscription;
import rx.functions.Action0;
import rx.functions.Action1;

import timber.log.Timber;

public class AdLayout extends LinearLayout implements Closeable {

    public static final boolean DEBUG = false;

    private Paint mDbgPaint;
    private Rect mDbgRect;

    /**
     * Set from the first BindingComponent passed to loadAd and kept afterwards, so every getAd and
     * recycleAd call uses that same owner.
     */
    private Owner mOwner;
    /**
     * The advertisement currently hosted; its id decides whether loadAd reloads, and null means
     * any non-null advertisement will be loaded.
     */
    private AdvertisementView mAdvertisement;
    private AdManager mAdManager;
    /**
     * Pending getAd subscription, kept so doRecycle can cancel it; cleared when the stream
     * completes or fails.
     */
    private Subscription mSubscription;

    private ViewDataBinding mBinding;

    public AdLayout(Context context) {
        this(context, null, 0);
    }

    public AdLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        selfInitialize(context, attrs, defStyleAttr, 0);
    }

    /**
     * Takes the AdManager from the hosting activity's component; a context that is not an
     * ActivityComponentProvider makes construction fail with IllegalArgumentException.
     */
    private void selfInitialize(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        if (context instanceof ActivityComponentProvider) {
            mAdManager = ((ActivityComponentProvider) context)
                    .getActivityComponent()
                    .getAdManager();
        } else {
            throw new IllegalArgumentException("Expected to inflate AdFrameLayout withing a ComponentProvider implementing Activity");
        }
    }

    public AdLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        selfInitialize(context, attrs, defStyleAttr, defStyleRes);
    }

    public void loadAd(final BindingComponent component, final AdvertisementView advertisement) {

        // Ids are compared with Objects.equals, so two nulls match: loading null into an empty
        // layout, or the same id twice, only logs a warning.
        String oldId = mAdvertisement == null ? null : mAdvertisement.getId();
        String newId = advertisement == null ? null : advertisement.getId();
        if (!Objects.equals(oldId, newId)) {
            if (mAdvertisement != null) {
                Timber.tag("AdManager").w("Recycling AdFramelayout FORCED!!");
                doRecycle();
            }

            // Clears children even when nothing was recycled, for example a story view left behind
            // after a failed getAd set mAdvertisement to null.
            removeAllViews();
            setMinimumHeight(0);
            mAdvertisement = advertisement;

            if (mOwner == null) {
                mOwner = component.getOwner();
            }

            if (advertisement != null) {
                // The story view is added before subscribing, so it precedes the label row and the
                // ad view among the children.
                setupCallbackStory(component, advertisement);
                mSubscription = mAdManager.getAd(mOwner, advertisement)
                        .subscribe(view -> {
                            // A load failure hides all children and a successful load shows them,
                            // both through showAd.
                            view.setAdListener(new AdListener() {
                                @Override
                                public void onAdFailedToLoad(int errorCode) {
                                    Timber.tag("AdManager").e("Ad %s failed to load. code: %d",
                                            advertisement.getId(),
                                            errorCode);
                                    showAd(false);
                                }

                                @Override
                                public void onAdLoaded() {
                                    Timber.tag("AdManager").d("Ad %s got loaded!", advertisement.getId());
                                    showAd(true);
                                }
                            });

                            // Add Ad labels
                            addView(LayoutInflater.from(getContext()).inflate(R.layout.adv_label_list, this, false));

                            // And add its view
                            addView(view);

                            // Shows the children one second after the ad view is attached, whether
                            // or not either listener callback has fired by then.
                            postDelayed(() -> showAd(true), 1000);
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                Timber.tag("AdManager").e(throwable, "Error getting Ad View for: %s", advertisement.getId());
                                // Clearing mAdvertisement makes a later loadAd with the same id
                                // differ from null, so it retries instead of being skipped.
                                mSubscription = null;
                                mAdvertisement = null;
                            }
                        }, new Action0() {
                            @Override
                            public void call() {
                                mSubscription = null;
                            }
                        });
            }

            // Runs at once, before any ad view arrives, so the height is reserved up front; for a
            // null advertisement it resets it to 0.
            adjustMinDimensionsForAd(advertisement);
        } else {
            Timber.tag("AdManager").w("Trying to load ad with id: '%s', but skipped", newId);
        }
    }

    /**
     * Reserves the height of the tallest declared AdSize in pixels: for heights of 50 and 250 dp
     * at density 2 the minimum height becomes 500 px. With no sizes, or only zero heights, the
     * minimum height is left as it was.
     */
    private void adjustMinDimensionsForAd(final AdvertisementView advertisement) {
        if (advertisement == null) {
            setMinimumHeight(0);
            return;
        }

        int maxHeight = 0;
        int maxWidth = 0;
        int minHeight = Integer.MAX_VALUE;
        for (AdSize adSize : advertisement.getSizes()) {
            maxWidth = Math.max(maxWidth, adSize.getWidthInPixels(getContext()));
            maxHeight = Math.max(maxHeight, adSize.getHeightInPixels(getContext()));
            minHeight = Math.min(minHeight, adSize.getHeightInPixels(getContext()));
        }

        if (maxHeight != 0) {
            setMinimumHeight(maxHeight);
        }
    }

    @Override
    public void setMinimumHeight(int minHeight) {
        super.setMinimumHeight(minHeight);
    }

    /**
     * Applies show or hide to every child; only PublisherAdView children also resize the cell
     * through invalidateCellRange, and the background turns gallery gray or transparent.
     */
    final void showAd(boolean show) {
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View v = getChildAt(i);
            if (v instanceof PublisherAdView) {
                PublisherAdView av = (PublisherAdView) v;

                Timber.tag("AdManager")
                        .d("Will '%s' Ad %s", show ? "show" : "hide",
                                mAdvertisement != null ? mAdvertisement.getId() : "no-ad-setup!");

                // Target height is 0 when hiding, else the ad size height in pixels; if the layout
                // is already measured at exactly that height, 0 is used, so a 250 px ad measured
                // at 250 px clears the minimum height instead of setting it.
                int sizeInPx = !show ?
                        0 : av.getAdSize().getHeightInPixels(getContext());
                if (sizeInPx == getMeasuredHeight()) {
                    sizeInPx = 0;
                }
                invalidateCellRange(sizeInPx);

                v.setVisibility(show ? VISIBLE : GONE);
            } else {
                v.setVisibility(show ? VISIBLE : GONE);
            }
        }
        if (show) {
            setBackgroundColor(ContextCompat.getColor(getContext(), R.color.gallery_gray));
        } else {
            setBackgroundColor(Color.argb(0, 0, 0, 0));
        }
    }

    /**
     * Acts only when this view's layout params come from DynamicLayoutManager: it resets the
     * cell's range, applies the new minimum height and requests layout; under any other parent
     * nothing changes.
     */
    private void invalidateCellRange(int sizeInPx) {
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        if (layoutParams instanceof DynamicLayoutManager.LayoutParams) {
            DynamicLayoutManager.LayoutParams dlParams = (DynamicLayoutManager.LayoutParams) layoutParams;
            dlParams.resetRange();
            setMinimumHeight(sizeInPx);
            requestLayout();
        }
    }

    /**
     * Only this single-argument overload is intercepted; when a visible PublisherAdView arrives,
     * existing children turn INVISIBLE, still keeping their space, until showAd makes them visible
     * again.
     */
    @Override
    public void addView(View child) {
        // Hide all other views, before assigning the new ad
        if (child instanceof PublisherAdView) {
            if (child.getVisibility() == View.VISIBLE) {
                int count = getChildCount();
                for (int i = 0; i < count; i++) {
                    getChildAt(i).setVisibility(INVISIBLE);
                }
            }
        }

        super.addView(child);
    }

    @Override
    public void close() throws IOException {
        doRecycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int minHeightSpec = heightMeasureSpec;
        int minWidthSpec = widthMeasureSpec;

        super.onMeasure(minWidthSpec, minHeightSpec);
    }

    private String getAdId() {
        return mAdvertisement != null ? mAdvertisement.getId() : "no-ad";
    }

    /**
     * Cancels the pending request, removes every child and returns each PublisherAdView to the
     * AdManager with the current owner and advertisement; mAdvertisement is cleared only
     * afterwards so recycleAd still receives it.
     */
    private void doRecycle() {
        if (mSubscription != null) {
            mSubscription.unsubscribe();
            mSubscription = null;
        }

        // remove all children, recycling the ad views
        int count = getChildCount();
        // Walks backwards because removeView shifts the indices of later children.
        for (int i = count - 1; i >= 0; --i) {
            View v = getChildAt(i);

            removeView(v);
            if (v instanceof PublisherAdView) {
                mAdManager.recycleAd(mOwner, (PublisherAdView) v, mAdvertisement);
            }
        }

        mAdvertisement = null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

    /**
     * Inflates the advertisement's callback story layout with data binding against the given
     * component and binds the story at once, so it is filled in before being added at full width,
     * wrapped height and centered; ads without a story add nothing.
     */
    private void setupCallbackStory(final BindingComponent component, final AdvertisementView advertisement) {
        final StoryView story = advertisement.getCallbackStory();
        if (story == null) {
            return;
        }

        LayoutInflater inflater = LayoutInflater.from(getContext());
        mBinding = DataBindingUtil.inflate(inflater, story.getLayoutRes(), this, false, component);
        mBinding.setVariable(50, story);
        mBinding.executePendingBindings();

        View view = mBinding.getRoot();

        LayoutParams lp = new LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER;
        lp.setMargins(0, 0, 0, 0);
        view.setLayoutParams(lp);

        addView(view);
    }

    private void insertErrorView(String msg) {
        TextView errText = new TextView(getContext());

        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER;
        errText.setLayoutParams(lp);
        errText.setText(msg);

        addView(errText);
    }
}
