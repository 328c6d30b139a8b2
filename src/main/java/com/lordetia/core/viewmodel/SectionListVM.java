/*
 * Builds the navigation menu's view model: SectionListVM owns a MenuAdapter that turns configured
 * Section objects into SectionVM rows and keeps them in one flat list, where an expanded group's
 * subsection rows sit directly after it. On a fresh start the sections load asynchronously from
 * the Configuration service. After a restart the adapter rebuilds the rows, and which row is
 * expanded and selected, from the bundle written by onSaveInstanceState. Row clicks pass through a
 * wrapping MenuHandler that first updates expansion and selection, then forwards to the delegate
 * handler from the BindingComponent. mCurrentExpanded and mCurrentSelected are shared by that
 * handler, the expand and collapse helpers, and resetStates.
 */
package com.lordetia.core.viewmodel;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.databinding.BaseObservable;

import com.lordetia.core.BaseApplication;
import com.lordetia.core.activity.base.ComponentProvider;
import com.lordetia.core.conf.ActivityComponent;
import com.lordetia.core.conf.BindingComponent;
import com.lordetia.core.data.ActivityLifeCycle;
import com.lordetia.core.data.Configuration;
import com.lordetia.core.data.Section;
import com.lordetia.core.model.handlers.MenuHandler;
import com.inqbarna.adapters.BindingAdapter;
import com.inqbarna.adapters.ItemBinder;
import com.inqbarna.adapters.TypeMarker;
import com.inqbarna.adapters.VariableBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import rx.functions.Action1;

import timber.log.Timber;

public
class SectionListVM extends BaseObservable implements ActivityLifeCycle {
    /**
     * Adapter holding the rows; created once in the constructor and returned by getAdapter.
     */
    private MenuAdapter mAdapter;

    public
    SectionListVM( ComponentProvider provider, Bundle savedInstanceState, Context context) {
        ActivityComponent act       = provider.getActivityComponent();
        BindingComponent  overrides = provider.getBindingComponent();

        // get configuration
        Configuration conf = (Configuration) BaseApplication
                .globals( act.getContext() )
                .serviceConfigurator();

        // The adapter is assigned before the load is subscribed, so the success callback always
        // has an adapter to fill.
        mAdapter = new MenuAdapter( overrides, act.getContext().getResources(), conf.getJsonRegex(), savedInstanceState );

        // Sections load only on a fresh start; with a bundle the adapter has already restored its
        // rows, and reloading would replace the restored expansion and selection.
        if ( savedInstanceState == null )
        {
            conf.getSectionsAsync()
                .subscribe(
                        new Action1<List<Section>>() {
                            @Override
                            public
                            void call( List<Section> sections )
                            {
                                mAdapter.transformAndSetItems(sections) ;
                            }
                        },
                        new Action1<Throwable>() {
                            @Override
                            public
                            void call( Throwable throwable )
                            {
                                // Load failures are only logged, and the menu keeps the empty list
                                // the adapter started with.
                                Timber.e( throwable, "Error getting config" );
                            }
                        }
                );
        }

    }

    /**
     * The owning activity must call this when saving state, so that a later construction with that
     * bundle can restore the rows.
     */
    public
    void onSaveInstanceState( Bundle savedInstance) {
        mAdapter.onSaveInstanceState( savedInstance );
    }

    @Override
    public
    void onDestroy () {

    }

    @Override
    public
    void onStart () {

    }

    @Override
    public
    void onStop () {

    }

    public
    MenuAdapter getAdapter () {
        return mAdapter;
    }

    /**
     * Only a section with id "home_id" triggers a reset; any other id is ignored here.
     */
    public
    void onSectionSelected(Section section) {
        if (section.getId().equals("home_id"))
            mAdapter.resetStates();
    }

    public static
    class MenuAdapter extends BindingAdapter {
        /**
         * Bundle key under which onSaveInstanceState stores the full row list, including the
         * subsection rows of an open group.
         */
        public final static String CURRENT_DATA = "currentData";
        public final static String CURRENT_SELECTED = "currentSelected";
        public final static String CURRENT_EXPANDED = "currentExpanded";
        /**
         * Compiled once from the configured JSON regex; a clicked URL with no match anywhere in it
         * is treated as a link.
         */
        private final Pattern mRegexCompile;

        /**
         * Flat visible row list: top-level rows, plus the subsection rows of an expanded one right
         * after it. Position in this list is the adapter position.
         */
        private
        List<SectionVM> mData;

