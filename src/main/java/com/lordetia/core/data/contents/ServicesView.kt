/*
 * Shows the services_view layout and opens the web page tied to a tapped service container in
 * custom tabs; its configuration hook does nothing.
 */
package com.lordetia.core.data.contents

import android.content.res.Resources
import android.view.View

import com.lordetia.core.R
import com.lordetia.core.Utils

class ServicesView : MinimalStoryView(){

    override fun getLayoutRes(): Int = R.layout.services_view
    /**
     * Built on first use and keyed by container view id.
     */
    private val urlMap: Map<Int, String> by lazy {
        mapOf(
            R.id.container_resultados to "https://www.daily.example/deportes/resultados",
            R.id.container_bolsa to "https://www.daily.example/servicios/bolsa/index.html",
            R.id.container_television to "https://www.daily.example/television/programacion-tv",
            R.id.container_cine to "https://www.daily.example/cartelera",
            R.id.container_horoscopo to "https://horoscopo.daily.example/",
            R.id.container_juegos to "https://juegos.daily.example/"
        )
    }

    /**
     * An id that is not in the map passes null as the address.
     */
    fun onClickService(view: View) {
        Utils.openUrlWithCustomTabs(view.context, urlMap[view.id])
    }

    override fun specificConfigurationApply(resources: Resources, configuration: TemplateConfiguration) { }

}
