/*
 * Wraps one private SharedPreferences file, named by a string resource, and keeps the app's small
 * persisted values: a set of favourite ids, an app-open counter, first-run and walkthrough flags,
 * advertising id and segment strings, a migration version, and a counter that spaces out a
 * notifications prompt. Every write uses apply, which commits to disk in the background while
 * later reads through the same SharedPreferences see the new value at once.
 */
package com.lordetia.core.manager;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.lordetia.core.R;

import java.util.HashSet;
import java.util.Set;

import timber.log.Timber;

public class SharedPreferencesManager {
    private static final String KEY_WAL_NOTIS_SHOWERD = "com.lordetia.NOTIFICATIONS_SHOWED";
    private static final String KEY_NOTIFICATIONS_NUMBER = "com.lordetia.NOT-ACTIVATED-NUMBER";
    private static final String KEY_NOTIFICATIONS_ACTIVATED = "com.lordetia.NOT-ACTIVATED";
    private static final String KEY_MIGRATION_VERSION = "com.lordetia.MIGRATION-VERSION";
    private static final String KEY_WAL_WHATS_NEW = "com.lordetia.WHATS-NEW-VERSION";

    private static final String KEY_KSG = "kruxKsg";
    private static final String KEY_ADV_ID = "advId";
    private static final String KEY_FAV_ID = "favourites_id";
    private static final String KEY_COUNT_APP = "total_count_app_opened";
    private static final String KEY_PORTADA_IDX = "portadaChildPos";

    // Propertys
    public static final String FIRST_TIME = "FIRST_TIME";

    Context       mContext;
    SharedPreferences   mSharedPref;

    // Versiones de migracion, solo incrementar si hay que volver a migrar
    private static final Integer MIGRATION_VERSION = 1;



    /**
     * Default constructor.
     *
     * @param context of app
     */
    public SharedPreferencesManager(Context context) {
        this.mContext = context;
        String name = mContext.getResources().getString(R.string.file_name_preferences);
        if (TextUtils.isEmpty(name)) {
            // Fails at construction when the resource name is empty, so every instance has a
            // usable file name.
            throw new IllegalArgumentException(
                    "File name preferences can not be empty !"
            );
        }
        mSharedPref = context.getSharedPreferences(
                        name,
                        Context.MODE_PRIVATE
                );
    }

    /**
     * Returns true when the id ends up added and false when it was removed; the empty-set branch
     * and the not-contained branch both add, so only a stored match leads to removal.
     */
    public boolean toggleFavId(String url) {
        Set<String> idSet = mSharedPref.getStringSet(KEY_FAV_ID, new HashSet<String>());
        boolean faved = false;
        if (idSet.isEmpty()) { // vacio; se añade
            addNewFavId(url);
            faved = true;
        } else if (idSet.contains(url)){ // hay; contiene; se borra
            deleteFavId(url);
        } else { // hay; no continene; se anade
            addNewFavId(url);
            faved = true;
        }
        return faved;
    }

    /**
     * Method that add a new id to the favourites list
     */
    public void addNewFavId(final String idToAdd) {
        if (TextUtils.isEmpty(idToAdd)) {
            Timber.d("ID seems to be empty, please supply a valid ID");
            return;
        }

        // The stored set is copied before it is changed, because a set returned by getStringSet
        // must not be modified; a new HashSet is written back as well.
        Set<String>
                set = new HashSet<>(
                        this.mSharedPref.getStringSet(KEY_FAV_ID, new HashSet<String>()));

        //Add New Element
        set.add(idToAdd);

        SharedPreferences.Editor editor = this.mSharedPref.edit();
        editor.putStringSet(KEY_FAV_ID, new HashSet<>(set));
        editor.apply();
    }

    /**
     * Delete an item from the favourites list
     */
    public boolean deleteFavId(String idToDelete) {
        if (TextUtils.isEmpty(idToDelete)) {
            Timber.d("ID seems to be empty, please supply a valid ID");
            return false;
        }

        Set<String> set = new HashSet<>(this.mSharedPref.getStringSet(KEY_FAV_ID, new HashSet<String>()));
        // Writes only when remove succeeds, so deleting an id that is not stored leaves the file
        // unchanged and returns false.
        if (set.remove(idToDelete)) { // existe y se borra
            SharedPreferences.Editor editor = this.mSharedPref.edit();
            editor.putStringSet(KEY_FAV_ID, new HashSet<>(set));
            editor.apply();
            return true;
        }
        return false;
    }

    /**
     * Method that allow us find a ID element in array of favourites
     */

    public boolean findFavId(String id) {
        Set<String> set = this.mSharedPref.getStringSet(KEY_FAV_ID, new HashSet<String>());
        if (set.isEmpty())
            return false;
        return set.contains(id);
    }

    public Set<String> getFavUrls() {
        // Returns null rather than an empty set when no favourites were ever stored, so callers
        // must check for null.
        return this.mSharedPref.getStringSet(KEY_FAV_ID, null);
    }

