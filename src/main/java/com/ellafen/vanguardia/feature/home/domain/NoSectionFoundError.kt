/*
 * Singleton section error for when no matching section is found.
 */
package com.ellafen.vanguardia.feature.home.domain

object NoSectionFoundError : SectionErrors()
