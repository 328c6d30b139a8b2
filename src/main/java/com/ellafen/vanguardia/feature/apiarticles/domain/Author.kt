/*
 * Holds an author's signature, with optional job and photo URL defaulting to null.
 */
package com.ellafen.vanguardia.feature.apiarticles.domain

data class Author(val signature: String, val job: String? = null, val photoUrl: String? = null)
