package com.inqbarna.godosession.data

import android.content.Context
import androidx.datastore.preferences.Preferences
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.createDataStore
import androidx.datastore.preferences.edit
import androidx.datastore.preferences.preferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class SessionPersistence(context: Context) {

    companion object {
        private val AUTH_TOKEN = preferencesKey<String>("auth_token")
    }

    private val dataStore = context.createDataStore(
        name = "godo_session_prefs",
        migrations = listOf(SharedPreferencesMigration(context, "user_preferences_file"))
    )

    suspend fun getToken(): Flow<String> {
        return dataStore.data.map { preferences: Preferences -> preferences[AUTH_TOKEN] ?: "" }
    }

    suspend fun deleteToken() {
        dataStore.edit { preferences ->
            preferences[AUTH_TOKEN] = ""
        }
    }

    suspend fun saveToken(token: String) {
        dataStore.edit { settings ->
            settings[AUTH_TOKEN] = token
        }
    }
}
