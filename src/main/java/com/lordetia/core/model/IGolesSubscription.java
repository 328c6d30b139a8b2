/*
 * Bundles a list of matches and a list of teams so both can travel together in one Parcel.
 * writeToParcel writes the matches list and then the teams list. The private constructor reads
 * them back in the same order into new ArrayLists, using each element type's class loader so the
 * parceled items can be recreated.
 */
package com.lordetia.core.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class IGolesSubscription implements Parcelable {
    List<IGolesMatch> matches;
    List<IGolesTeam> teams;

    public IGolesSubscription() {}

    public List<IGolesMatch> getMatches() {
        return matches;
    }

    public void setMatches(List<IGolesMatch> matches) {
        this.matches = matches;
    }

    public List<IGolesTeam> getTeams() {
        return teams;
    }

    public void setTeams(List<IGolesTeam> teams) {
        this.teams = teams;
    }

    ///////////////////////////////////////////////////////////////////////////
    // Parcelable
    ///////////////////////////////////////////////////////////////////////////

    private IGolesSubscription(Parcel parcel) {
        // Fresh lists are needed because readList adds into a list it is given rather than
        // creating one.
        matches = new ArrayList<>();
        teams = new ArrayList<>();
        parcel.readList(matches, IGolesMatch.class.getClassLoader());
        parcel.readList(teams, IGolesTeam.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Whatever List implementation was set through setMatches or setTeams, the receiving side
        // always gets an ArrayList back.
        parcel.writeList(matches);
        parcel.writeList(teams);
    }

    public static final Parcelable.Creator<IGolesSubscription> CREATOR = new Creator<IGolesSubscription>() {
        @Override
        public IGolesSubscription createFromParcel(Parcel parcel) {
            return new IGolesSubscription(parcel);
        }

        @Override
        public IGolesSubscription[] newArray(int i) {
            return new IGolesSubscription[i];
        }
    };
}
