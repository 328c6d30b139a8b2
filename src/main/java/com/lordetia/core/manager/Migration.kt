/*
 * One-time upgrade step that runs when its target version is above the last recorded run.
 */
package com.lordetia.core.manager

interface Migration {
    val targetVersionCode: Int
    fun migrate()
}