        private
        Resources mResources;

        /**
         * The single tracked expanded row and the single tracked selected row; both are reassigned
         * when expandSection recreates subsection rows.
         */
        private
        SectionVM mCurrentExpanded, mCurrentSelected;

        /**
         * Wraps the delegate handler and is bound into every row, so clicks reach createHandler's
         * logic first.
         */
        private
        MenuHandler mHandler;

        private
        ItemBinder mItemBinder = new ItemBinder() {
            @Override
            public
            void bindVariables( VariableBinding variableBinding, int pos,  TypeMarker dataAtPos )
            {
                // Binds the row view model and the shared click handler into each row's layout
                // under the generated binding ids.
                variableBinding.bindValue( 30, dataAtPos );
                variableBinding.bindValue( 19, mHandler  );
            }
        };

        public
        MenuAdapter( BindingComponent overrides, Resources resources, String jsonRegex, Bundle savedInstanceState ) {
            this.setItemBinder( mItemBinder );
            this.setOverrideComponent( overrides );

            mResources = resources;
            mData = new ArrayList<>(  );
            this.mHandler = createHandler( overrides.menuHandlers() );
            this.setItemBinder( mItemBinder );
            mRegexCompile = Pattern.compile(jsonRegex);

            if ( savedInstanceState != null )
            {
                // Restored rows already include an open group's subsection rows, so nothing is
                // re-expanded; the tracked rows are picked from these same objects, so later
                // indexOf and equals checks match list entries.
                final ArrayList<SectionVM> currentData = savedInstanceState.getParcelableArrayList( CURRENT_DATA );
                restoreSectionStates(currentData);
                setItems( currentData );
            }

        }

        public
        void setItems (List<? extends SectionVM> data )
        {
            // Copies into the owned list because expand and collapse insert and remove in place;
            // null clears the menu.
            this.mData.clear();
            if ( data != null )
                this.mData.addAll( data );

            notifyDataSetChanged();
        }

        @Override
        public  SectionVM getDataAt( int position )
        {
            return mData.get( position );
        }

        @Override
        public
        int getItemCount()
        {
            return mData.size();
        }

        private
        void restoreSectionStates(List<SectionVM> sectionsVM) {
            // If several rows carry a flag, the last one in list order is tracked.
            for (SectionVM s : sectionsVM) {
                if (s.isExpanded())
                    mCurrentExpanded = s;
                if (s.isSelected())
                    mCurrentSelected = s;
            }
        }

        private
        MenuHandler createHandler( final MenuHandler delegate ) {
           return new MenuHandler()
            {
                @Override
                public
                void onSectionClicked( SectionVM sectionVm )
                {
                    List<Section> subSections = sectionVm.getSection().getSubSections();

                    // A row with at least one subsection toggles its expansion; a row without any
                    // acts as a leaf and may change selection.
                    if (subSections != null && subSections.size() > 0) {
                        boolean wasExpanded = sectionVm.isExpanded();

                        if (wasExpanded)
                            colapseSection( sectionVm, subSections );
                        else {
                            // The old group is collapsed before mCurrentExpanded is overwritten,
                            // or colapsePreviousExpandedSection would act on the new row; this
                            // keeps at most one group open.
                            colapsePreviousExpandedSection();
                            mCurrentExpanded = sectionVm;
                            expandSection( sectionVm, subSections );
                        }
                        sectionVm.setExpanded( !wasExpanded );
                    } else {
                        String url = sectionVm.getSection().getUrl();

                        if (url != null)
                        {
                            String id = sectionVm.getSection().getId();
                            // find searches anywhere in the URL, so a partial match is enough to
                            // keep the current category.
                            boolean isLink = !mRegexCompile.matcher(url).find();

                            // The "webservice_id" check comes first, so that section gets category
                            // 6 even when its URL would count as a link; any other matching URL
                            // keeps the row's existing category, 4 by default.
                            if (id.equals("webservice_id"))
                                sectionVm.setCategory(6);
                            else if (isLink)
                                sectionVm.setCategory(2);

                            // Only category 4 rows take part in selection: clicking one clears the
                            // old selection, a top-level one also closes the open group, and it
                            // becomes mCurrentSelected. For example, clicking a top-level category
                            // 4 leaf while group G is open removes G's rows and selects the leaf.
                            // Rows at 2 or 6 are forwarded without a selection change.
                            int category = sectionVm.getCategory();
                            if (mCurrentSelected != null &&
                                    mCurrentSelected.isSelected() &&
                                    !mCurrentSelected.equals(sectionVm) &&
                                    category == 4)
                            mCurrentSelected.setSelected(false);

                            if (!sectionVm.isSubsection() && category == 4 ) {
                                colapsePreviousExpandedSection();
                                mCurrentExpanded = null;
                            }

                            if ( category == 4 ) {
                                sectionVm.setSelected(true);
                                mCurrentSelected = sectionVm;
                            }

                            delegate.onSectionClicked(sectionVm);
                        } else {
                            // A leaf with no URL is forwarded untouched, with no selection or
                            // expansion change.
                            delegate.onSectionClicked(sectionVm);
                        }
                    }
                }
            };
        }

