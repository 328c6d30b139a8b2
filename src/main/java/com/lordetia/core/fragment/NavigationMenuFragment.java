/*
 * Builds the navigation menu: section entries loaded in the background, two fixed entries, a home
 * button, a search box on phones, and an edit-sections button. On first creation it starts
 * SectionListSynchronizerService. Each SectionListSynchronizedEvent, whether an error or not,
 * triggers LoadNavigationMenuSectionsAsyncTask, and the resulting
 * LoadNavigationMenuSectionListEvent rebuilds the adapter's menu and reveals the edit button. Item
 * and home taps are handed to the hosting activity as a NavigationMenuListener. The section order
 * screen is started with request code 1, and its return reloads the sections.
 */
package com.lordetia.core.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.lordetia.core.R;
import com.lordetia.core.activity.SearchActivity;
import com.lordetia.core.activity.SectionOrderActivity;
import com.lordetia.core.activity.base.BaseActivity;
import com.lordetia.core.adapter.NavigationMenuAdapter;
import com.lordetia.core.async.LoadNavigationMenuSectionsAsyncTask;
import com.lordetia.core.callback.NavigationMenuListener;
import com.lordetia.core.fragment.base.BaseFragment;
import com.lordetia.core.helper.LogHelper;
import com.lordetia.core.helper.UiHelper;
import com.lordetia.core.model.NavigationMenu;
import com.lordetia.core.model.NavigationMenuItem;
import com.lordetia.core.model.Settings;
import com.lordetia.core.model.TrackingError;
import com.lordetia.core.model.TrackingEvent;
import com.lordetia.core.model.business.UserBO;
import com.lordetia.core.model.event.LoadNavigationMenuSectionListEvent;
import com.lordetia.core.model.event.SectionListSynchronizedEvent;
import com.lordetia.core.service.SectionListSynchronizerService;
import com.squareup.otto.Subscribe;

public class NavigationMenuFragment extends BaseFragment implements AdapterView.OnItemClickListener, TextView.OnEditorActionListener {

    private static final String TAG = "NavigationMenuFragment";
    /**
     * Created only when initialize finds a base activity; the event handler and item clicks both
     * use it.
     */
    private NavigationMenuAdapter mMenuAdapter;
    /**
     * Stays hidden until the first menu load completes, so users cannot edit sections before any
     * are shown.
     */
    private TextView mTvEditSections;

