/*
 * Holds the state a toolbar layout binds to: title, logo, navigation icon, visibility, background
 * colour, comment count and menu icons. Most setters update a private field and then call
 * notifyPropertyChanged with a numeric binding id. Others set one of the public observable fields
 * directly. Title, home-as-up and the logo flag survive recreation through saveState and the
 * constructor's Bundle. A nested delegate lets an ActionBarDrawerToggle drive the navigation icon
 * and its description through the same setters.
 */
package com.lordetia.core.binding;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.core.content.ContextCompat;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.lordetia.core.R;
import com.lordetia.core.conf.ActivityComponent;
import com.lordetia.core.conf.BindingComponent;
import com.lordetia.core.data.ActivityLifeCycle;
import com.lordetia.core.model.handlers.ToolbarHandler;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import timber.log.Timber;

/**
 * Extends BaseObservable so each setter can fire a change event for one property. The
 * ActivityLifeCycle hooks are empty.
 */
public class BaseToolbarVM extends BaseObservable implements ActivityLifeCycle {

    // ---------------------------------------------------------- BAsic Properties

    private ActivityComponent mActivityComponent;
    /**
     * Supplies the ToolbarHandler and the Picasso instance that setLogo(String) loads with.
     */
    private BindingComponent mBindingComponent;

    protected ActivityComponent getActivityComponent() {
        return mActivityComponent;
    }

    protected BindingComponent getBindingComponent() {
        return mBindingComponent;
    }

    // --------------------------- List of texts that are never accepted as title
    private Set<String> mBannedTexts;

    /**
     * Adds texts that setTitle will silently refuse, and ignores a null varargs array. The
     * unchecked cast returns this typed as the caller's subclass, so a call can be chained on a
     * subclass without a cast.
     */
    @SuppressWarnings("unchecked")
    public <T extends BaseToolbarVM> T withBannedTexts(String... bannedTexts) {
        if (bannedTexts != null) {
            Collections.addAll(mBannedTexts, bannedTexts);
        }
        return (T) this;
    }

    /**
     * Themed context whose resources wrap a downloaded logo bitmap, and which is handed to each
     * drawer delegate.
     */
    private final Context mToolbarThemedContext;
    private ToolbarHandler mToolbarHandler;

    public ToolbarHandler getToolbarHandler() {
        return mToolbarHandler;
    }

    /**
     * Back icon loaded once in the constructor. setNavigationIcon falls back to it on null, and
     * the drawer delegate reports it as the theme's up indicator.
     */
    private final Drawable mDefaultNavigationIcon;

    // --------------------------- Props

    private int mAlertsIcon;

    private int mShareIcon;

    private int mFavIcon;

    private int mAlminutoIcon;

    private int mTextZoomIcon;

    private boolean mDisplayHomeIcon;

    private String mNavigationContentDescription;

    /**
     * setNavigationIcon stores the default in place of null. Whether the icon is shown at all
     * depends on mDisplayHomeAsUp in getNavigationIcon.
     */
    private Drawable mNavigationIcon;

    private String mTitle = "";

    private boolean mDisplayHomeAsUp;

    private Drawable mLogo;

    private boolean mDisplayLogo;

    private boolean readmeLaterVisibility = false;

    /**
     * Drawable resource id, where 0 means no home icon. getHomeIcon resolves it on every call.
     */
    private int mHomeIcon;

    private int mVisibility;

    /**
     * Holds a resolved colour value, not a resource id, because setBackgroundColor converts the id
     * it receives.
     */
    public int backgroundColor;

    private int commentsIcon;

    /**
     * Keyed by drawable resource id, so adding the same id twice replaces its listener.
     * rightMenuIconsBind wraps this same instance, so edits change the bound value in place.
     * ObservableField.set would ignore the identical reference, which is why rebinding uses
     * notifyChange.
     */
    private SparseArray<View.OnClickListener> rightMenuIcons = new SparseArray<>();
    public ObservableField<SparseArray<View.OnClickListener>> rightMenuIconsBind= new ObservableField<>(rightMenuIcons);
    /**
     * Stays null until setLeftMenuIcon is called, and then holds a single icon.
     */
    public ObservableField<SparseArray<View.OnClickListener>> leftMenuIconsBind= new ObservableField<>();
    public ObservableField<String> numComments= new ObservableField<>("");
    public ObservableBoolean showComments= new ObservableBoolean(false);

