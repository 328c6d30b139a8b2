/*
 * Carries an HTML wrapper string, a searcher URL and a menu made of nested lists of sections.
 */
package com.ellafen.common.networking.api

class Config(
    val htmlWrapper: String,
    val searcherUrl: String,
    val menu: List<List<Section>>,
)
