/*
 * Serves remote configuration to callers by routing every request through one command stream that
 * a single collector handles under a mutex. A caller emits a GetConfig command and suspends on its
 * deferred. The collector answers from the cache, or queues the deferred and starts a fetch job.
 * That job tries the remote factory within a time limit, falls back to the local factory, caches
 * the result, completes every queued deferred and then notifies listeners. A Refresh command, also
 * sent whenever the environment flow emits, clears the cache and restarts the fetch. The cache,
 * the current job and the queue are only written while holding the mutex.
 */
package com.ellafen.vanguardia.core.config.data

import com.ellafen.common.threading.ThreadingModel
import com.ellafen.vanguardia.core.config.domain.CommonRemoteConfigs
import com.ellafen.vanguardia.core.config.domain.MenuSection
import com.ellafen.vanguardia.core.environ.Environment
import com.ellafen.vanguardia.core.environ.EnvironmentHolder
import com.ellafen.vanguardia.feature.menu.domain.SectionDomain
import com.ellafen.vanguardia.feature.menu.domain.SectionKey
import com.ellafen.vanguardia.unclassified.domain.UriCategories
import com.ellafen.vanguardia.unclassified.domain.UriPatternsTool
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import timber.log.Timber

/**
 * Base implementation of [CommonRemoteConfigs] that provides:
 * - In-memory caching of configuration ([configSource])
 * - Asynchronous fetching with timeout and fallback
 * - Reactive observation of navigation items and updates
 * - URI pattern categorization for navigation references
 *
 * Configuration is loaded asynchronously on first access and cached
 * for subsequent requests until [refreshRemoteConfig] is called,
 * or the [Environment] changes.
 *
 * The implementation uses a SharedFlow-based architecture for command dispatching
 * and automatically refetches configuration when the environment changes.
 */