    private ObservableBoolean isSectionTab = new ObservableBoolean(false);

    /**
     * Bans the application name as a title, makes the toolbar visible, sets the alerts icon, and
     * loads the default back icon and the logo. With a saved Bundle, the title, home-as-up and
     * logo flag come from it; without one, the logo is shown and home-as-up stays off.
     * activityComponent and bindingComponent are dereferenced here, so neither may be null.
     */
    public BaseToolbarVM(Bundle savedInstance,
                         ActivityComponent activityComponent,
                         BindingComponent bindingComponent,
                         Context toolbarThemetContext) {
        mActivityComponent = activityComponent;
        mBindingComponent = bindingComponent;
        mToolbarThemedContext = toolbarThemetContext;
        mBannedTexts = new HashSet<>();
        mBannedTexts.add(mActivityComponent.getContext().getString(R.string.application_name));
        mVisibility = View.VISIBLE;
        mAlertsIcon= R.drawable.alertas_icon;
        mDisplayHomeAsUp = false;
        mToolbarHandler = mBindingComponent.toolbarHandler();
        if (savedInstance != null) {
            mTitle = savedInstance.getString("title");
            mDisplayHomeAsUp = savedInstance.getBoolean("home-as-up");
            mDisplayLogo = savedInstance.getBoolean("display-logo");
        } else {
            mDisplayLogo = true;
        }
        mDefaultNavigationIcon = ContextCompat.getDrawable(mActivityComponent.getContext(),
                R.drawable.icon_back);

        mLogo = ContextCompat.getDrawable(mActivityComponent.getContext(),
                R.drawable.logo);


        // Passing null installs the default back icon through the normal setter.
        setNavigationIcon(null);

        // Passes a colour resource id, which setBackgroundColor resolves against the activity
        // context.
        setBackgroundColor(R.color.theme_dark_base_color);
    }


    /**
     * Set only by the five-argument constructor; while it is null, onBackClicked does nothing.
     */
    private Activity mActivity;

    public BaseToolbarVM(Bundle savedInstance,
                         Activity activity,
                         ActivityComponent activityComponent,
                         BindingComponent bindingComponent,
                         Context toolbarThemetContext) {
        this(savedInstance, activityComponent, bindingComponent, toolbarThemetContext);
        mActivity = activity;
    }

    /**
     * Notifies the same id as setNavigationIcon, because getNavigationIcon returns null whenever
     * this flag is off.
     */
    public void setShowHomeAsUp(boolean val) {
        mDisplayHomeAsUp = val;
        notifyPropertyChanged(32);
    }

    /**
     * Uses the same keys the constructor reads back. The logo drawable, icons and visibility are
     * not saved.
     */
    public void saveState(Bundle outState) {
        outState.putString("title", mTitle);
        outState.putBoolean("home-as-up", mDisplayHomeAsUp);
        outState.putBoolean("display-logo", mDisplayLogo);
    }

    protected void setDisplayLogo(boolean displayLogo) {
        setDisplayLogo(displayLogo, true);
    }

    /**
     * Does nothing when the value is unchanged. With notifyLogo false the flag changes without
     * notifying the id that setLogo uses, so bound views keep the old logo until that id fires
     * again.
     */
    public void setDisplayLogo(boolean displayLogo, boolean notifyLogo) {
        if (mDisplayLogo != displayLogo) {
            mDisplayLogo = displayLogo;
            if (notifyLogo)
                notifyPropertyChanged(29);
        }
    }

    public void setDisplayHomeIcon(boolean displayHomeIcon) {
        mDisplayHomeIcon= displayHomeIcon;
        notifyPropertyChanged(13);
    }

    @Bindable
    public boolean isDisplayHomeIcon() {
        return mDisplayHomeIcon;
    }

    @Bindable
    public String getNavigationContentDescription() {
        return mNavigationContentDescription;
    }

