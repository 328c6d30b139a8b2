/*
 * Runs pending migrations on a computation thread in ascending target-version order. It records
 * progress after each one, so finished steps are not repeated on later launches.
 */
package com.lordetia.core.manager

import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Provider
import timber.log.Timber

class MigrationManager @Inject constructor(private val migrations: @JvmSuppressWildcards Provider<Set<Migration>>) {

    private val prefs = MigrationPrefs()

    fun performMigrations() {
        Schedulers.computation().scheduleDirect {
            // Example: with lastRun 80 and targets 90, 75, 82, sorting gives 75, 82, 90 and
            // dropping leaves 82 and 90.
            val list = migrations.get().toList()
                .sortedBy { it.targetVersionCode }
                .dropWhile { it.targetVersionCode <= prefs.lastRun }

            if (list.isNotEmpty()) {
                Timber.d("Will execute %d migrations...", list.size)

                for (migration in list) {
                    migration.migrate()
                    // Saved after each step, so a throwing migration leaves itself and later ones
                    // pending.
                    prefs.lastRun = migration.targetVersionCode
                }
            }
        }
    }

}
