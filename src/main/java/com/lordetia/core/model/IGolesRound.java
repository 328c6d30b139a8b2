/*
 * Carries a round record (two int ids plus start date, end date, title and status strings) as a
 * mutable bean that Android can pass between components as a Parcelable. writeToParcel and the
 * private Parcel constructor must handle the six fields in the same order, the two ints first and
 * then the four strings, because a Parcel is read back by position. CREATOR is the hook Android
 * calls to rebuild instances.
 */
package com.lordetia.core.model;

import android.os.Parcel;
import android.os.Parcelable;

public class IGolesRound implements Parcelable {
    /**
     * This field and the next three are package-private, so classes in this package can write them
     * without going through the setters.
     */
    int idRound;
    int idCompetition;
    String startDate;
    String endDate;
    private String title;
    private String status;

    public IGolesRound() {}

    public int getIdRound() {
        return idRound;
    }

    public void setIdRound(int idRound) {
        this.idRound = idRound;
    }

    public int getIdCompetition() {
        return idCompetition;
    }

    public void setIdCompetition(int idCompetition) {
        this.idCompetition = idCompetition;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    ///////////////////////////////////////////////////////////////////////////
    // Parcelable
    ///////////////////////////////////////////////////////////////////////////

    private IGolesRound(Parcel parcel) {
        // Reads the fields in exactly the order writeToParcel wrote them, so a new field must go
        // at the same position in both methods.
        idRound = parcel.readInt();
        idCompetition = parcel.readInt();
        startDate = parcel.readString();
        endDate = parcel.readString();
        title = parcel.readString();
        status = parcel.readString();
    }

    @Override
    public int describeContents() {
        // Zero, because no field is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(idRound);
        parcel.writeInt(idCompetition);
        parcel.writeString(startDate);
        parcel.writeString(endDate);
        parcel.writeString(title);
        parcel.writeString(status);
    }

    public static final Creator<IGolesRound> CREATOR = new Creator<IGolesRound>() {
        @Override
        public IGolesRound createFromParcel(Parcel parcel) {
            return new IGolesRound(parcel);
        }

        @Override
        public IGolesRound[] newArray(int i) {
            // Android uses this to size arrays of parceled rounds, and each slot starts as null.
            return new IGolesRound[i];
        }
    };


}
