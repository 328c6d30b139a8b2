/*
 * Names the two stages of an install: still downloading, or downloaded.
 */
package com.ellafen.vanguardia.feature.home.domain

enum class InstallStatus {
    DOWNLOADING,
    DOWNLOADED
}
