/*
 * Turns a Config into the ConfigSource view that the app reads. Menu lists become MenuSection
 * trees, and id lookups search a lazy flattened sequence of sections. Every section passes through
 * toSection, which picks a launch mode from the device class. For sections left in Default mode,
 * toSection also rewrites the URL path around the section's id segments. Every property is
 * recomputed from the held config on each read, so nothing is cached.
 */
package com.ellafen.vanguardia.core.config.data

import com.ellafen.common.config.DeviceClassifier
import com.ellafen.common.networking.api.Config
import com.ellafen.common.networking.api.Section
import com.ellafen.vanguardia.core.config.domain.MenuSection
import com.ellafen.vanguardia.core.environ.Environment
import com.ellafen.vanguardia.feature.menu.data.domainMode
import com.ellafen.vanguardia.feature.menu.domain.LaunchMode
import com.ellafen.vanguardia.feature.menu.domain.SectionDomain
import com.ellafen.vanguardia.feature.menu.domain.SectionKey
import okhttp3.HttpUrl
import timber.log.Timber

class ConfigImpl(
    private val config: Config,
    private val environment: Environment,
    private val deviceClass: DeviceClassifier.DeviceClass
) : ConfigSource {
    /**
     * Walks only one level down, so sub-subsections are never yielded. Each parent comes before
     * its subsections, so with duplicate ids the first match in this order wins.
     */
    private val flattenSections: Sequence<Section>
        get() = sequence {
            for (list in config.menu) {
                for (section in list) {
                    yield(section)
                    if (section.subsections.isNotEmpty()) {
                        yieldAll(section.subsections)
                    }
                }
            }
        }

    /**
     * Each inner list of config.menu is converted separately, so the last flag marks the end of
     * each inner list within the combined result.
     */
    override val navigationItems: List<MenuSection>
        get() {
            val res = mutableListOf<MenuSection>()
            for (list in config.menu) {
                res += list.toMenuSections(true)
            }
            return res
        }

    /**
     * With differentiateLast true, a list of 3 gives flags false, false, true. Subsections recurse
     * with false, so only the top level is flagged, at full depth.
     */
    private fun List<Section>.toMenuSections(differentiateLast: Boolean): List<MenuSection> {
        return mapIndexed { index, it ->
            MenuSection(
                it.toSection(),
                index == lastIndex && differentiateLast,
                it.subsections.toMenuSections(false)
            )
        }
    }

    /**
     * Returns null when no section or first-level subsection has this id.
     */
    override fun getSectionById(sectionId: String): SectionDomain? {
        return flattenSections.find { it.id == sectionId }?.run { toSection() }
    }

    /**
     * Only "portada" maps to Portada, and every other id maps to Else, so this never returns null.
     */
    override fun getSectionKeyById(sectionId: String): SectionKey {
        return when (sectionId) {
            "portada" -> SectionKey.Portada
            else -> SectionKey.Else
        }
    }

    override fun getSectionByKey(sectionKey: SectionKey): SectionDomain {
        return when (sectionKey) {
            SectionKey.Portada -> SectionDomain(
                id = "portada",
                label = "Portada",
                url = "${environment.urlApiPrefix}/home"
            )
            else -> TODO("$sectionKey not controlled, return a section for it if that is what you need.")
        }
    }

    override val htmlWrapper: String
        get() = config.htmlWrapper

    override val searchUrl: String
        get() = config.searcherUrl

    private fun Section.toSection(): SectionDomain {
        // The mode must be corrected first, because fixUrl rewrites only when the final mode is
        // Default.
        val mode = deviceClass.correctedMode(domainMode)
        return SectionDomain(
            id,
            title,
            deviceClass.fixUrl(mode, url, id),
            mode
        )
    }

    companion object {
        /**
         * Default becomes WebView only on High devices, and every other case passes through
         * unchanged. So Default only reaches fixUrl from non-High devices.
         */
        private fun DeviceClassifier.DeviceClass.correctedMode(launchMode: LaunchMode): LaunchMode {
            return if (launchMode == LaunchMode.Default) {
                if (this == DeviceClassifier.DeviceClass.High) //High quality device or not
                    LaunchMode.WebView
                else launchMode
            } else launchMode
        }

        private fun DeviceClassifier.DeviceClass.fixUrl(
            mode: LaunchMode,
            url: String?,
            sectionId: String,
        ): String {
            // For any mode other than Default, the URL is returned untouched, or "" when it is
            // null.
            if (mode != LaunchMode.Default) {
                return url ?: ""
            }
            // The id "deportes/futbol" gives {deportes, futbol}, and empty pieces from leading or
            // doubled slashes are dropped.
            val idSegments: Set<String> =
                sectionId.splitToSequence("/")
                    .filterNot { it.isEmpty() }
                    .toSet()

            // A null URL, or one HttpUrl.parse rejects, yields "".
            return url?.let { HttpUrl.parse(it) }?.let { original ->
                // Keeps the path up to the first ID segment, inserts the API prefix for
                // non-high devices, then appends the remaining segments
                val segments = sequence {
                    val pathSegments = original.pathSegments()
                    var i = 0
                    var found = false
                    // Stops at the first path segment that matches any id segment, leaving i at
                    // that segment's index.
                    while (i < pathSegments.size) {
                        val segment = pathSegments[i]
                        if (segment in idSegments) {
                            found = true
                            break
                        }
                        yield(segment)
                        i++
                    }
                    // When no id segment matches, every segment has already been yielded, so the
                    // prefix lands at the end of the path.
                    if (!found) Timber.w("This should never happen, sections need to point somewhere not in the root")
                    if (this@fixUrl != DeviceClassifier.DeviceClass.High) {
                        yield("api-app")
                        yield("v5")
                    }
                    if (i < pathSegments.size) {
                        yieldAll(pathSegments.subList(i, pathSegments.size))
                    } else {
                        Timber.w(
                            IllegalStateException(
                                "Should never happen! Section should have an ID and should point somewhere deeper in the path. " +
                                        "Searching ID segments '$idSegments' in '$original'"
                            ),
                            "Failed to fixURL"
                        )
                    }
                }
                // Clearing the path first keeps the old segments from being doubled.
                // addPathSegment re-encodes the decoded segments, and the query and fragment are
                // kept.
                val changed = original.newBuilder()
                    .encodedPath("/")
                    .apply { segments.forEach { addPathSegment(it) } }
                    .build()
                changed.toString()
            } ?: ""
        }
    }
}
