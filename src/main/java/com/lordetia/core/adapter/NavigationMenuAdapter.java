/*
 * Feeds a list with the entries of a navigation menu, one row per item. Each row's label, text
 * style and background come from the item and its type. The menu is set after construction, and
 * the list stays empty until then. Rows reuse inflated views through a holder kept in the view
 * tag.
 */
package com.lordetia.core.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lordetia.core.R;
import com.lordetia.core.activity.base.BaseActivity;
import com.lordetia.core.model.NavigationMenu;
import com.lordetia.core.model.NavigationMenuItem;

public class NavigationMenuAdapter extends BaseCustomAdapter {

	private NavigationMenu mNavigationMenu;

	public NavigationMenuAdapter(BaseActivity ctx) {
		super(ctx);
	}

	public void setNavigationMenu(NavigationMenu menu) {
		mNavigationMenu = menu;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return null != mNavigationMenu ? mNavigationMenu.size() : 0;
	}

	@Override
	public NavigationMenuItem getItem(int position) {
		return null != mNavigationMenu ? mNavigationMenu.getItem(position) : null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View v, ViewGroup parent) {
		NavigationMenuViewHolder holder;
		// Recycled views already carry their holder in the tag, so only new views are inflated and
		// given one.
		if (v == null) {
			v = inflate(R.layout.adapter_navigation_menu_item, parent);
			holder = new NavigationMenuViewHolder(v);
			v.setTag(holder);
		} else {
			holder = (NavigationMenuViewHolder) v.getTag();
		}
		holder.decorate(getContext(), getItem(position));
		return v;
	}

	private static class NavigationMenuViewHolder {

		private TextView mTvLabel;

		public NavigationMenuViewHolder(View v) {
			mTvLabel = (TextView)v.findViewById(R.id.tv_label);
		}

		public void decorate(Context ctx, NavigationMenuItem item) {
			mTvLabel.setText(item.getLabel());
			NavigationMenuItem.Type type = item.getType();
			// Style and background are reset on every bind, so a reused row does not keep the look
			// of the item it showed before.
			mTvLabel.setTextAppearance(ctx, type.getTextAppearanceResourceId());
			mTvLabel.setBackgroundResource(type.getBackgroundResourceId());
		}
	}
}