    @Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View layout = inflater.inflate(R.layout.fragment_navigation_menu, container, false);
		initialize(layout);
		return layout;
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
        // Sections are reloaded on every activity creation, including recreation. The synchronizer
        // service starts only when there is no saved state, so a configuration change does not
        // trigger another sync.
        loadUserSections();
        if (savedInstanceState == null) {
            loadService(getActivity());
        }
    }

	private void loadService(Activity ctx) {
		ctx.startService(SectionListSynchronizerService.from(ctx));
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
		BaseActivity ctx = getBaseActivity();
		// The instanceof check is already false for null. The tapped adapter item is forwarded
		// unchanged.
		if (ctx != null && ctx instanceof NavigationMenuListener) {
			((NavigationMenuListener) ctx).navigateTo(mMenuAdapter.getItem(position));
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Request code 1: returning from the section order screen
		if (requestCode == 1) {
            // Sections may be updated or not. Force reload menu
			loadUserSections();
		}
	}
	
	private void initialize(View layout) {
        Settings settings = Settings.getInstance();

		BaseActivity ctx = getBaseActivity();
		// The home button and the list are wired only when a base activity is available. Without
		// one, mMenuAdapter stays null.
		if (ctx != null) {
            // Show home button
            View homeBtn = layout.findViewById(R.id.tv_home_menu);
            homeBtn.setVisibility(View.VISIBLE);

            // Init menu list
			LogHelper.v(TAG, "Initializing navigation menu");
            ListView lvMenu = (ListView) layout.findViewById(R.id.lv_menu);
            mMenuAdapter = new NavigationMenuAdapter(ctx);
            lvMenu.setOnItemClickListener(this);
            lvMenu.setAdapter(mMenuAdapter);
            homeBtn.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Builds a throwaway HARDCODED item with no id and an empty label, pointing at
                    // the ws_cover_suffix string.
                    NavigationMenuItem item = new NavigationMenuItem();
                    item.setUrl(getString(R.string.ws_cover_suffix));
                    item.setLabel("");
                    item.setType(NavigationMenuItem.Type.HARDCODED);
                    ((NavigationMenuListener) getBaseActivity()).navigateTo(item);
                }
            });
		}
        // Search box
        EditText editSearch = (EditText) layout.findViewById(R.id.search_edit);
        // The tablet setting alone decides whether the search box exists. Only phones register the
        // editor-action listener.
        if (settings.isTabletEnabled()) {
            // Tablets don't have a search box
            editSearch.setVisibility(View.GONE);
        } else {
            // Smartphones just have a search box
            editSearch.setVisibility(View.VISIBLE);
            editSearch.setOnEditorActionListener(this);
        }

        // Edit sections
        mTvEditSections = (TextView) layout.findViewById(R.id.tv_edit_sections);
        mTvEditSections.setVisibility(View.GONE);

		mTvEditSections.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				manageSectionOrderClick();
                
			}
		});
	}

  

	/**
	 * MENU_EDIT is tracked on every tap, logged in or not. Logged-in users open the ordering
	 * screen. Others get the login dialog, and nothing is reloaded afterwards.
	 */
	private void manageSectionOrderClick() {
		getBaseApplication().track(TrackingEvent.MENU_EDIT);
		UserBO bo = getBaseApplication().newUserBO();
		if (bo.isLoggedUser()) {
			startActivityForResult(SectionOrderActivity.from(getActivity()), 1);
		} else {
            bo.showLoginDialog(getBaseActivity());
        }
	}
	

    private void loadUserSections() {
		// Runs in the background. The menu is rebuilt only when the matching
		// LoadNavigationMenuSectionListEvent arrives.
		new LoadNavigationMenuSectionsAsyncTask(getBaseApplication()).execute(new Void[0]);
	}

    /**
     * Builds a fresh NavigationMenu on each event, so repeated loads replace the menu instead of
     * appending to it. The logged size is taken before the two fixed entries are added. The fixed
     * entries always come after the sections: the web version opens in an external browser, and
     * legal advice does not.
     */
    @Subscribe
    public void onLoadNavigationSectionsEventReceived(LoadNavigationMenuSectionListEvent event) {
        // Create the menu from the sections
        NavigationMenu menu = new NavigationMenu();
        menu.add(event.getSections());
        LogHelper.v(TAG, "Loading navigation menu. Menu size is: " + menu.size());
        // Add hardcoded elements
        menu.add(buildHardcodedItem("hardcoded-33", R.string.section_web, R.string.web_version_url, true));
        menu.add(buildHardcodedItem("hardcoded-34", R.string.section_legal_advice, R.string.legal_advice_url, false));
        
        mMenuAdapter.setNavigationMenu(menu);
        // Show the manage sections button
        mTvEditSections.setVisibility(View.VISIBLE);
    }

    /**
     * Label and url are resolved from string resources, so they follow the device locale.
     */
    private NavigationMenuItem buildHardcodedItem(String id, int labelResId, int urlResId, boolean openInExternalBrowser) {
        NavigationMenuItem item = new NavigationMenuItem();
        item.setId(id);
        item.setType(NavigationMenuItem.Type.HARDCODED);
        item.setLabel(getString(labelResId));
        item.setUrl(getString(urlResId));
        item.setOpenInExternalBrowser(openInExternalBrowser);
        return item;
    }

    @Subscribe
    public void onSectionListSynchronizedEventReceived(SectionListSynchronizedEvent event) {
        LogHelper.v(TAG, "Received section list event. isError: " + event.isErrorEvent());
        // An error is only tracked. The menu is reloaded either way, so a failed sync still
        // refreshes the list.
        if (event.isErrorEvent()) {
            getBaseApplication().track(TrackingError.LOADING_SECTION_LIST);
        }
        loadUserSections();
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Returning false leaves the action to default handling. Some keyboards send editor
        // actions with a null KeyEvent, and those are rejected here, as is empty text.
        if (!isSearchKeyEvent(event) || TextUtils.isEmpty(v.getText().toString())) {
            return false;
        }
        Context ctx = getActivity();
        // The keyboard is hidden before the search screen launches, with the typed text passed as
        // the query.
        UiHelper.hideKeyboard(ctx, v);
        startActivity(SearchActivity.from(getActivity(), v.getText().toString()));
        return true;
    }

    /**
     * Only ACTION_DOWN counts, so one key press, which sends a down and an up event, launches a
     * single search.
     */
    private boolean isSearchKeyEvent(KeyEvent event) {
        return event != null && event.getAction() == KeyEvent.ACTION_DOWN &&
                (event.getKeyCode() == KeyEvent.KEYCODE_SEARCH || event.getKeyCode() == KeyEvent.KEYCODE_ENTER);
    }

}
