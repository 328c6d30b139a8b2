/*
 * Describes a team by an int id, a name and a badge string, and makes it parcelable so it can
 * travel inside an IGolesSubscription list or on its own. The Parcel layout is the id followed by
 * the name and then the badge, and the constructor and writeToParcel must keep that order in step.
 */
package com.lordetia.core.model;

import android.os.Parcel;
import android.os.Parcelable;

public class IGolesTeam implements Parcelable {
    int idTeam;
    String teamName;
    String teamBadge;

    public IGolesTeam() {}

    public int getIdTeam() {
        return idTeam;
    }

    public void setIdTeam(int idTeam) {
        this.idTeam = idTeam;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public String getTeamBadge() {
        return teamBadge;
    }

    public void setTeamBadge(String teamBadge) {
        this.teamBadge = teamBadge;
    }

    ///////////////////////////////////////////////////////////////////////////
    // Parcelable
    ///////////////////////////////////////////////////////////////////////////

    private IGolesTeam(Parcel parcel) {
        // Mirrors writeToParcel with the int first and the name before the badge. Swapping the two
        // string reads would silently exchange name and badge.
        idTeam = parcel.readInt();
        teamName = parcel.readString();
        teamBadge = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(idTeam);
        parcel.writeString(teamName);
        parcel.writeString(teamBadge);
    }

    public static final Parcelable.Creator<IGolesTeam> CREATOR = new Creator<IGolesTeam>() {
        @Override
        public IGolesTeam createFromParcel(Parcel parcel) {
            return new IGolesTeam(parcel);
        }

        @Override
        public IGolesTeam[] newArray(int i) {
            return new IGolesTeam[i];
        }
    };

}