class BaseCommonConfigImpl @Inject constructor(
    private val configFactory: ConfigSourceFactory,
    private val threadingModel: ThreadingModel,
    private val environmentHolder: EnvironmentHolder,
) : CommonRemoteConfigs {

    /**
     * Null means that no fetch has finished since construction or since the last refresh.
     */
    private var configSource: ConfigSource? = null
    /**
     * Non-null from the first fetch onwards, because it is never reset to null after a job
     * finishes.
     */
    private var currentFetchJob: Job? = null
    /**
     * Deferreds of callers who asked while a fetch was running; the next fetch to finish completes
     * and clears them.
     */
    private val pendingConfigResults = mutableListOf<CompletableDeferred<ConfigSource>>()
    /**
     * Copy-on-write, because listeners are added and removed from collecting flows while a fetch
     * iterates over them.
     */
    internal val configSourceUpdatedListeners = CopyOnWriteArrayList<(ConfigSource) -> Unit>()
    private var uriPatternsTool: UriPatternsTool = UriCategories.uriPatternsTool()

    /**
     * Serialises command handling against the start and end of each fetch job.
     */
    private val mutex = Mutex()
    private val coroutineScope =
        CoroutineScope(threadingModel.ioDispatcher + SupervisorJob())

    /**
     * Has no replay or buffer, so emit suspends until the collector takes the command.
     */
    internal val commandFlow = MutableSharedFlow<Command>()

    internal sealed class Command {

        object Refresh : Command()

        // Each instance carries its own deferred, so every caller awaits exactly the fetch that
        // serves it.
        class GetConfig() : Command() {
            private val completable = CompletableDeferred<ConfigSource>()

            fun defer(): CompletableDeferred<ConfigSource> {
                return completable
            }

            fun deliver(configSource: ConfigSource) {
                completable.complete(configSource)
            }

            suspend fun await(): ConfigSource {
                return completable.await()
            }
        }
    }

    private val environmentChangedFlow: Flow<Environment> =
        environmentHolder.updatedEnvironment.shareIn(
            coroutineScope,
            SharingStarted.Lazily,
        )

    init {
        // UNDISPATCHED subscribes the collector before init returns, so commands emitted right
        // after construction are not dropped for lack of a subscriber.
        coroutineScope.launch(start = CoroutineStart.UNDISPATCHED) {
            commandFlow.collect { command ->
                mutex.withLock {
                    when (command) {
                        is Command.GetConfig -> {
                            // For example, three GetConfig commands arriving before any config
                            // exists start one fetch: the first starts it and all three deferreds
                            // are queued.
                            when {
                                configSource != null -> {
                                    command.deliver(configSource!!)
                                }

                                currentFetchJob == null -> {
                                    pendingConfigResults.add(command.defer())
                                    refreshRemoteConfig()
                                }

                                else -> {
                                    pendingConfigResults.add(command.defer())
                                }
                            }
                        }

                        // The queued deferreds are kept, so callers waiting on a cancelled fetch
                        // are completed by the new one.
                        Command.Refresh -> {
                            configSource = null
                            refreshRemoteConfig()
                        }
                    }
                }
            }
        }

        // Goes through commandFlow instead of calling refresh directly, so environment changes are
        // ordered with other commands under the mutex.
        coroutineScope.launch {
            environmentChangedFlow.collect {
                commandFlow.emit(Command.Refresh)
            }
        }
    }

    override fun observeNavigationItems(): Flow<List<MenuSection>> =
        callbackFlow {
            val listener: (ConfigSource) -> Unit = {
                trySend(it.navigationItems)
            }
            // The initial list is fetched through getConfig before the listener is registered, so
            // collectors first receive the current items.
            send(getNavigationItems())
            configSourceUpdatedListeners.add(listener)
            // Unregisters when the collector cancels, so listeners don't pile up in the shared
            // list.
            awaitClose {
                configSourceUpdatedListeners.remove(listener)
            }
        }

    override fun getUriPatternsTool(): UriPatternsTool =
        uriPatternsTool

    override fun getEnvironment(): Environment = environmentHolder.get()

    override suspend fun getHtmlWrapper(): String =
        getConfig().htmlWrapper

    /**
     * Suspends until a fetch delivers a config, or returns at once when one is cached.
     */
    private suspend fun getConfig(): ConfigSource {
        val config = Command.GetConfig()
        commandFlow.emit(config)
        return config.await()
    }

    override suspend fun getSearchUrl(): String =
        getConfig().searchUrl

    override suspend fun getNavigationItems(): List<MenuSection> =
        getConfig().navigationItems

    /**
     * The favourites id is answered without loading any config.
     */
    override suspend fun getSectionKeyById(sectionId: String): SectionKey? {
        if (sectionId == "favourites") {
            return SectionKey.Favourite
        }
        return getConfig().getSectionKeyById(sectionId)
    }

    override suspend fun getSectionByKey(sectionKey: SectionKey): SectionDomain? =
        getConfig().getSectionByKey(sectionKey)

    /**
     * Throws IllegalArgumentException with the id in the message when the config has no section
     * for it.
     */
    override suspend fun getSectionById(sectionId: String): SectionDomain =
        requireNotNull(getConfig().getSectionById(sectionId)) { "$sectionId id not recognized" }

    /**
     * Called from the collector while it holds the mutex, so the launched job's withLock waits
     * until that command is handled.
     */
    private fun refreshRemoteConfig() {
        // Cancelling the previous job makes the newest fetch the only one that writes the cache.
        currentFetchJob?.cancel()
        currentFetchJob =
            coroutineScope.launch {
                mutex.withLock {
                    configSource = null
                }
                innerDataFetch()
            }
    }

    /**
     * Returns the config it stored, after the deferreds and listeners have received it.
     */
    private suspend fun innerDataFetch(): ConfigSource =
        with(threadingModel.ioDispatcher) {
            Timber.d("Fetching config from remote")
            val result =
                runCatching {
                    // A timeout after 5000 ms throws inside runCatching and so is handled like any
                    // other remote failure.
                    withTimeout(TimeUnit.SECONDS.toMillis(5)) {
                        configFactory.createFromRemote()
                    }
                }
            Timber.d("Remote result: \n${result}")
            val config =
                if (result.isFailure) {
                    Timber.d("Fetching config from local")
                    configFactory.createFromLocal()
                } else {
                    result.getOrThrow()
                }
            Timber.d("Config result: \n$config")
            // Snapshots and clears the queue under the lock, so a GetConfig handled afterwards
            // sees the cache rather than a stale queue.
            val pendingCommands =
                mutex.withLock {
                    configSource = config

                    val value = pendingConfigResults.toList()
                    pendingConfigResults.clear()

                    value
                }
            // Completed outside the lock, so resumed callers can emit new commands without waiting
            // on this job.
            pendingCommands.forEach {
                it.complete(config)
            }
            // Runs each listener on a snapshot of the list, after all pending callers were
            // completed.
            configSourceUpdatedListeners.toList().forEach { it(config) }

            config
        }
}
