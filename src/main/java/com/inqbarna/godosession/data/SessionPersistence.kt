/*
 * Keeps the session auth token in a Preferences DataStore file, migrating values from an older
 * shared-preferences file on first access. Reads come back as a flow, and deleting stores an empty
 * string rather than removing the key.
 */
package com.inqbarna.godosession.data

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStoreFile
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class SessionPersistence(context: Context) {

    companion object {
        private val AUTH_TOKEN = stringPreferencesKey("auth_token")
    }

    private val dataStore = PreferenceDataStoreFactory.create(
        migrations = listOf(SharedPreferencesMigration(context, "user_preferences_file"))
    ) { context.preferencesDataStoreFile("godo_session_prefs") }

    suspend fun getToken(): Flow<String> {
        // A missing key maps to "", so a stored "abc" emits "abc" and an empty store emits "".
        return dataStore.data.map { preferences: Preferences -> preferences[AUTH_TOKEN] ?: "" }
    }

    suspend fun deleteToken() {
        // The key stays present but empty, which getToken reports exactly as it would a store with
        // no token.
        dataStore.edit { preferences ->
            preferences[AUTH_TOKEN] = ""
        }
    }

    suspend fun saveToken(token: String) {
        // edit suspends until the change is written, so a returned saveToken means the token is
        // persisted.
        dataStore.edit { settings ->
            settings[AUTH_TOKEN] = token
        }
    }
}
