/*
 * Describes a menu section: an id, a label, a URL, a numeric category and optional subsections,
 * parcelled so it can travel between Android components. Static factories build the fixed home,
 * web version, radio and config-alerts sections, each with a reserved id and a label from string
 * resources. Parcel reads and writes use the same field order, which both must keep.
 */
package com.lordetia.core.data;

import android.content.res.Resources;
import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.lordetia.core.R;

import java.util.List;

public class Section implements Parcelable {

    /**
     * These reserved ids mark the hardcoded sections built by the factories below.
     */
    public static final String ID_PORTADA = "home_id";

    public static final String ID_WEB_VERSION = "webservice_id";

    public static final String ID_RADIO = "radio_id";

    public static final String ID_CONFIG_ALERTS = "config_alerts_id";

    public static final Parcelable.Creator<Section> CREATOR = new Parcelable.Creator<Section>() {

        @Override
        public Section createFromParcel(Parcel source) {
            return new Section(source);
        }

        @Override
        public Section[] newArray(int size) {
            return new Section[size];
        }
    };
    private String id;
    private String label;
    private String url;
    @JsonIgnore
    private int category = 4;
    private List<Section> subsections;

    /* package */
    Section() { }

    /**
     * Reads in the exact order used by writeToParcel. Subsections are read recursively with the
     * same CREATOR.
     */
    protected Section(Parcel in) {
        id = in.readString();
        label = in.readString();
        url = in.readString();
        category = in.readInt();
        subsections = in.createTypedArrayList(Section.CREATOR);
    }

    public static Section createHomeSection(Resources r, String url) {
        Section homeSection = new Section();
        homeSection.id = ID_PORTADA;
        homeSection.label = r.getString(R.string.cover_name);
        homeSection.url = url;

        return homeSection;
    }

    /**
     * The only factory that changes category, setting it to 6. The others keep the default of 4.
     */
    public static Section createWebVersionSection(Resources r, String url) {
        Section webVersion = new Section();
        webVersion.id = ID_WEB_VERSION;
        webVersion.label = r.getString(R.string.version_web);
        webVersion.url = url;
        webVersion.category = 6;

        return webVersion;
    }

    public static Section createRadioSection(Resources r, String url) {
        Section webVersion = new Section();
        webVersion.id = ID_RADIO;
        webVersion.label = r.getString(R.string.radiomd_section_id);
        webVersion.url = url;

        return webVersion;
    }

    /**
     * Sets no URL, so getUrl returns null for this section.
     */
    public static Section createConfigAlertsSection(Resources r) {
        Section configAlerts = new Section();
        configAlerts.id = ID_CONFIG_ALERTS;
        configAlerts.label = r.getString(R.string.menu_config_alerts);

        return configAlerts;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(label);
        dest.writeString(url);
        dest.writeInt(category);
        dest.writeTypedList(subsections);
    }

    public String getLabel() {
        return label;
    }

    public String getUrl() {
        return url;
    }

    public String getId() {
        return id;
    }

    public int getCategory() {
        return category;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public List<Section> getSubSections() {
        return subsections;
    }

    /**
     * False for both a null and an empty subsection list.
     */
    public boolean hasSubsections() {
        return subsections != null && subsections.size() > 0;
    }

}
