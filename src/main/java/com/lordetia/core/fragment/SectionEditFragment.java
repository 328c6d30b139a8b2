/*
 * Lets the user choose which sections are selected, with a title filter over the list. initialize
 * builds the list and adapter and starts an async load, and the sections come back through
 * LoadVariableSectionsEvent on the event bus. They are kept in mSections, shown by the adapter,
 * and each row's checked state mirrors the section's isSelected. A row click only changes that
 * flag in memory. Nothing is written until onDestroy, which inserts each selected section as a
 * user section, deletes each unselected one, unregisters from the bus and starts an async reload
 * of user sections.
 */
package com.lordetia.core.fragment;

import android.app.Activity;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ListView;

import com.lordetia.core.BaseApplication;
import com.lordetia.core.R;
import com.lordetia.core.activity.base.BaseActivity;
import com.lordetia.core.adapter.SectionSelectionListAdapter;
import com.lordetia.core.async.LoadUserSectionsAsyncTask;
import com.lordetia.core.async.LoadVariableSectionsAsyncTask;
import com.lordetia.core.helper.DatabaseHelper;
import com.lordetia.core.helper.EventBusHelper;
import com.lordetia.core.helper.LogHelper;
import com.lordetia.core.model.Section;
import com.lordetia.core.model.TrackingEvent;
import com.lordetia.core.model.business.SectionsBO;
import com.lordetia.core.model.event.LoadVariableSectionsEvent;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class SectionEditFragment extends Fragment implements TextWatcher {
    public static final String TAG = "SectionEditFragment";
    private ListView lvSections;
    private SectionSelectionListAdapter mAdapter;
    private EditText mFilter;
    /**
     * Every section received so far. The filter searches this list and onDestroy persists it,
     * while the adapter may show only a filtered subset.
     */
    private List<Section> mSections;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The list is created only when absent, so an instance that already holds one keeps its
        // sections.
        if (mSections == null) {
            mSections = new ArrayList<>();
        }
        // Registering here lets the bus deliver LoadVariableSectionsEvent to the @Subscribe
        // method. It is paired with the unregister in onDestroy.
        EventBusHelper.register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_section_edit, container, false);
        initialize(v);
        return v;
    }

    private void loadUserSectionsAsync() {
        new LoadUserSectionsAsyncTask(getBaseApplication()).execute();
    }

    private void loadVariableSectionsAsync() {
        new LoadVariableSectionsAsyncTask(getBaseApplication()).execute();
    }

    private void insertUserSection(Section section) {
        LogHelper.v(TAG, "Inserting user section: " + section.getTitle());
        BaseApplication context = getBaseApplication();
        SQLiteDatabase db = DatabaseHelper.getInstance(context).getWritableDatabase();
        SectionsBO bo = context.newSectionsBO(db);
        // The position passed is the current count plus one: with three user sections stored, the
        // new one is created with 4.
        bo.createUserSection(section, bo.countUserSections() + 1);
    }

    private void deleteUserSection(Section section) {
        LogHelper.v(TAG, "Removing user section: " + section.getTitle());
        BaseApplication context = getBaseApplication();
        SQLiteDatabase db = DatabaseHelper.getInstance(context).getWritableDatabase();
        SectionsBO bo = context.newSectionsBO(db);
        bo.deleteUserSection(section);
    }

    private void initialize(View v) {
        lvSections = (ListView) v.findViewById(R.id.lv_sections);
        mFilter = (EditText) v.findViewById(R.id.filter_edit);
        mFilter.addTextChangedListener(this);
        // The filter stays disabled until sections arrive, so no filtering runs against an empty
        // mSections.
        mFilter.setEnabled(false);
        mAdapter = new SectionSelectionListAdapter((BaseActivity) getActivity());
        lvSections.setEmptyView(v.findViewById(R.id.empty_view));
        lvSections.setAdapter(mAdapter);

        lvSections.setOnItemClickListener(new ListView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                BaseApplication ctx = getBaseApplication();
                // The checked state read from the row decides the section's new selected flag and
                // the tracking event sent. The flag reaches the database only in onDestroy.
                CheckedTextView ctv = (CheckedTextView) view.findViewById(android.R.id.text1);
                Section section = mAdapter.getItem(position);
                if (ctv.isChecked()) {
                    ctx.track(TrackingEvent.MENU_SECTION_SELECT, section.getTitle());
                    section.setSelected(true);
                } else {
                    ctx.track(TrackingEvent.MENU_SECTION_UNSELECT, section.getTitle());
                    section.setSelected(false);
                }
            }
        });
        // The load starts after the adapter and click listener are set, so the result event finds
        // them ready.
        loadVariableSectionsAsync();
    }

    @Subscribe
    public void onLoadVariableSectionsEventReceived(LoadVariableSectionsEvent event) {
        List<Section> sections = event.getSections();
        LogHelper.v(TAG, "Received sections " + sections.size());
        // The full list grows by each received batch, while the adapter is handed just this batch.
        mSections.addAll(sections);
        mAdapter.setSections(sections);
        mFilter.setEnabled(true);
        // Check states are set by position, so this must follow setSections so that index i lines
        // up with adapter row i.
        updateCheckedItems(sections);
    }

    private void updateCheckedItems(List<Section> sections) {
        for (int aux = 0; aux < sections.size(); aux++ ){
            Section section = sections.get(aux);
            // Row aux is checked exactly when the section at index aux in the given list is
            // selected.
            lvSections.setItemChecked(aux, section.isSelected());
        }
    }


    @Override
    public void onDestroy() {
        // Every section in mSections is written: selected ones are inserted and all others are
        // deleted.
        for (int aux = 0; aux <mSections.size(); aux++) {
            Section section = mSections.get(aux);
            if (section.isSelected()) {
                insertUserSection(section);
            } else {
                deleteUserSection(section);
            }
        }
        EventBusHelper.unregister(this);
        // The reload starts only after all writes, so the loaded user sections reflect the choices
        // just saved.
        loadUserSectionsAsync();
        super.onDestroy();
    }

    /**
     * Returns the host activity as a BaseActivity, or null while detached. A host that is not a
     * BaseActivity makes the cast throw ClassCastException.
     */
    protected BaseActivity getBaseActivity() {
        Activity activity = getActivity();
        if (activity != null) {
            activity = (BaseActivity) activity;
        } else {
            activity = null;
        }
        return (BaseActivity) activity;
    }

    protected BaseApplication getBaseApplication() {
        BaseActivity activity = getBaseActivity();
        // Null when there is no attached activity.
        return activity != null ? activity.getBaseApplication() : null;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The match is a case-insensitive substring test on the title, so "spo" matches "Sports".
        // Empty text restores the full list.
        if (s.length() > 0) {
            List<Section> foundSections = new ArrayList<>();
            for (Section section : mSections) {
                if (section.getTitle().toLowerCase().contains(s.toString().toLowerCase())) {
                    foundSections.add(section);
                }
            }
            mAdapter.setSections(foundSections);
            // Positions change when the shown list changes, so checked states are re-applied to
            // the filtered rows.
            updateCheckedItems(foundSections);
        } else {
            mAdapter.setSections(mSections);
            updateCheckedItems(mSections);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