    /**
     * Get count app opened
     *
     * @return count
     */
    public int getCountAppOpened() {
        return this.mSharedPref.getInt(KEY_COUNT_APP, 0);
    }

    /**
     * Increment app open count
     */
    public void appOpened(){
        int count = getCountAppOpened() + 1;
        mSharedPref.edit().putInt(KEY_COUNT_APP, count).apply();
    }

    public void resetCountAppOpened() {
        mSharedPref.edit().putInt(KEY_COUNT_APP, 0).apply();
    }

    /**
     * Check if first time is open app
     */
    public boolean isFirstTime() {
        // An absent key counts as the first time, so this is true until setFirstTime(false) is
        // stored.
        return mSharedPref.getBoolean(FIRST_TIME, true);
    }

    /**
     * First time close set to close app
     */
    public void setFirstTime(boolean value) {
        mSharedPref.edit().putBoolean(FIRST_TIME, value).apply();
    }

    public void setAdvId(String advId) {
        mSharedPref.edit().putString(KEY_ADV_ID, advId).apply();
    }

    public String getAdvId() {
        return mSharedPref.getString(KEY_ADV_ID, "");
    }

    public void setSegments(String segments) {
        mSharedPref.edit().putString(KEY_KSG, segments).apply();
    }

    public String getSegments() {
        return mSharedPref.getString(KEY_KSG, "");
    }

    /**
     * Obtenemos la ultima version del walkthrough notificado
     */
    public int getWhatsNewVersion() {
        return this.mSharedPref.getInt(KEY_WAL_WHATS_NEW, 0);
    }

    /**
     * Obtenemos estado de notificaciones mostradas
     */
    public boolean isNotificationShowed() {
        // Defaults to true when the flag was never written.
        return this.mSharedPref.getBoolean(KEY_WAL_NOTIS_SHOWERD, true);
    }

    public void setNotificationsShowed(Boolean notificationsShowed) {
        mSharedPref.edit().putBoolean(KEY_WAL_NOTIS_SHOWERD, notificationsShowed).apply();
    }

    public void setWhatsNewVersion(int version) {
        this.mSharedPref.edit().putInt(KEY_WAL_WHATS_NEW,version).apply();
    }

    /**
     * Metodo para ver si la app esta actualizada en vesion
     */
    public boolean isAppUpdated() {
        // True while the bundled resource version is above the stored one; for example, resource 3
        // and stored 2 give true, and after setWhatsNewVersion(3) it gives false.
        return (mContext.getResources().getInteger(R.integer.walkthrough_whats_new_version) > getWhatsNewVersion());
    }


    /**
     * Devuelve si necesita la app hacer una migracion
     * o actualizar version
     */
    public boolean needMigrationAndUpdate() {
        // Reads and then stores the current version in the same call, so only the first call after
        // the constant rises returns true. With nothing stored (0) and a constant of 1 this
        // returns true and stores 1, so the next call returns false.
        boolean needMigration = mSharedPref.getInt(KEY_MIGRATION_VERSION, 0) < MIGRATION_VERSION ;
        updateMigrationVersion();
        return needMigration;
    }

    /**
     * Actualizamos el numero de migraciones llevadas a cabo por la app
     */
    public void updateMigrationVersion() {
        mSharedPref.edit().putInt(KEY_MIGRATION_VERSION, MIGRATION_VERSION).apply();
    }


    public boolean showNotificationsAlert() {

        // The threshold starts at 20 and the counter at 0. Each call below the threshold returns
        // false and adds one to the counter, so after 20 false calls the counter is 20 and the
        // next call returns true, raises the threshold to 30 and resets the counter. The threshold
        // grows by 10 while it is at most 70, so 70 becomes 80, and from 80 it drops back to 20.
        int numToActivate = mSharedPref.getInt(KEY_NOTIFICATIONS_NUMBER, 20);
        int numActivated = mSharedPref.getInt(KEY_NOTIFICATIONS_ACTIVATED, 0);

        boolean bRet = numToActivate <= numActivated;

        if(bRet) {
            numToActivate = numToActivate <= 70 ? numToActivate + 10 : 20 ;
            mSharedPref.edit().putInt(KEY_NOTIFICATIONS_NUMBER, numToActivate).apply();
            numActivated = 0;
        } else {
            numActivated ++;
        }

        mSharedPref.edit().putInt(KEY_NOTIFICATIONS_ACTIVATED, numActivated).apply();

        return bRet;
    }

    /**
     * Overwrites both stored counts, using two separate apply calls, so the next
     * showNotificationsAlert call starts from these values.
     */
    public void setCustomNotificationAlertsValues(int numToActivate, int numActivated) {
        mSharedPref.edit().putInt(KEY_NOTIFICATIONS_NUMBER, numToActivate).apply();
        mSharedPref.edit().putInt(KEY_NOTIFICATIONS_ACTIVATED, numActivated).apply();
    }
}
