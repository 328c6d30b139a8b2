package com.ellafen.vanguardia.feature.home.presentation.tabs

import com.ellafen.vanguardia.R
import com.ellafen.vanguardia.ui.viewmodel.ToolbarViewModel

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
