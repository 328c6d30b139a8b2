/*
 * Feeds a list view with competition rounds. setRounds copies the given list into the adapter's
 * own list and asks the view to redraw. getView fills a platform two-line row with the round's
 * title and a "start - end" date line, and each row's id is the round's id.
 */
package com.lordetia.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lordetia.core.model.IGolesRound;

import java.util.ArrayList;
import java.util.List;

/**
 * The rounds of a competition: the title of each and the days it goes from and to.
 */
public class IGolesRoundAdapter extends BaseAdapter {

	List<IGolesRound> rounds = new ArrayList<IGolesRound>();
	Context ctx;

	public IGolesRoundAdapter(Context context) {
		this.ctx = context;
	}

	@Override
	public int getCount() {
		return rounds.size();
	}

	/**
	 * Clears first, so null or an empty list leaves no rows rather than the old ones. The caller's
	 * list is copied, so changing it later shows nothing until it is set again.
	 */
	public void setRounds(List<IGolesRound> rounds) {
		this.rounds.clear();
		if (rounds != null) {
			this.rounds.addAll(rounds);
		}
		notifyDataSetChanged();
	}

	@Override
	public Object getItem(int position) {
		return rounds.get(position);
	}

	@Override
	public long getItemId(int position) {
		return rounds.get(position).getIdRound();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		IGolesRound round = rounds.get(position);

		// A reused row keeps its old texts, so both lines are set on every call and not only after
		// inflation.
		if (convertView == null) {
			convertView = LayoutInflater.from(ctx).inflate(android.R.layout.simple_list_item_2, parent, false);
		}

		((TextView) convertView.findViewById(android.R.id.text1)).setText(round.getTitle());
		((TextView) convertView.findViewById(android.R.id.text2)).setText(round.getStartDate() + " - " + round.getEndDate());

		return convertView;
	}

}
