/*
 * Shows a preview of comments parsed from a JSON object. Up to mLimit comments are rendered
 * through CommentListAdapter into an inner LinearLayout, and a TextView shows the visible-comment
 * count. A show-more button and its divider appear only when there are more comments than the
 * limit. The constructor starts with that button hidden, and callers supply its click handler and
 * call setCommentsData whenever data arrives. The policy link opens WebBrowserActivity.
 */
package com.lordetia.core.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import androidx.fragment.app.FragmentActivity;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lordetia.core.R;
import com.lordetia.core.activity.WebBrowserActivity;
import com.lordetia.core.adapter.CommentListAdapter;
import com.lordetia.core.helper.LogHelper;
import com.lordetia.core.model.Comment;
import com.lordetia.core.model.parser.CommentListParser;

import java.util.List;

import org.json.JSONObject;

/**
 * Preview de comentários.
 */
public class GGCommentsPreview extends LinearLayout {

	private static final String TAG = "GGCommentsPreview";

	private LinearLayout mLlComments;
	private View mShowMore;
	private View mDivider;
	private TextView mCommentsCount;
	/**
	 * The maximum number of rows, read from the limit attribute. With the default of 0, no rows
	 * are added and show-more appears for any non-empty list.
	 */
	private int mLimit;

	public GGCommentsPreview(Context context, AttributeSet attrs) {
		super(context, attrs);

		readCustomAttributes(context, attrs);
		initialize();

		// Must follow initialize, because it touches mShowMore and mDivider.
		hideLoadMoreComments();
	}

	public void setOnShowMoreClickListener(OnClickListener onClickListener) {
		mShowMore.setOnClickListener(onClickListener);
	}

	/**
	 * Define os comentários exibidos na viewgroup.
	 * @param jObj
	 */
	public void setCommentsData(JSONObject jObj) {
		addCommentsToViewGroup(jObj);
		// The count comes from the raw JSON through getVisibleCommentsCount, separately from the
		// list parsed for the rows.
		mCommentsCount.setText(String.valueOf(CommentListParser.getVisibleCommentsCount(jObj)));
	}

	/**
	 * Esconde o botão de carregar mais comentários.
	 */
	public void hideLoadMoreComments() {
		LogHelper.v(TAG, "Hidding load more comments button");
		mShowMore.setVisibility(GONE);
		mDivider.setVisibility(GONE);
	}

	/**
	 * Exibe o botão de carregar mais comentários.
	 */
	public void showLoadMoreComments() {
		LogHelper.v(TAG, "Showing load more comments button");
		mShowMore.setVisibility(VISIBLE);
		mDivider.setVisibility(VISIBLE);
	}

	/**
	 * Esconde a visualizacao
	 */
	public void hide() {
		this.setVisibility(GONE);
	}

	/**
	 * Exibe a visualizacao
	 */
	public void show() {
		this.setVisibility(VISIBLE);
	}
	
	private void readCustomAttributes(Context context, AttributeSet attrs) {
		final TypedArray a = context.getTheme().obtainStyledAttributes(attrs,
				R.styleable.GGCommentsPreview, 0, 0);
		try {
			mLimit = a.getInt(R.styleable.GGCommentsPreview_limit, 0);
		} finally {
			// Recycling in finally releases the TypedArray even if reading throws.
			a.recycle();
		}
	}

	private void initialize() {
		final Context ctx = getContext();
		inflate(ctx, R.layout.view_gg_comments_preview, this);

		mLlComments = (LinearLayout) findViewById(R.id.ll_comments);
		mShowMore = findViewById(R.id.comments_show_more);
		mCommentsCount = (TextView) findViewById(R.id.tv_comment_count);
		mDivider = findViewById(R.id.divider);
		View mPolicy = findViewById(R.id.tv_comment_policy);
		mPolicy.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				final Context ctx = getContext();
				ctx.startActivity(WebBrowserActivity.from(ctx, ctx.getString(R.string.comments_policy_url), ctx.getString(R.string.comments_rules)));
			}
		});
	}

	private void addCommentsToViewGroup(JSONObject jObj) {
		final Context ctx = getContext();
		final List<Comment> comments = CommentListParser.parse(jObj);
		// Clearing first makes repeated calls replace rows rather than append them. The empty
		// branch leaves show-more as the previous call set it.
		mLlComments.removeAllViews();
		
		if (comments == null || comments.isEmpty()) {
			addEmptyViewToViewGroup(ctx, mLlComments);
		} else {
			// The cast requires the view's context to be a FragmentActivity; any other context
			// throws ClassCastException.
			final CommentListAdapter adapter = new CommentListAdapter((FragmentActivity) ctx);
			adapter.setComments(comments);
			final int maxItems;
			// maxItems is the smaller of the count and mLimit. With a limit of 3, five comments
			// give 3 rows with show-more visible, while two comments give 2 rows with it hidden.
			if (adapter.getCount() < mLimit) {
				maxItems = adapter.getCount(); 
			} else {
				maxItems = mLimit;
			}
			LogHelper.v(TAG, "adapter.getCount(): " + adapter.getCount() + " mLimit: " + mLimit);
			if(adapter.getCount()<=mLimit) {
				hideLoadMoreComments();
			} else {
				showLoadMoreComments();
			}
			for (int i = 0; i < maxItems; i++) {
				// Each row is a new view from the adapter, with no recycled view passed in.
				mLlComments.addView(adapter.getView(i, null, mLlComments));
			}
		}
	}

	private static void addEmptyViewToViewGroup(final Context ctx, ViewGroup vg) {
		vg.removeAllViews();
		final LayoutInflater inflater = LayoutInflater.from(ctx);
		final View v = inflater.inflate(R.layout.include_empty_comments, vg, false);
		vg.addView(v);
	}

}