        private
        void expandSection( SectionVM sectionVM, List<Section> subSections ) {
            // Parent at index 2 with three subsections gives offset 3: rows go in at 3, 4 and 5,
            // then notifyItemRangeInserted(3, 3). Each call creates new row objects.
            int offset = mData.indexOf(sectionVM) + 1;
            int numItems = subSections.size();

            SectionVM item;
            Section s;
            for (int i =0; i < numItems; i++) {
                s = subSections.get(i);
                item = new SectionVM( mResources, s, true );

                // Collapse discarded the previous subsection rows, so if the selected row's
                // Section is among these, selection moves to the new object to keep
                // mCurrentSelected pointing at a visible entry.
                if (mCurrentSelected != null &&
                    mCurrentSelected.isSelected() &&
                    mCurrentSelected.getSection().equals(s)) {
                    item.setSelected(true);
                    mCurrentSelected = item;
                }

                mData.add(offset + i, item);
            }

            // invalidate inserted
            if (numItems == 1)
                notifyItemInserted( offset );
            else
                notifyItemRangeInserted( offset, numItems );
        }

        private
        void colapseSection( SectionVM sectionVM, List<Section> subSections ) {
            // indexOf gives -1 for a row not in the list, so offset 0 means nothing is removed.
            int offset = mData.indexOf( sectionVM ) + 1;

            if (offset == 0) return;

            // Removing at the same index deletes consecutive rows, because each removal shifts the
            // next row down; this relies on exactly subSections.size() rows following the parent.
            for (int i = 0; i < subSections.size(); i++) {
                mData.remove(offset);
            }

            // Invalidate the list
            if (subSections.size() == 1)
                notifyItemRemoved( offset );
            else
                notifyItemRangeRemoved( offset, subSections.size()  );

            sectionVM.setExpanded( false );
        }

        private
        void colapsePreviousExpandedSection() {
            // Returns when no group is tracked or it is already collapsed, which also prevents
            // removing its rows a second time.
            if (mCurrentExpanded == null || !mCurrentExpanded.isExpanded()) return;

            colapseSection( mCurrentExpanded, mCurrentExpanded.getSection().getSubSections() );

            mCurrentExpanded.setExpanded( false );

        }

        /**
         * Wraps each top-level section as a non-subsection row, with the "home_id" row starting
         * selected; null input leaves the current rows unchanged.
         */
        public
        void transformAndSetItems(List<Section> sections ) {
            if ( sections != null ) {

                List<SectionVM> mapped = new ArrayList<>();
                for (Section s : sections) {
                    SectionVM sectionVM = new SectionVM( mResources, s, false );
                    if (s.getId().equals("home_id")) {
                        sectionVM.setSelected(true);
                        mCurrentSelected = sectionVM;
                    }
                    mapped.add( sectionVM );
                }

                setItems(mapped);
            }
        }

        public
        void onSaveInstanceState( Bundle savedInstance) {
                // The cast holds because mData is only ever the ArrayList created in the
                // constructor; each row is Parcelable, so its flags go into the bundle too.
                savedInstance.putParcelableArrayList( CURRENT_DATA, (ArrayList) mData );
        }

        public
        void resetStates() {
            // Nothing to reset when nothing is selected or the home row already holds the
            // selection.
            if (mCurrentSelected == null || mCurrentSelected.getSection().getId().equals("home_id")) return;

            mCurrentSelected.setSelected(false);

            colapsePreviousExpandedSection();

            // The first row becomes selected; with an empty list get(0) throws
            // IndexOutOfBoundsException.
            mCurrentSelected = mData.get(0);
            mCurrentSelected.setSelected(true);
        }
    }

}
