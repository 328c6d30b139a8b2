package com.ellafen.common.networking.api

/**
 * Represents a section in the site structure. */
class Section(
    /**
     * Section identifier, usually the part of the URL, e.g. `politica`.
     */
    val id: String,

    /**
     * Name of the section, e.g. `Política`.
     */
    val title: String,

    /**
     * URL of the section.
     */
    val url: String? = null,

    /**
     * Optional string to indicate we should do something special when rendering this section.
     */
    val mode: String? = null,

    /**
     * Indicates if this is a featured section.
     */
    val featured: Boolean = false,

    /**
     * URL of an icon to be displayed for this section.
     */
    val iconUrl: String = "",

    /**
     * Subsections of this section.
     * Can be an empty list if there are no subsections.
     */
    val subsections: List<Section> = listOf(),
)
