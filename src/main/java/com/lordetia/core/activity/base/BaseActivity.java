package com.lordetia.core.activity.base;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.lordetia.core.BaseApplication;
import com.lordetia.core.R;
import com.lordetia.core.binding.BaseToolbarVM;
import com.lordetia.core.conf.ActivityComponent;
import com.lordetia.core.conf.ActivityModule;
import com.lordetia.core.conf.ActivitySubcomponentAdapterModule;
import com.lordetia.core.conf.BindingComponent;
import com.lordetia.core.conf.DaggerBindingComponent;
import com.lordetia.core.conf.SelfManagedOwnerModule;
import com.lordetia.core.dialog.ErrorMessageDialog;
import com.lordetia.core.helper.EventBusHelper;
import com.lordetia.core.model.Settings;
import com.lordetia.core.model.Theme;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the app's screens: holds the screen's {@link ActivityComponent} and the
 * {@link BindingComponent} its layouts are bound with, receives the app's events
 * ({@link EventBusHelper}) while it lives, and drives the action bar (title, up navigation,
 * the toolbar model of the bound toolbars).
 */
public class BaseActivity extends AppCompatActivity implements ComponentProvider, NavigationHost {

    private ActivityComponent mActivityComponent;
    private BindingComponent mBindingComponent;
    private SelfManagedOwnerModule mOwnerModule;
    private BaseToolbarVM mToolbarModel;
    private final List<NavigationClient> mNavigationClients = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The components exist before the restored fragments ask for them in super.onCreate
        BaseApplication.GlobalComponent globals = BaseApplication.globals(this);
        mActivityComponent = globals.newActivityComponent(new ActivityModule(this));
        mOwnerModule = new SelfManagedOwnerModule(savedInstanceState);
        mBindingComponent = DaggerBindingComponent.builder()
                .globalComponent(globals)
                .activitySubcomponentAdapterModule(new ActivitySubcomponentAdapterModule(mActivityComponent))
                .ownerModule(mOwnerModule)
                .build();

        super.onCreate(savedInstanceState);

        EventBusHelper.register(this);
    }

    @Override
    protected void onDestroy() {
        EventBusHelper.unregister(this);
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mOwnerModule.onSaveInstanceState(outState);
        if (mToolbarModel != null) {
            mToolbarModel.saveState(outState);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        for (NavigationClient client : new ArrayList<>(mNavigationClients)) {
            if (client.overridesBackButton()) {
                return;
            }
        }
        super.onBackPressed();
    }

    @Override
    public void addNavigationClient(NavigationClient client) {
        mNavigationClients.add(client);
    }

    @Override
    public void removeNavigationClient(NavigationClient client) {
        mNavigationClients.remove(client);
    }

    @Override
    public ActivityComponent getActivityComponent() {
        return mActivityComponent;
    }

    @Override
    public BindingComponent getBindingComponent() {
        return mBindingComponent;
    }

    public BaseApplication getBaseApplication() {
        return (BaseApplication) getApplication();
    }

    /**
     * Keeps the model of the screen's bound toolbar, whose state is saved with the screen's.
     */
    protected void setToolbarModel(BaseToolbarVM model) {
        mToolbarModel = model;
    }

    /**
     * Makes the layout's toolbar ({@code R.id.toolbar}) the screen's action bar, with its model.
     */
    protected void initializeToolbar(Bundle savedInstanceState) {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setToolbarModel(new BaseToolbarVM(savedInstanceState, this, mActivityComponent, mBindingComponent,
                toolbar.getContext()));
    }

    /**
     * Shows the up arrow, which goes back (see {@link #onOptionsItemSelected(MenuItem)}).
     */
    protected void configureUpNavigation() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    public void setActionBarTitle(String title) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(title);
        }
    }

    public void setActionBarTitle(int titleResId) {
        setActionBarTitle(getString(titleResId));
    }

    protected void setDefaultActionBarTitle() {
        setActionBarTitle(R.string.app_name);
    }

    /**
     * Makes the theme the current one and saves it with the settings.
     *
     * @return true when the theme changed
     */
    protected boolean saveCurrentTheme(Theme theme) {
        Settings settings = Settings.getInstance();
        if (settings.getCurrentTheme() == theme) {
            return false;
        }
        settings.setCurrentTheme(theme);
        getBaseApplication().newSettingsBO().save(settings);
        return true;
    }

    protected View findView(int id) {
        return findViewById(id);
    }

    public void displayErrorMessage(int textResId) {
        displayErrorMessage(getString(textResId));
    }

    public void displayErrorMessage(String message) {
        ErrorMessageDialog.newInstance(message).show(getSupportFragmentManager(), "");
    }
}
