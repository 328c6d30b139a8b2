/*
 * Holds one menu row's display state: its Section, whether it is a subsection, expanded or
 * selected, and a category number, plus the font, left indent and arrow icon derived from these.
 * The expansion and selection setters notify data binding, so the row's arrow and selected look
 * redraw. The object is Parcelable, so the menu adapter can put rows into a saved-state bundle and
 * restore them with their flags.
 */
package com.lordetia.core.viewmodel;

import android.content.res.Resources;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.lordetia.core.R;
import com.lordetia.core.data.Section;
import com.inqbarna.adapters.TypeMarker;

import java.util.List;

public
class SectionVM extends BaseObservable implements Parcelable, TypeMarker {

    /**
     * The row layout id doubles as the view type, so every menu row uses the same layout.
     */
    @Override
    public int getItemType(){
        return R.layout.section_line;
    }

    private
    Section mSection;

    private
    String mFont;

    private
    int mImgResource;

    private
    int mPaddingLeft;

    private
    boolean mSubsection;

    private
    boolean mExpanded;

    private
    boolean mSelected;

    /**
     * Set to 4 in the constructor; the menu click handler may change it to 2 or 6, and only rows
     * still at 4 become selectable.
     */
    private
    int mCategory;

    public
    void setCategory(int mCategory) {
        this.mCategory = mCategory;
    }

    public
    int getCategory() {
        return mCategory;
    }

    public
    SectionVM( Resources resources, Section section, boolean isSubsection ) {
        mSection = section;
        mSubsection = isSubsection;
        mImgResource = R.drawable.ic_arrow_expand;
        // Subsections get the subsection indent and regular font, top-level rows the section
        // indent and bold font; getDimension returns float pixels, rounded here.
        if ( isSubsection ) {
            mPaddingLeft = Math.round(resources.getDimension(R.dimen.subsection_indent));
            mFont = "fonts/opensans-regular.ttf";
        } else {
            mPaddingLeft = Math.round(resources.getDimension(R.dimen.section_indent));
            mFont = "fonts/opensans-bold.ttf";
        }
        mCategory = 4;
    }

    public
    String getLabel() {
        String label = mSection.getLabel();
        // Top-level labels are upper-cased, while subsections keep their original case.
        return isSubsection() ?
                label : label.toUpperCase();
    }

    public
    Section getSection() {
        return mSection;
    }

    public
    void setExpanded( boolean expanded ) {
        // The arrow icon follows the flag, so expanded shows the collapse arrow and collapsed
        // shows the expand arrow.
        mImgResource = expanded ? R.drawable.ic_arrow_collapse : R.drawable.ic_arrow_expand;
        mExpanded = expanded;
        notifyPropertyChanged( 20 );
    }

    public
    boolean isExpanded() {
        return mExpanded;
    }

    /**
     * @return images resource for expanded/Collapsed status
     */
    @Bindable
    public
    int getImgResource() {
        return this.mImgResource;
    }

    public
    boolean isSubsection() {
        return mSubsection;
    }

    public static
    void setSpecificBackground( View view, boolean isSubsection ) {
        if ( isSubsection ) {
            view.setBackgroundResource(R.drawable.subsection_bg_selector);
        } else
            view.setBackgroundResource(R.drawable.section_bg_selector);
    }

    public
    void setSelected( boolean selected ) {
        mSelected = selected;
        notifyPropertyChanged( 42 );
    }

    @Bindable
    public
    boolean isSelected() {
        return mSelected;
    }

    public
    boolean hasSubsections() {
        List<Section> subSections = mSection.getSubSections();
        return subSections != null && subSections.size() > 0;
    }

    public
    String getFont() {
        return mFont;
    }

    public
    int getPaddingLeft() {
        return mPaddingLeft;
    }


    @Override
    public
    int describeContents() {
        return 0;
    }

    @Override
    public
    void writeToParcel( Parcel parcel, int i ) {
        // Field order here must match the Parcel constructor exactly; booleans are written as the
        // ints 1 or 0.
        parcel.writeInt(mSubsection ? 1 : 0);
        parcel.writeInt(mExpanded ? 1 : 0);
        parcel.writeInt(mSelected ? 1 : 0);
        parcel.writeParcelable(mSection, i);
        parcel.writeInt(mImgResource);
        parcel.writeString(mFont);
        parcel.writeInt(mPaddingLeft);
        parcel.writeInt(mCategory);
    }

    private
    SectionVM( Parcel in ) {
        mSubsection = in.readInt() == 1;
        mExpanded = in.readInt() == 1;
        mSelected = in.readInt() == 1;
        // Uses Section's class loader so the nested Parcelable can be recreated.
        mSection = in.readParcelable(Section.class.getClassLoader());
        mImgResource = in.readInt();
        mFont = in.readString();
        mPaddingLeft = in.readInt();
        mCategory = in.readInt();
    }

    public static final Creator<SectionVM> CREATOR
            = new Creator<SectionVM>() {
        public
        SectionVM createFromParcel( Parcel in) {
            return new SectionVM(in);
        }

        public
        SectionVM[] newArray( int size) {
            return new SectionVM[size];
        }
    };
}
