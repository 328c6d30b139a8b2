/*
 * Feeds a list view with teams. setTeams replaces the adapter's own copy of the list and redraws.
 * getView hands each row to an IGolesTeamViewHolder, which fills the row from the team, and each
 * row's id is the team's id.
 */
package com.lordetia.core.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.lordetia.core.adapter.content.holder.IGolesTeamViewHolder;
import com.lordetia.core.model.IGolesTeam;

import java.util.ArrayList;
import java.util.List;

public class IGolesTeamAdapter extends BaseAdapter {

	List<IGolesTeam> teams = new ArrayList<IGolesTeam>();
	Context ctx;

	public IGolesTeamAdapter(Context context) {
		this.ctx = context;
	}

	@Override
	public int getCount() {
		return teams.size();
	}

	public void setTeams(List<IGolesTeam> teams) {
		this.teams.clear();
		if (teams != null) {
			this.teams.addAll(teams);
		}
		notifyDataSetChanged();
	}

	@Override
	public Object getItem(int position) {
		return teams.get(position);
	}

	@Override
	public long getItemId(int position) {
		return teams.get(position).getIdTeam();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		IGolesTeam team = teams.get(position);

		IGolesTeamViewHolder holder;

		// A reused row must carry its holder as its tag; a new row gets a new holder.
		if (convertView != null) {
			holder = (IGolesTeamViewHolder) convertView.getTag();
		} else {
			holder = new IGolesTeamViewHolder();
		}

		// Whatever initView returns becomes the row, so with a null convertView it has to create
		// the view itself.
		convertView = holder.initView(ctx, convertView, team);
		return convertView;
	}

}
