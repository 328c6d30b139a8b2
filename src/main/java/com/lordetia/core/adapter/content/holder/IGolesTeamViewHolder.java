/*
 * Fills one team row with the team name, badge image and subscription check box, using the same
 * convertView pattern as the match rows. Views are looked up only when the row is inflated, so a
 * reused row must be filled through the holder stored in its tag.
 */
package com.lordetia.core.adapter.content.holder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.lordetia.core.BaseApplication;
import com.lordetia.core.R;
import com.lordetia.core.activity.base.BaseIGolesActivity;
import com.lordetia.core.model.IGolesTeam;

public class IGolesTeamViewHolder {

    TextView txtTeamName;
    ImageView imgTeam;
    AppCompatCheckBox subscriptionSwitch;


    public AppCompatCheckBox getSubscriptionSwitch() {
        return this.subscriptionSwitch;
    }

    public void setSubscriptionSwitch(AppCompatCheckBox subscriptionSwitch) {
        this.subscriptionSwitch = subscriptionSwitch;
    }

    public TextView getTxtTeamName() {
        return txtTeamName;
    }

    public void setTxtTeamName(TextView txtTitle) {
        this.txtTeamName = txtTitle;
    }

    public ImageView getImgTeam() {
        return imgTeam;
    }

    public void setImgTeam(ImageView img) {
        this.imgTeam = img;
    }

    public View initView(Context ctx, View convertView, IGolesTeam team) {
        if (convertView == null) {
            convertView = LayoutInflater.from(ctx).inflate(R.layout.adapter_igoles_team, null);
            setImgTeam((ImageView) convertView.findViewById(R.id.img_team_badge));
            setSubscriptionSwitch((AppCompatCheckBox) convertView.findViewById(R.id.switch_team_suscribe));
            setTxtTeamName((TextView) convertView.findViewById(R.id.txt_team_name));
            convertView.setTag(this);
        }
        // ctx must be a BaseIGolesActivity; the check box mirrors that activity's subscription
        // state for this team id.
        getSubscriptionSwitch().setChecked(((BaseIGolesActivity) ctx).isTeamSubscribed(team.getIdTeam()));
        getTxtTeamName().setText(team.getTeamName());
        // Loads the badge through the application's shared Picasso instance, showing a transparent
        // drawable while loading and on failure, so a reused row shows nothing instead of its
        // previous badge.
        BaseApplication.globals(ctx).getPicasso().load(team.getTeamBadge())
                .error(new ColorDrawable(Color.TRANSPARENT))
                .placeholder(new ColorDrawable(Color.TRANSPARENT))
                .into(getImgTeam());

        return convertView;
    }
}
