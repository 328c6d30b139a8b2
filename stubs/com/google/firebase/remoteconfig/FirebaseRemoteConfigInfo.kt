// Stand-in for Firebase Remote Config's FirebaseRemoteConfigInfo (firebase-config, not served by Maven
// Central): the status of the last fetch (see FirebaseRemoteConfig: none yet, or failure).
package com.google.firebase.remoteconfig

/**
 * Only the fetch status is kept, unlike the library's info, which also gives the fetch time and
 * the settings.
 */
class FirebaseRemoteConfigInfo internal constructor(val lastFetchStatus: Int)
