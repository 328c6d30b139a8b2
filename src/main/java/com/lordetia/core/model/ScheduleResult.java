/*
 * Holds a schedule result: an HTML string plus a list of additional schedules, with plain
 * accessors and no logic.
 */
package com.lordetia.core.model;

import com.lordetia.core.model.base.BaseModel;

import java.util.ArrayList;
import java.util.List;

public class ScheduleResult extends BaseModel {

    // Constants
    private static final String TAG = ScheduleResult.class.getSimpleName();

    // Attributes
    private List<AdditionalSchedule> mAdditionals = new ArrayList<>();
    /**
     * Stays null until setHtml is called.
     */
    private String mHtml;

    //Methods
    public List<AdditionalSchedule> getAdditionals() {
        // Returns the stored list itself, not a copy; it is null only after setAdditionals(null).
        return mAdditionals;
    }

    public void setAdditionals(List<AdditionalSchedule> mAdditionals) {
        this.mAdditionals = mAdditionals;
    }

    public void setHtml(String mHtml) {
        this.mHtml = mHtml;
    }

    public String getHtml() {
        return mHtml;
    }
}
