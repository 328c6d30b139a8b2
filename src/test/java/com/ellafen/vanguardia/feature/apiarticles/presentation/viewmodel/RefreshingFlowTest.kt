/*
 * Tests asRefreshableFlow on plain cold flows: refresh() makes the upstream run again and emit a
 * new page, and the refreshing flag is false both after a reload and after the upstream throws.
 */
package com.ellafen.vanguardia.feature.apiarticles.presentation.viewmodel

import java.io.IOException
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class RefreshingFlowTest {

    @Test
    fun pullingToRefreshASectionLoadsItsArticlesAgain() = runBlocking {
        var loads = 0
        // loads counts how often the flow body runs, so the text shows whether the refresh caused
        // a new collection.
        val section = flow { emit("page ${++loads}") }.asRefreshableFlow()

        // The timeout turns a refresh that never re-emits into a failure rather than a hang, and
        // take(2) ends collection after the reloaded page.
        val pages = withTimeout(5_000) {
            section
                .onEach { if (it == "page 1") section.refresh() }
                .take(2)
                .toList()
        }

        assertEquals(listOf("page 1", "page 2"), pages)
        assertFalse(section.refreshing.value)
    }

    @Test
    fun aFailedLoadEndsTheRefreshing() = runBlocking {
        val section = flow<String> { throw IOException("no connection") }.asRefreshableFlow()

        // The IOException is expected to reach the collector, and runCatching keeps it so the flag
        // can be checked after.
        val failure = runCatching { withTimeout(5_000) { section.collect() } }.exceptionOrNull()

        assertTrue(failure is IOException)
        assertFalse(section.refreshing.value)
    }
}
