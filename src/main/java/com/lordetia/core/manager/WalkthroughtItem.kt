/*
 * Holds one walkthrough entry: optional title, subtitle and image string.
 */
package com.lordetia.core.manager

class WalkthroughtItem(val title:String? = null, val subtitle:String? = null, val image:String? = null)
