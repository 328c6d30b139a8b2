/*
 * Shows the user's sections in a drag-sortable list and stores the order the user drags them into.
 * initialize configures the DragSortListView and its controller, attaches the adapter and starts
 * an async load. The resulting LoadUserSectionsEvent then replaces the adapter's contents. A drop
 * moves the item inside the adapter, rewrites every section's order to its index and saves it,
 * then reloads. An AddUserSectionEvent also triggers a reload.
 */
package com.lordetia.core.fragment;

import android.app.Activity;
import android.content.res.Resources;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lordetia.core.BaseApplication;
import com.lordetia.core.R;
import com.lordetia.core.activity.base.BaseActivity;
import com.lordetia.core.adapter.SectionListAdapter;
import com.lordetia.core.async.LoadUserVariableSectionsAsyncTask;
import com.lordetia.core.helper.DatabaseHelper;
import com.lordetia.core.helper.EventBusHelper;
import com.lordetia.core.helper.LogHelper;
import com.lordetia.core.model.Section;
import com.lordetia.core.model.business.SectionsBO;
import com.lordetia.core.model.event.AddUserSectionEvent;
import com.lordetia.core.model.event.LoadUserSectionsEvent;
import com.mobeta.android.dslv.DragSortController;
import com.mobeta.android.dslv.DragSortListView;
import com.squareup.otto.Subscribe;

import java.util.List;

public class SectionOrderFragment extends Fragment {
    public static final String TAG = "SectionOrderFragment";
    private SectionListAdapter mAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering in onCreate makes the @Subscribe methods receive events until the unregister
        // in onDestroy.
        EventBusHelper.register(this);
    }

    @Override
    public void onDestroy() {
        EventBusHelper.unregister(this);
        super.onDestroy();
    }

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
        return activity != null ? activity.getBaseApplication() : null;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_section_order, container, false);
        initialize(v);
        return v;
    }

    private void LoadUserVariableSectionsAsync () {
        new LoadUserVariableSectionsAsyncTask(getBaseApplication()).execute();
    }

    /**
     * Each section's order becomes its index in the adapter and every section is updated, not only
     * the moved one. For [A,B,C] with A dropped at 2, the list becomes [B,C,A] with orders 0, 1
     * and 2.
     */
    private void sortUserSections() {
        List<Section> sections = mAdapter.getSections();
        BaseApplication context = getBaseApplication();
        SQLiteDatabase db = DatabaseHelper.getInstance(context).getWritableDatabase();
        SectionsBO bo = context.newSectionsBO(db);
        for (int i = 0; i < sections.size(); i++) {
            Section section = sections.get(i);
            section.setOrder(i);
            bo.updateUserSection(section);
        }
        // The reload runs after all updates, so subscribers receive the stored order.
        LoadUserVariableSectionsAsync();
    }

    private DragSortListView.DropListener onDrop =
            new DragSortListView.DropListener() {
                @Override
                public void drop(int from, int to) {
                    // A drop at the starting position is ignored, so nothing is written.
                    if (from != to) {
                        Section item = mAdapter.getItem(from);
                        // Removing and then inserting at `to` leaves the item at index `to`.
                        // Moving index 2 to 0 in [A,B,C] gives [C,A,B].
                        mAdapter.remove(item);
                        mAdapter.insert(item, to);
                        // The new order is persisted from the adapter's list, so it must run after
                        // the remove and insert.
                        sortUserSections();
                        mAdapter.notifyDataSetChanged();
                    }
                }
            };

    private void initialize (View v) {
        Resources res = getResources();
        DragSortListView lvSections = (DragSortListView) v.findViewById(R.id.lv_sections);
        DragSortController controller = new DragSortController(lvSections);
        // Drags start only from the row's drag handle view.
        controller.setDragHandleId(R.id.drag_handle);
        // Removal is off and sorting is on, so rows can only be reordered.
        controller.setRemoveEnabled(false);
        controller.setSortEnabled(true);
        controller.setDragInitMode(0);
        controller.setRemoveMode(0);
        controller.setBackgroundColor(res.getColor(android.R.color.white));
        // The controller acts as both the float view manager and the touch listener. Both are
        // needed for touches on the handle to start a drag.
        lvSections.setFloatViewManager(controller);
        lvSections.setOnTouchListener(controller);
        lvSections.setDragEnabled(true);
        lvSections.setDropListener(onDrop);
        mAdapter = new SectionListAdapter((BaseActivity) getActivity());
        lvSections.setEmptyView(v.findViewById(R.id.empty_view));
        lvSections.setAdapter(mAdapter);
        // Loading starts once the adapter is attached, so the result event can fill it.
        LoadUserVariableSectionsAsync();
    }

    @Subscribe
    public void onLoadUserSectionsEventReceived(LoadUserSectionsEvent event) {
        LogHelper.v(TAG, "Received sections " + event.getSections().size());
        // The adapter's sections are replaced wholesale by the loaded list.
        mAdapter.setSections(event.getSections());
    }

    @Subscribe
    public void onAddUserSectionEvent(AddUserSectionEvent event) {
        // Reloads whenever a user section is added, keeping this list in step with the stored
        // sections.
        LoadUserVariableSectionsAsync();
    }
}
