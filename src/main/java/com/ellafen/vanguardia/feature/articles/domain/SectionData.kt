/*
 * The section an article belongs to: its id, name and URL.
 */
package com.ellafen.vanguardia.feature.articles.domain

class SectionData(val id: String, val name: String, val sectionUrl: String)
