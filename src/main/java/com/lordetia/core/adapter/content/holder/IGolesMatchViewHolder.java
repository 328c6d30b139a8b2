/*
 * Fills one row of an adapter-backed list with a match's two team names, its date and a
 * subscription check box, following the convertView pattern. On a new row initView inflates the
 * layout, stores the found views in this holder and tags the row with it. For a reused row, the
 * holder must be the one taken from the row's tag, since the view fields are set only on
 * inflation.
 */
package com.lordetia.core.adapter.content.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.lordetia.core.R;
import com.lordetia.core.activity.base.BaseIGolesActivity;
import com.lordetia.core.model.IGolesMatch;

public class IGolesMatchViewHolder {

	TextView txtMatchDate, txtTeamLocalName, txtTeamVisitorName;
	AppCompatCheckBox subscriptionSwitch;


	public AppCompatCheckBox getSubscriptionSwitch() {
		return this.subscriptionSwitch;
	}

	public void setSubscriptionSwitch(AppCompatCheckBox subscriptionSwitch) {
		this.subscriptionSwitch = subscriptionSwitch;
	}

	public TextView getTxtTeamLocalName() {
		return txtTeamLocalName;
	}

	public void setTxtTeamLocalName(TextView txtSection) {
		this.txtTeamLocalName = txtSection;
	}

	public TextView getTxtTeamVisitorName() {
		return txtTeamVisitorName;
	}

	public void setTxtTeamVisitorName(TextView txtTitle) {
		this.txtTeamVisitorName = txtTitle;
	}

	public TextView getTxtMatchDate() {
		return txtMatchDate;
	}

	public void setTxtMatchDate(TextView txtMatchDate) {
		this.txtMatchDate = txtMatchDate;
	}

	public View initView(Context ctx, View convertView, IGolesMatch match) {
		if (convertView == null) {
			convertView = LayoutInflater.from(ctx).inflate(R.layout.adapter_igoles_match, null);
			setTxtTeamLocalName((TextView) convertView.findViewById(R.id.txt_teamlocal_name));
			setTxtTeamVisitorName((TextView) convertView.findViewById(R.id.txt_teamvisitor_name));
			setTxtMatchDate((TextView) convertView.findViewById(R.id.txt_match_date));
			setSubscriptionSwitch((AppCompatCheckBox) convertView.findViewById(R.id.switch_team_suscribe));
			convertView.setTag(this);
		}
		// The check box is visible only when the status is exactly "OPEN"; its checked state comes
		// from the activity, so ctx must be a BaseIGolesActivity or the cast throws.
		getSubscriptionSwitch().setVisibility(match.getStatus().contentEquals("OPEN") ? View.VISIBLE : View.GONE);
		getSubscriptionSwitch().setChecked(((BaseIGolesActivity) ctx).isMatchSubscribed(match.getIdMatch()));

        // Uses the linked team object's name when present, otherwise the plain name stored on the
        // match; the same rule applies to the visitor below.
        if (match.getTeamLocal() == null) {
            getTxtTeamLocalName().setText(match.getTeamLocalName());
        } else {
            getTxtTeamLocalName().setText(match.getTeamLocal().getTeamName());
        }
        if (match.getTeamVisitor() == null) {
            getTxtTeamVisitorName().setText(match.getTeamVisitorName());
        } else {
            getTxtTeamVisitorName().setText(match.getTeamVisitor().getTeamName());
        }
        getTxtMatchDate().setText(match.getDate());

		return convertView;
	}
}
