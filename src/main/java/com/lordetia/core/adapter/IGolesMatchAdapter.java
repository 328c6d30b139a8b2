/*
 * Backs a list with a private copy of IGoles matches. setMatches swaps that copy's contents and
 * tells the list to redraw, and getView binds each row through an IGolesMatchViewHolder.
 */
package com.lordetia.core.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.lordetia.core.adapter.content.holder.IGolesMatchViewHolder;
import com.lordetia.core.model.IGolesMatch;

import java.util.ArrayList;
import java.util.List;

public class IGolesMatchAdapter extends BaseAdapter {

	List<IGolesMatch> matches = new ArrayList<IGolesMatch>();
	Context ctx;

	public IGolesMatchAdapter(Context context) {
		this.ctx = context;
	}

	@Override
	public int getCount() {
		return matches.size();
	}

	public void setMatches(List<IGolesMatch> matches) {
		this.matches.clear();
		// A null argument leaves the list empty rather than failing, and the adapter still
		// notifies its observers.
		if (matches != null) {
			this.matches.addAll(matches);
		}
		notifyDataSetChanged();
	}

	@Override
	public Object getItem(int position) {
		return matches.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Row ids are the match ids, not positions.
		return matches.get(position).getIdMatch();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		IGolesMatch teamMatch = matches.get(position);

		IGolesMatchViewHolder holder;

		if (convertView != null) {
			// A recycled row must carry an IGolesMatchViewHolder as its tag; initView receives the
			// recycled view and returns the one to show.
			holder = (IGolesMatchViewHolder) convertView.getTag();
		} else {
			holder = new IGolesMatchViewHolder();
		}

		convertView = holder.initView(ctx, convertView, teamMatch);
		return convertView;
	}

}
