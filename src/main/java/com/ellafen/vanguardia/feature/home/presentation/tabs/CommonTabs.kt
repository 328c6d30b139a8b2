package com.ellafen.vanguardia.feature.home.presentation.tabs

import androidx.databinding.ObservableInt
import com.ellafen.vanguardia.R
import com.ellafen.vanguardia.feature.inbox.domain.GetInboxMsgUseCase
import com.ellafen.vanguardia.feature.inbox.domain.UnreadInboxMsgUseCase
import com.ellafen.vanguardia.ui.viewmodel.ToolbarViewModel
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn

/**
 * Factories for the app's standard tabs.
 */

fun createTabPortada(
    isHighEnd: Boolean,
    showBookmarks: Boolean,
    hasProfileSection: Boolean
): HomeTab {
    val portadaGraphRes = if (isHighEnd) R.navigation.navigation_portada_high else R.navigation.navigation_portada
    return simpleTab(
        resourceId = portadaGraphRes,
        actionId = R.id.navigation_portada,
        textResId = R.string.tab_home,
        iconResId = R.drawable.ic_home,
        updates = StdToolbarUpdater(
            navIconRes = if (!hasProfileSection) R.drawable.ic_alert_white else R.drawable.ic_person,
            textRes = null,
            imageRes = R.drawable.logo_cabecera,
            toolbarMode = ToolbarViewModel.Mode.DARK,
            menuIcons = if (!showBookmarks) {
                emptyList()
            } else {
                listOf(ToolbarViewModel.MenuIcon.Icon(R.id.menu_bookmarks, R.drawable.ic_bookmark_enabled))
            }
        ),
        analyticsLabel = "portada"
    )
}

fun createTabResultados(): HomeTab {
    val resultadosGraphRes = R.navigation.navigation_resultados
    return simpleTab(
        resourceId = resultadosGraphRes,
        actionId = R.id.navigation_resultados,
        textResId = R.string.tab_resultados,
        iconResId = R.drawable.resultados,
        updates = StdToolbarUpdater(imageRes = R.drawable.logo_cabecera, toolbarMode = ToolbarViewModel.Mode.DARK),
        analyticsLabel = "resultados"
    )
}

fun createTabAlMinuto(): HomeTab {
    val alMinutoGraphRes = R.navigation.navigation_al_minuto
    return simpleTab(
        resourceId = alMinutoGraphRes,
        actionId = R.id.navigation_al_minuto,
        textResId = R.string.tab_minute,
        iconResId = R.drawable.ic_alminuto,
        updates = StdToolbarUpdater(imageRes = R.drawable.logo_cabecera, toolbarMode = ToolbarViewModel.Mode.DARK),
        analyticsLabel = "loultimo"
    )
}

fun createTabSecciones(): HomeTab {
    val seccionesGraphRes = R.navigation.navigation_secciones
    return simpleTab(
        resourceId = seccionesGraphRes,
        actionId = R.id.navigation_secciones,
        textResId = R.string.tab_menu,
        iconResId = R.drawable.ic_menu,
        updates = StdToolbarUpdater(textRes = R.string.tab_menu, toolbarMode = ToolbarViewModel.Mode.DARK),
        analyticsLabel = "menu-hamburguesa"
    )
}

/**
 * The inbox tab: its dot shows the unread messages, kept up to date by listening to the messages until [InboxTab.dispose].
 */
fun createTabInbox(
    getInboxMsgUseCase: GetInboxMsgUseCase,
    unreadInboxMsgUseCase: UnreadInboxMsgUseCase
): HomeTab = object : SimpleHomeTab(
    graphResourceId = R.navigation.navigation_inbox,
    graphId = R.id.navigation_inbox,
    text = R.string.tab_inbox,
    iconRes = R.drawable.inbox,
    update = StdToolbarUpdater(textRes = R.string.tab_inbox, toolbarMode = ToolbarViewModel.Mode.DARK),
    analyticsLabel = "buzon"
), InboxTab {
    override val dotCount = ObservableInt(0)
    private val scope = MainScope()
    private val unreadCount = unreadInboxMsgUseCase { dotCount.set(it) }

    init {
        getInboxMsgUseCase().catch { }.launchIn(scope)
    }

    override fun dispose() {
        unreadCount.dispose()
        scope.cancel()
    }
}
