/*
 * Holds one football match from the iGoles service: the ids of the match, its competition and its
 * round, plus a title, date, provisional and status strings, and both teams. Each side is stored
 * both as a plain name field and as an IGolesTeam field, and a reader should check both. It is
 * Parcelable: writeToParcel writes three ints, seven strings and two nested teams in a fixed
 * order, and the private Parcel constructor reads them back in that same order.
 */
package com.lordetia.core.model;

import android.os.Parcel;
import android.os.Parcelable;

public class IGolesMatch implements Parcelable {
    int idMatch;
    /**
     * Competition id, round, title and provisional have setters but no getters, so code outside
     * the package can only write them, or read them back after parcelling.
     */
    int idCompeticion;
    int idRound;
    String title;
    String date;
    String provisional;
    String status;
    // A team comes either as a plain name or as a full team
    String teamLocalName;
    String teamVisitorName;
    IGolesTeam teamLocal;
    IGolesTeam teamVisitor;

    public IGolesMatch() {}

    public int getIdMatch() {
        return idMatch;
    }

    public void setIdMatch(int idMatch) {
        this.idMatch = idMatch;
    }

    public void setIdCompeticion(int idCompeticion) {
        this.idCompeticion = idCompeticion;
    }

    public void setIdRound(int idRound) {
        this.idRound = idRound;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setProvisional(String provisional) {
        this.provisional = provisional;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTeamLocalName() {
        return teamLocalName;
    }

    public void setTeamLocalName(String teamLocalName) {
        this.teamLocalName = teamLocalName;
    }

    public String getTeamVisitorName() {
        return teamVisitorName;
    }

    public void setTeamVisitorName(String teamVisitorName) {
        this.teamVisitorName = teamVisitorName;
    }

    public IGolesTeam getTeamLocal() {
        return teamLocal;
    }

    public void setTeamLocal(IGolesTeam teamLocal) {
        this.teamLocal = teamLocal;
    }

    public IGolesTeam getTeamVisitor() {
        return teamVisitor;
    }

    public void setTeamVisitor(IGolesTeam teamVisitor) {
        this.teamVisitor = teamVisitor;
    }

    ///////////////////////////////////////////////////////////////////////////
    // Parcelable
    ///////////////////////////////////////////////////////////////////////////

    private IGolesMatch(Parcel parcel) {
        idMatch = parcel.readInt();
        idCompeticion = parcel.readInt();
        idRound = parcel.readInt();
        title = parcel.readString();
        date = parcel.readString();
        provisional = parcel.readString();
        status = parcel.readString();
        teamLocalName = parcel.readString();
        teamVisitorName = parcel.readString();
        // readParcelable needs the IGolesTeam class loader to rebuild a nested team, and a team
        // written as null comes back as null.
        teamLocal = parcel.readParcelable(IGolesTeam.class.getClassLoader());
        teamVisitor = parcel.readParcelable(IGolesTeam.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // A new field must be added both here and in the Parcel constructor at the same position,
        // or every field after it is read shifted.
        parcel.writeInt(idMatch);
        parcel.writeInt(idCompeticion);
        parcel.writeInt(idRound);
        parcel.writeString(title);
        parcel.writeString(date);
        parcel.writeString(provisional);
        parcel.writeString(status);
        parcel.writeString(teamLocalName);
        parcel.writeString(teamVisitorName);
        // The incoming flags are passed on, so the nested teams are written with the same flags as
        // the match.
        parcel.writeParcelable(teamLocal, i);
        parcel.writeParcelable(teamVisitor, i);
    }

    public static final Parcelable.Creator<IGolesMatch> CREATOR = new Creator<IGolesMatch>() {
        @Override
        public IGolesMatch createFromParcel(Parcel parcel) {
            return new IGolesMatch(parcel);
        }

        @Override
        public IGolesMatch[] newArray(int i) {
            return new IGolesMatch[i];
        }
    };
}
