/*
 * Declares loadOfflineSection, the extension that NewsListActivity calls from its offline branch.
 */
@file:JvmName("NewsListActivityFlavorExtensionsKt")

package com.lordetia.core.activity

fun NewsListActivity.loadOfflineSection(offlineSection: String, backCallback: () -> Unit): Unit = TODO("Mundo does not have offline")
