/*
 * Describes one competition in the iGoles list as a numeric id, a title and a badge string. It can
 * be parcelled. Through TypeMarker, getItemType reports R.layout.row_igoles as its item type. The
 * nested ClickCallback is how a list reports which competition was tapped.
 */
package com.lordetia.core.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.inqbarna.adapters.TypeMarker;
import com.lordetia.core.R;

public class IGolesCompetition implements Parcelable, TypeMarker {
    /**
     * The fields are package-private, so code in the same package can set them directly without
     * going through the setters.
     */
    int idCompetition;
    String title;
    String badge;

    /**
     * Receives the clicks on a competition row.
     */
    public interface ClickCallback {
        void onItemClicked(IGolesCompetition competition);
    }

    public IGolesCompetition() {}

    public int getIdCompetition() {
        return idCompetition;
    }

    public void setIdCompetition(int idCompetition) {
        this.idCompetition = idCompetition;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBadge() {
        return badge;
    }

    public void setBadge(String badge) {
        this.badge = badge;
    }

    @Override
    public int getItemType() {
        // Uses the row layout resource id itself as the item type, so every competition shares a
        // single item type.
        return R.layout.row_igoles;
    }

    ///////////////////////////////////////////////////////////////////////////
    // Parcelable
    ///////////////////////////////////////////////////////////////////////////

    private IGolesCompetition(Parcel parcel) {
        idCompetition = parcel.readInt();
        title = parcel.readString();
        badge = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Writes the id, then the title, then the badge, and the Parcel constructor reads them in
        // exactly this order.
        parcel.writeInt(idCompetition);
        parcel.writeString(title);
        parcel.writeString(badge);
    }

    public static final Parcelable.Creator<IGolesCompetition> CREATOR = new Creator<IGolesCompetition>() {
        @Override
        public IGolesCompetition createFromParcel(Parcel parcel) {
            return new IGolesCompetition(parcel);
        }

        @Override
        public IGolesCompetition[] newArray(int i) {
            return new IGolesCompetition[i];
        }
    };
}
