package com.ellafen.vanguardia.feature.profile.domain

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton
import timber.log.Timber

@Module
class PreferencesModule {
    @Provides
    @Singleton
    fun provideUserPreferencesModule(@ApplicationContext context: Context): UserPreferencesManager {
        // Migrations run once, when the singleton is first built, before any caller gets the
        // manager.
        return performMigrations(UserPreferencesManager(context))
    }
}

// put all new migrations in this list
private val registeredMigrationsProviders =
    listOf<(UserPreferencesManager) -> UserPreferencesManager.UserPreferenceMigration>(
        { m ->
            m.create(1, ::migrateEditions)
        }
    )

/**
 * @param preferencesManager The user's preferences
 * @return the preferences manager with all migrations, if any has been applied.
 */
internal fun performMigrations(preferencesManager: UserPreferencesManager): UserPreferencesManager {
    // A missing stored version counts as 0, so on a fresh install every migration from 1 on runs.
    val currentVersion = (preferencesManager.currentVersion ?: 0) + 1
    // Keeps only migrations above the stored version, in ascending order; stored 1 gives
    // currentVersion 2, dropping migration 1.
    val unappliedMigrations =
        registeredMigrationsProviders
            .map { it(preferencesManager) }
            .sortedBy { it.migrateAt }
            .dropWhile { it.migrateAt < currentVersion }

    unappliedMigrations.forEach { migration ->
        if (migration.execute()) {
            preferencesManager.currentVersion = migration.migrateAt
        } else {
            // skip bumping the version if the migration failed
            Timber.e("Migration failed at version: ${migration.migrateAt}")
            return@forEach
        }
    }

    return preferencesManager
}

// adds the pathPrepend derived from the stored edition's id
internal fun migrateEditions(preferences: SharedPreferences) {
    // A missing key reads as empty, and the prefs are left unchanged.
    val edition = preferences.getString("edition", "")
    if (!edition.isNullOrEmpty()) {
        val gson: Gson = GsonBuilder().create()
        val currentEditionObj: JsonObject = gson.fromJson(edition, JsonObject::class.java)
        // Throws if the stored edition has no "id".
        val editionId = currentEditionObj.get("id").asString

        // add pathPrepend property to current edition
        currentEditionObj.addProperty("pathPrepend", pathPrependForId(editionId))

        // update edition in prefs
        val editor = preferences.edit()
        editor.putString("edition", gson.toJson(currentEditionObj))
        // commit writes synchronously, so the edition is saved before the version is bumped.
        editor.commit()
    }
}

private fun pathPrependForId(editionId: String):String
{
    return when (editionId) {
        "us" -> "/us"
        "en" -> "/us/en"
        "es"-> ""
        else -> ""
    }
}
