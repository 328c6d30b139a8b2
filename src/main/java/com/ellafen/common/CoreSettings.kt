/*
 * Exposes a Preferences DataStore named core-conf as an extension property on Context. The
 * preferencesDataStore delegate keeps one instance per process. On first access, it copies the
 * device_class entry out of the default shared preferences.
 */
package com.ellafen.common

import android.content.Context
import android.preference.PreferenceManager
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.preferencesDataStore

/*
 * Common application preferences, migrated from the default shared preferences.
 */
val Context.coreSettings: DataStore<Preferences> by preferencesDataStore(
    name = "core-conf",
    produceMigrations = { ctx ->
        listOf(SharedPreferencesMigration(
            { PreferenceManager.getDefaultSharedPreferences(ctx) },
            setOf("device_class")
        ))
    }
)

/**
 * The key name matches the migrated key, so the int copied over from shared preferences is read
 * and written through this key.
 */
val deviceClassKey = intPreferencesKey("device_class")
