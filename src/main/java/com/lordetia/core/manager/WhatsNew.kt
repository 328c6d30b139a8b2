/*
 * Parsed what's-new content: optional version, title, subtitle and walkthrough items.
 */
package com.lordetia.core.manager

class WhatsNew(val version: Version? = null, val title: String? = null,val subtitle: String? = null,
                    val items:List<WalkthroughtItem>? = null)
