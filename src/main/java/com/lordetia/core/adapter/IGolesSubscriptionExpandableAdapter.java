/*
 * Shows IGoles team and match subscriptions as at most two expandable groups: teams first when
 * there are any, then matches when there are any. Both lists are copied from the
 * BaseIGolesActivity at construction, so later changes in the activity do not show until a new
 * adapter is built. isTeam decides group meaning, child counts, ids and view types, so group 0 is
 * teams only when the team list is non-empty, and every other group maps to matches.
 */
package com.lordetia.core.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.lordetia.core.R;
import com.lordetia.core.activity.base.BaseIGolesActivity;
import com.lordetia.core.adapter.content.holder.IGolesMatchViewHolder;
import com.lordetia.core.adapter.content.holder.IGolesTeamViewHolder;
import com.lordetia.core.model.IGolesMatch;
import com.lordetia.core.model.IGolesTeam;

import java.util.ArrayList;

public class IGolesSubscriptionExpandableAdapter extends BaseExpandableListAdapter {

	Context ctx;
	ArrayList<IGolesTeam> teams;
	ArrayList<IGolesMatch> matches;


	public IGolesSubscriptionExpandableAdapter(Context context) {
		this.ctx = context;
		// The context must be a BaseIGolesActivity, or this cast throws ClassCastException.
		teams = new ArrayList<IGolesTeam>(((BaseIGolesActivity) context).getTeams());
		matches  = new ArrayList<IGolesMatch>(((BaseIGolesActivity) context).getMatches());
	}

	@Override
	public int getGroupCount() {
		// Example: 2 teams and 0 matches gives 1 group; 0 teams and 3 matches gives 1 group, with
		// group 0 holding the matches; both non-empty gives 2.
		return (teams.size() > 0 ? 1:0) + (matches.size()>0 ? 1 : 0);
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		if (isTeam(groupPosition)) {
			return teams.size();
		} else {
			return matches.size();
		}
	}

	@Override
	public Object getGroup(int groupPosition) {
		return null;
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		// Same test as isTeam, kept inline.
		if (groupPosition == 0 && teams.size() > 0) {
			return teams.get(childPosition);
		} else {
			return matches.get(childPosition);
		}
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		if (isTeam(groupPosition)) {
			return teams.get(childPosition).getIdTeam();
		} else {
			return matches.get(childPosition).getIdMatch();
		}
	}

	@Override
	public boolean hasStableIds() {
		// Child ids come from the team and match ids, and group ids are positions.
		return true;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {
		// Header views are built once, with padding and a gray background, and the group is
		// expanded only at that moment; a recycled header does not re-expand its group.
		if (convertView == null) {
			convertView = new TextView(ctx);
			((TextView) convertView).setPadding(10, 10, 10, 10);
			((TextView) convertView).setBackgroundColor(ctx.getResources().getColor(R.color.base_light_gray));
			((ExpandableListView)parent).expandGroup(groupPosition);

		}

		((TextView)convertView).setText((groupPosition == 0 && teams.size() > 0) ? R.string.igoles_teams : R.string.igoles_matches);


		return convertView;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {
		View view;


		if (getChildType(groupPosition, childPosition) ==0) {
			// team
			IGolesTeam team = teams.get(childPosition);

			IGolesTeamViewHolder holder;

			// Checking the tag type keeps a recycled match row from being treated as a team
			// holder, and the match branch below does the same in reverse.
			if (convertView != null && convertView.getTag() instanceof IGolesTeamViewHolder) {
				holder = (IGolesTeamViewHolder) convertView.getTag();
			} else {
				holder = new IGolesTeamViewHolder();
			}

			view = holder.initView(ctx, convertView, team);

		} else {
			//match
			IGolesMatch match = matches.get(childPosition);
			IGolesMatchViewHolder holder;

			if (convertView != null && convertView.getTag() instanceof IGolesMatchViewHolder) {
				holder = (IGolesMatchViewHolder) convertView.getTag();
			} else {
				holder = new IGolesMatchViewHolder();
			}
			view = holder.initView(ctx, convertView, match);


		}
		return view;

	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}

	public boolean isTeam(int groupPos) {
		return groupPos == 0 && teams.size() > 0;
	}

	@Override
	public int getChildType(int groupPosition, int childPosition) {
		// Team children are type 0 and match children are type 1, which matches the two types that
		// getChildTypeCount declares.
		return isTeam(groupPosition) ? 0 : 1;
	}

	@Override
	public int getChildTypeCount() {
		return 2;
	}



}
