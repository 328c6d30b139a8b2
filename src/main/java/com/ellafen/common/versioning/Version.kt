package com.ellafen.common.versioning

/**
 * An app version "major.minor.patch"; missing parts count as 0, a blank text is 0.0.0.
 * Throws [NumberFormatException] for a text that is not a version, and [IllegalArgumentException] for null.
 */
class Version(version: String?) : Comparable<Version> {

    val major: Int
    val minor: Int
    val patch: Int

    init {
        val parts = requireNotNull(version) { "No version" }.trim()
            .takeIf { it.isNotEmpty() }
            ?.split('.')
            ?.map { it.trim().toInt() }
            .orEmpty()
        major = parts.getOrElse(0) { 0 }
        minor = parts.getOrElse(1) { 0 }
        patch = parts.getOrElse(2) { 0 }
    }

    fun canonical(): Version = createFromParts(major, minor, patch)

    fun isLower(other: Version): Boolean = this < other

    override fun compareTo(other: Version): Int =
        compareValuesBy(this, other, Version::major, Version::minor, Version::patch)

    override fun equals(other: Any?): Boolean = other is Version && compareTo(other) == 0

    override fun hashCode(): Int = (major * 31 + minor) * 31 + patch

    override fun toString(): String = "$major.$minor.$patch"

    companion object {
        @JvmStatic
        fun createFromParts(major: Int, minor: Int, patch: Int): Version = Version("$major.$minor.$patch")
    }
}