    /**
     * Null-aware comparison: notifies only on a real change, including a change to or from null.
     */
    public void setNavigationContentDescription(String navigationContentDescription) {
        if (mNavigationContentDescription == null ? navigationContentDescription != null :
                !mNavigationContentDescription.equals(navigationContentDescription)) {
            mNavigationContentDescription = navigationContentDescription;
            notifyPropertyChanged(31);
        }
    }

    @Bindable
    public Drawable getNavigationIcon() {
        // Hides the icon without clearing it, so turning home-as-up back on shows the last icon
        // again.
        return mDisplayHomeAsUp ?  mNavigationIcon : null;
    }

    public void setNavigationIcon(Drawable navigationIcon) {
        // Null restores the default back icon, which lets the drawer delegate reset it.
        if (navigationIcon == null)
            navigationIcon = mDefaultNavigationIcon;
        // Compares by reference, so a different but equivalent drawable still notifies.
        if (mNavigationIcon != navigationIcon) {
            mNavigationIcon = navigationIcon;
            notifyPropertyChanged(32);
        }
    }

    protected boolean getDisplayHomeAsUp() {
        return mDisplayHomeAsUp;
    }

    @Bindable
    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        setTitle(title, true);
    }

    /**
     * A null, banned or equal title is ignored and fires nothing. For example, with the
     * application name banned, setTitle(appName) leaves the current title in place. With notify
     * false the value changes for the next read, but bound views are not told.
     */
    public void setTitle(String title, boolean notify) {
        if (title != null && !mBannedTexts.contains(title)) {
            if (!mTitle.equals(title)) {
                mTitle = title;
                if (notify)
                    notifyPropertyChanged(51);
            }
        }
    }

    @Bindable
    public Drawable getLogo() {
        // The stored logo survives while it is hidden, so re-enabling the flag brings it back.
        if (!mDisplayLogo)
            return null;
        else
            return mLogo;
    }

    public void setLogo(Drawable logo) {

        mLogo = logo;
        // Notifies even when the same drawable is passed again.
        notifyPropertyChanged(29);
    }


    /**
     * One target is reused for every setLogo(String) call. On success the bitmap becomes the logo,
     * and the title is cleared through setTitle(""), which notifies only if the title was
     * non-empty. On failure both ids are re-notified, so views refresh with the unchanged logo and
     * title.
     */
    private Target mTarget = new Target() {

        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
            mLogo = new BitmapDrawable(mToolbarThemedContext.getResources(), bitmap);
            setTitle("");
            notifyPropertyChanged(29);
        }

        @Override
        public void onBitmapFailed(Drawable errorDrawable) {
            notifyPropertyChanged(51);
            notifyPropertyChanged(29);
        }

        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {

        }
    };

    public void setLogo(String url) {


        // Loads asynchronously, so the logo changes only once mTarget receives the bitmap.
        mBindingComponent.globalComponent().getPicasso().load(url).into(mTarget);
    }

    /**
     * One-way switch: nothing here sets the flag back to false.
     */
    public void setShowReadmeLater() {

        readmeLaterVisibility = true;

        notifyPropertyChanged(35);
    }

    @Bindable
    public boolean isReadmeLaterVisible() {
        return readmeLaterVisibility;
    }

    @Bindable
    public int getVisibility() {
        return mVisibility;
    }

    public void setVisibility(int visibility) {
        mVisibility = visibility;
        notifyPropertyChanged(52);
    }

    @Bindable
    public int getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(int color) {

        // Expects a colour resource id such as R.color.theme_dark_base_color, so
        // getBackgroundColor returns the resolved colour rather than the id.
        this.backgroundColor = ContextCompat.getColor(mActivityComponent.getContext(), color);

        notifyPropertyChanged(5);
    }

    public Drawable getHomeIcon() {

        // 0 means no icon and yields null instead of a resource lookup.
        if (mHomeIcon == 0) {
            return null;
        } else {
            return ContextCompat.getDrawable(mActivityComponent.getContext(), mHomeIcon);
        }

    }

    public void setHomeIcon(int icon) {
        mHomeIcon = icon;
    }

    /**
     * Each call builds a fresh delegate, but all of them write into this same view model.
     */
    public ActionBarDrawerToggle.Delegate newDelegate() {
        return new DelegateImpl(mToolbarThemedContext);
    }

    /**
     * Lets an ActionBarDrawerToggle drive this view model instead of an action bar. Up-indicator
     * changes go through the regular setters, so they reach views through the usual notifications.
     * isNavigationVisible always reports true.
     */
    private class DelegateImpl implements ActionBarDrawerToggle.Delegate {

        private Context mThemedContext;

        public DelegateImpl(Context themedContext) {
            mThemedContext = themedContext;
        }

        @Override
        public Drawable getThemeUpIndicator() {
            return mDefaultNavigationIcon;
        }

        @Override
        public Context getActionBarThemedContext() {
            return mThemedContext;
        }

        @Override
        public boolean isNavigationVisible() {
            return true;
        }

        @Override
        public void setActionBarUpIndicator(Drawable upDrawable, int contentDescRes) {
            // A null drawable here falls back to the default back icon before the description is
            // updated.
            setNavigationIcon(upDrawable);
            setActionBarDescription(contentDescRes);
        }

        @Override
        public void setActionBarDescription(int contentDescRes) {
            // A resource id of 0 clears the description instead of being looked up.
            if (contentDescRes != 0) {
                setNavigationContentDescription(mActivityComponent.getContext().getString(contentDescRes));
            } else {
                setNavigationContentDescription(null);
            }
        }
    }

    public int getAlertsIcon() {
        return mAlertsIcon;
    }

    public void setAlertsIcon(int icon) {
        mAlertsIcon = icon;
    }

    @Bindable
    public int getFavIcon() {
        return  mFavIcon;
    }

    public int getAlminutoIcon() {
        return  mAlminutoIcon;
    }

    public int getTextZoomIcon() {
        return mTextZoomIcon;
    }

    public void setTextZoomIcon(int mTextZoomIcon) {
        this.mTextZoomIcon = mTextZoomIcon;
    }

    public int getShareIcon() {
        return mShareIcon;
    }

    public void setShareIcon(int mShareIcon) {
        this.mShareIcon = mShareIcon;
    }

    public void setFavIcon(int icon) {
        mFavIcon= icon;
        notifyPropertyChanged(15);
    }

    public void setCommentsIcon(int icon) {
        commentsIcon= icon;
        notifyPropertyChanged(8);
    }

    @Bindable
    public int getCommentsIcon() {
        return commentsIcon;
    }

    protected void setNumComments(int num) {
        Timber.tag("NumCommentsDebug").d("numComments on toolbar: %d", num);
        // Non-positive counts show as empty text: 3 becomes "3", and 0 becomes "".
        numComments.set(num > 0 ? String.valueOf(num) : "");
    }

    public void setAlminutoIcon(int icon) {
        mAlminutoIcon= icon;
    }

    /**
     * Returns the observable itself, so a binding can follow its later changes made by
     * setSectionTab.
     */
    public ObservableBoolean isSection(){
        return isSectionTab;
    }

    public void setSectionTab(boolean isSection) {
        isSectionTab.set(isSection);
    }

    public void onBackClicked() {
        if (mActivity!= null){
            mActivity.onBackPressed();
        }
    }

    /**
     * Empty lifecycle hooks that subclasses may override.
     */
    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {

    }

    public void removeRightMenuIcon(int id){
        // Removing an absent id is harmless, and it still triggers a rebind.
        rightMenuIcons.remove(id);
        rebindRightMenuIcons();
    }

    private void rebindRightMenuIcons() {
        rightMenuIconsBind.notifyChange();
    }

    /**
     * Returns resId as the handle for removeRightMenuIcon.
     */
    public int addRightMenuIcon(int resId, View.OnClickListener listener){
        rightMenuIcons.put(resId, listener);
        rebindRightMenuIcons();
        return resId;
    }

    public void removeLeftMenuIcon(){
        // Setting null notifies observers, which then see no left icon.
        leftMenuIconsBind.set(null);
    }

    public int setLeftMenuIcon(int resId, View.OnClickListener listener){
        // Builds a new array each time so set sees a different reference and notifies, replacing
        // any previous left icon.
        SparseArray<View.OnClickListener> temp = new SparseArray<>();
        temp.put(resId, listener);
        leftMenuIconsBind.set(temp);
        return resId;
    }
}
