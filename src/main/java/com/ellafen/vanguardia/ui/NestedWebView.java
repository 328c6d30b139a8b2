/*
 * Lets a WebView take part in nested scrolling as a child, so a parent that supports it can scroll
 * along with the web content. Touch moves are offered to the parent before the page scrolls and
 * again afterwards with whatever is left. Each event passed on to WebView is shifted by how far
 * the view itself has moved in the window during the gesture. The NestedScrollingChild methods all
 * hand off to one NestedScrollingChildHelper.
 */
package com.ellafen.vanguardia.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

import androidx.core.view.MotionEventCompat;
import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingChildHelper;
import androidx.core.view.ViewCompat;

/**
 * Subclasse do WebView padrão para dar suporte do NestedScrolling
 */
public class NestedWebView extends WebView implements NestedScrollingChild {

	//##############################################################################################
	//#### STATIC CONSTANTS #######################
	//##############################################################################################
	public static final String TAG = "NestedWebView";

	//##############################################################################################
	//#### CLASS FIELD MEMBERS #######################
	//##############################################################################################
	private NestedScrollingChildHelper mChildHelper;

	/**
	 * Y of the previous touch event in view coordinates, corrected by any shift of the view caused
	 * by the parent during the move.
	 */
	private int mLastMotionY;
	/**
	 * Total vertical shift of this view in its window since the last ACTION_DOWN, added to every
	 * tracked event so WebView sees steady coordinates.
	 */
	private int mNestedYOffset;
	/**
	 * Reused output arrays for the helper calls; only index 1, the Y value, is read.
	 */
	private final int[] mScrollOffset = new int[2];
	private final int[] mScrollConsumed = new int[2];

	//##############################################################################################
	//#### MAIN METHODS #######################
	//##############################################################################################

	public NestedWebView(final Context context) {
		super(context);
		init();
	}

	public NestedWebView(final Context context, final AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public NestedWebView(final Context context, final AttributeSet attrs, final int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	/**
	 * The helper must exist before setNestedScrollingEnabled runs, because that override calls
	 * straight into it; each constructor calls this after super.
	 */
	private void init() {
		mChildHelper = new NestedScrollingChildHelper(this);
		setNestedScrollingEnabled(true);
	}

	@Override
	public boolean onTouchEvent(final MotionEvent ev) {
		// A copy is shifted instead of ev, so the raw event stays untouched for the ACTION_DOWN
		// path.
		final MotionEvent trackedEvent = MotionEvent.obtain(ev);

		final int action = MotionEventCompat.getActionMasked(ev);

		// A new gesture starts with no shift, so offsets from the last gesture are not carried
		// over.
		if (action == MotionEvent.ACTION_DOWN) {
			mNestedYOffset = 0;
		}

		final int y = (int) ev.getY();
		trackedEvent.offsetLocation(0, mNestedYOffset);
		boolean returnValue = false;
		switch (action) {
			case MotionEvent.ACTION_DOWN:
				mLastMotionY = y;

				// Opens a vertical nested scroll; the dispatch calls below reach a parent only
				// after this finds one.
				startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL);
				returnValue = super.onTouchEvent(ev);
				break;
			case MotionEvent.ACTION_MOVE:
				// Positive when the finger moves up, which scrolls the content down, for example
				// last 500 and now 480 gives 20.
				int deltaY = mLastMotionY - y;

				// The parent may use part of the delta first; if it takes 15 of 20, only 5 remain
				// for the page.
				if (dispatchNestedPreScroll(0, deltaY, mScrollConsumed, mScrollOffset)) {
					deltaY -= mScrollConsumed[1];
					trackedEvent.offsetLocation(0, mScrollOffset[1]);
					mNestedYOffset += mScrollOffset[1];
				}

				// Taking away the parent's shift keeps the next delta measured against where the
				// view now sits.
				mLastMotionY = y - mScrollOffset[1];

				final int oldY = getScrollY();
				// Scroll is clamped only at zero; with scrollY 0 and delta -10, consumed is 0 and
				// all -10 goes to the parent as unconsumed.
				final int newScrollY = Math.max(0, oldY + deltaY);
				final int dyConsumed = newScrollY - oldY;
				final int dyUnconsumed = deltaY - dyConsumed;

				if (dispatchNestedScroll(0, dyConsumed, 0, dyUnconsumed, mScrollOffset)) {
					mLastMotionY -= mScrollOffset[1];
					trackedEvent.offsetLocation(0, mScrollOffset[1]);
					mNestedYOffset += mScrollOffset[1];
				}

				// WebView gets the shifted copy, so its own scrolling follows the corrected
				// position.
				returnValue = super.onTouchEvent(trackedEvent);

				trackedEvent.recycle();
				break;

			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
			case MotionEvent.ACTION_POINTER_DOWN:
				// Up, cancel and a second finger all end the nested scroll before WebView handles
				// the event.
				stopNestedScroll();
				returnValue = super.onTouchEvent(trackedEvent);
				break;
		}
		return returnValue;
	}

	//##############################################################################################
	//#### INTERFACE METHODS (NestedScrollingChild)#######################
	//##############################################################################################


	@Override
	public void setNestedScrollingEnabled(final boolean enabled) {
		mChildHelper.setNestedScrollingEnabled(enabled);
	}

	@Override
	public boolean isNestedScrollingEnabled() {
		return mChildHelper.isNestedScrollingEnabled();
	}

	@Override
	public boolean startNestedScroll(final int axes) {
		return mChildHelper.startNestedScroll(axes);
	}

	@Override
	public void stopNestedScroll() {
		mChildHelper.stopNestedScroll();
	}

	@Override
	public boolean hasNestedScrollingParent() {
		return mChildHelper.hasNestedScrollingParent();
	}

	@Override
	public int getContentHeight() {
		return computeVerticalScrollRange();
	}

	@Override
	public boolean dispatchNestedScroll(final int dxConsumed, final int dyConsumed, final int dxUnconsumed, final int dyUnconsumed, final int[] offsetInWindow) {
		return mChildHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow);
	}

	@Override
	public boolean dispatchNestedPreScroll(final int dx, final int dy, final int[] consumed, final int[] offsetInWindow) {
		return mChildHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow);
	}

	@Override
	public boolean dispatchNestedFling(final float velocityX, final float velocityY, final boolean consumed) {
		return mChildHelper.dispatchNestedFling(velocityX, velocityY, consumed);
	}

	@Override
	public boolean dispatchNestedPreFling(final float velocityX, final float velocityY) {
		return mChildHelper.dispatchNestedPreFling(velocityX, velocityY);
	}
}
