/*
 * Models a navigation section as a tree. Each section carries an id, a label, a url, a swipe flag
 * and optional child sections, filled from JSON by Jackson or built by the static factories. The
 * id marks two special sections, which isPortada and isFavourite check. Sections pass between
 * Android components as Parcelables, written and read in one fixed field order.
 */
package com.ellafen.vanguardia.unclassified.data;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.ellafen.vanguardia.R;

import java.util.List;

public class LegacySection implements Parcelable {
    /**
     * isPortada and isFavourite compare the id against these two values to pick out the special
     * sections.
     */
    public static final String ID_PORTADA = "/";
    public static final String ID_README_LATER = "/favourites";

    private String id;

    @JsonProperty("title")
    private String label;
    @JsonProperty("imageNavHeader")
    private String mImageHeader;
    private String url;
    private boolean swipe;

    @JsonProperty("items")
    private List<LegacySection> subsections;

    /**
     * Also passed to createTypedArrayList, so child sections are rebuilt through the same
     * constructor, recursively down the tree.
     */
    public static final Creator<LegacySection> CREATOR = new Creator<LegacySection>() {
        @Override
        public LegacySection createFromParcel(Parcel source) {
            return new LegacySection(source);
        }

        @Override
        public LegacySection[] newArray(int size) {
            return new LegacySection[size];
        }
    };

    public LegacySection() {
    }

    /**
     * ID_PORTADA makes isPortada true; the label comes from string resources, which is why a
     * Context is needed.
     */
    public static LegacySection createInicioSection(Context context, String urlInicio) {
        LegacySection portada = new LegacySection();
        portada.id = ID_PORTADA;
        portada.label = context.getString(R.string.inicio);
        portada.url = urlInicio;
        return portada;
    }

    /**
     * Unlike the front-page section, the label here is a fixed string, not a resource.
     */
    public static LegacySection createReadmeLaterSection(String urlReadmeLater) {
        LegacySection readmeLater = new LegacySection();
        readmeLater.id = ID_README_LATER;
        readmeLater.label = "Leer después";
        readmeLater.url = urlReadmeLater;
        return readmeLater;
    }

    public static LegacySection createUrlSection(String url) {
        LegacySection urlSection = new LegacySection();
        // An empty id matches neither special id, so isPortada and isFavourite both return false
        // for this section.
        urlSection.id = "";
        urlSection.label = "";
        urlSection.url = url;
        return urlSection;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them (id, label, url, subsections,
     * swipe); changing one order without the other misreads every later field.
     */
    protected LegacySection(Parcel in) {
        this.id = in.readString();
        this.label = in.readString();
        this.url = in.readString();
        this.subsections = in.createTypedArrayList(CREATOR);
        // swipe travels as an int: 1 for true, 0 for false.
        this.swipe = in.readInt() == 1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.label);
        dest.writeString(this.url);
        // A null list goes in as a marker that createTypedArrayList reads back as null, which
        // hasSubsections handles.
        dest.writeTypedList(this.subsections);
        dest.writeInt(this.swipe ? 1 : 0);
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getUrl() {
        return url;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isSwipe() {
        return swipe;
    }

    public void setSwipe(boolean swipe) {
        this.swipe = swipe;
    }

    public List<LegacySection> getSubSections() {
        return subsections;
    }

    public void setSubsections(List<LegacySection> subSections) {
        this.subsections = subSections;
    }

    /**
     * Needs a non-null id; all three factory methods set one.
     */
    public boolean isPortada() {
        return this.id.equals(ID_PORTADA);
    }

    public boolean isFavourite() {
        return this.id.equals(ID_README_LATER);
    }

    /**
     * False for a null list and for an empty one.
     */
    public boolean hasSubsections() {
        return subsections != null && subsections.size() > 0;
    }

    public String getImageHeader() {
        return mImageHeader;
    }
}
