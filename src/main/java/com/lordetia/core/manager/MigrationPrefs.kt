/*
 * Stores the last migration version run; it is zero when unset and committed synchronously.
 */
package com.lordetia.core.manager

import com.chibatching.kotpref.KotprefModel

internal class MigrationPrefs : KotprefModel() {

    override val kotprefName: String = "migrations.p"

    var lastRun by intPref(commitByDefault = true)

}
