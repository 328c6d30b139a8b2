/*
 * Shows a horizontal TwoWayView of Element items, using a logo, a colour and a photo source read
 * from XML attributes. setElements copies the list into mElements, which the inner adapter reads
 * for its count, items and views. createElementView inflates an item view or reuses one through a
 * holder stored as its tag. Clicking an item opens its detail screen through ContentHelper.
 * readCustomAttributes must run before initialize, because initialize applies mLogoDrawable and
 * mColor.
 */
package com.lordetia.core.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lordetia.core.R;
import com.lordetia.core.helper.ContentHelper;
import com.lordetia.core.helper.ImageHelper;
import com.lordetia.core.helper.UiHelper;
import com.lordetia.core.model.Author;
import com.lordetia.core.model.ContentType;
import com.lordetia.core.model.Element;

import java.util.ArrayList;
import java.util.List;

import org.lucasr.twowayview.TwoWayView;

/**
 * View usada para exibição de uma lista horizontal de elementos.
 */
public class GGHorizontalScrollView extends RelativeLayout implements AdapterView.OnItemClickListener {

	private Drawable mLogoDrawable;
	private List<Element> mElements;
	private HorizontalListAdapter mAdapter;
	/**
	 * When true, items show the first author's photo instead of the element photo.
	 */
	private boolean mUseAuthorImage;
	/**
	 * Used both as the container background and as the solid part of each item's gradient.
	 */
	private int mColor;
	private TwoWayView mLlContents;

	public GGHorizontalScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
		readCustomAttributes(context, attrs);
		initialize();
	}

	/**
	 * Define a lista de elementos exibidos.
	 * @param elements
	 */
	public void setElements(List<Element> elements) {
		// Copies into the existing list, so later changes to the caller's list are not seen until
		// setElements is called again. A null list throws at addAll.
		this.mElements.clear();
		this.mElements.addAll(elements);
		this.mAdapter.notifyDataSetChanged();
	}

	private View createElementView(Element element, View v) {
		final HorizontalViewHolder holder;
		// Only a newly inflated view gets a holder and a gradient. A recycled view reuses the
		// holder that this method set as its tag.
		if(v == null) {
			v = LayoutInflater.from(getContext()).inflate(R.layout.view_gg_horizontal_scroll_item, mLlContents, false);

			holder = new HorizontalViewHolder();
			holder.photo = (ImageView) v.findViewById(R.id.iv_gg_hsv_picture);
			holder.title = (TextView) v.findViewById(R.id.tv_gg_hsv_title);
			holder.author = (TextView) v.findViewById(R.id.tv_gg_hsv_author);
			holder.indicator = (ImageView) v.findViewById(R.id.iv_content_type_indicator);

			// Runs from bottom to top with four stops of mColor and then transparent, so the solid
			// colour covers about the lower three quarters and fades near the top.
			final GradientDrawable gradient = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, new int[]{mColor, mColor, mColor, mColor, getResources().getColor(android.R.color.transparent)});

			// setBackground exists only from API 16, so older versions use setBackgroundDrawable.
			if(Build.VERSION.SDK_INT < 16) {
				v.findViewById(R.id.rl_txt_bg).setBackgroundDrawable(gradient);
			} else {
				v.findViewById(R.id.rl_txt_bg).setBackground(gradient);
			}

		} else {
			holder = (HorizontalViewHolder)v.getTag();
		}

		// Limits the title to three lines through UiHelper.ellipsize.
		UiHelper.ellipsize(holder.title, 3, element.getTitle());

		// Only opinion items show the first author's signature; every other type hides the author
		// line.
		if(element.getContentType() == ContentType.OPINION) {
			holder.author.setVisibility(View.VISIBLE);
			holder.author.setText(element.getFirstAuthor().getSignature());
		} else {
			holder.author.setVisibility(View.GONE);
		}

		final Context ctx = getContext();
		final Author author = element.getFirstAuthor();

		if(mUseAuthorImage) { // Usa a foto do autor
			// Without an author or author photo, nothing is loaded and a reused view keeps its
			// previous image.
			if(author != null && author.getPhoto() != null) { // O conteúdo possui um autor
				ImageHelper.loadImage(ctx, author.getPhoto(), holder.photo);
			}
		} else { // Usa a foto do elemento
			ImageHelper.loadImage(ctx, ContentHelper.getElementPhoto(element), holder.photo);
		}

		UiHelper.setContentIndicator(holder.indicator, element.getContentType());

		v.setTag(holder);
		return v;
	}

	private void initialize() {
		final Context ctx = getContext();
		mElements = new ArrayList<Element>();
		mAdapter = new HorizontalListAdapter();

		inflate(ctx, R.layout.view_gg_horizontal_scroll, this);
		
		mLlContents = (TwoWayView)findViewById(R.id.llv_contents);
		mLlContents.setAdapter(mAdapter);
		mLlContents.setOnItemClickListener(this);
		
		ImageView iv = (ImageView)findViewById(R.id.iv_logo);
		iv.setImageDrawable(this.mLogoDrawable);
		
		View v = findViewById(R.id.view_container);
		v.setBackgroundColor(mColor);
	}

	private void readCustomAttributes(Context context, AttributeSet attrs) {
		final TypedArray a = context.getTheme().obtainStyledAttributes(attrs,
				R.styleable.GGHorizontalScrollView, 0, 0);
		try {
			mLogoDrawable = a
					.getDrawable(R.styleable.GGHorizontalScrollView_hsv_logo);
			mColor = a.getColor(R.styleable.GGHorizontalScrollView_hsv_color, android.R.color.transparent);
			mUseAuthorImage = a.getBoolean(R.styleable.GGHorizontalScrollView_hsv_use_author_image, false);
		} finally {
			a.recycle();
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// position indexes mElements directly, in the same order the adapter serves.
		ContentHelper.startDetailActivity(getContext(), mElements.get(position));
	}

	private class HorizontalListAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return mElements.size();
		}

		@Override
		public Object getItem(int position) {
			return mElements.get(position);
		}

		@Override
		public long getItemId(int position) {
			// Every item reports id 0.
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			return createElementView(mElements.get(position), convertView);
		}
	}

	/**
	 * Caches the item's child views so a reused view skips findViewById.
	 */
	private class HorizontalViewHolder {
		ImageView photo, indicator;
		TextView author;
		TextView title;
	}



}
