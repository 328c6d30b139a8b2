/*
 * A sponsor's image URL and link, both of which may be null.
 */
package com.ellafen.vanguardia.feature.articles.domain

class SponsorInfo(val imageUrl: String?, val sponsorUrl: String?)
