/*
 * Holds optional version parts; each one is nullable and defaults to null.
 */
package com.lordetia.core.manager

class Version(
    val minor: Int? = null,
    val major: Int? = null,
    val patch: Int? = null
)
