/*
 * Collects the template identifier strings as compile-time constants, plus a read-only set of the
 * recognised ones. Callers can branch on the constants directly and can test an incoming string
 * with knownTemplates.contains. Every constant except NO_TEMPLATE is in that set, so contains
 * returns false for NO_TEMPLATE and for any string not listed here. Matching is exact and
 * case-sensitive.
 */
package com.ellafen.common.networking.api

import kotlinx.collections.immutable.ImmutableSet
import kotlinx.collections.immutable.persistentSetOf

/**
 * Object that contains the list of possible templates for pages
 */
object Template {

    /**
     * This set is declared above the constants it lists, which works only because they are const
     * and fixed at compile time; a plain val here would still be null when the set is built. It
     * holds 50 entries, all with distinct values, so set deduplication drops none of them.
     */
    private val KnownTemplates = persistentSetOf(
        BOARD_ESTANDAR,
        BOARD_BRANDSLAB,
        BOARD_BRANDSLAB_V2,
        BOARD_MARCADOR,
        BOARD_DIBUJO,
        BOARD_ALMINUTO,
        BOARD_SERVICIOS,
        BOARD_ENTREVISTA_2,
        BOARD_ENTREVISTA_1,
        BOARD_CARRUSEL_TICKER_UPCOMING,
        BOARD_CARRUSEL_TICKER_URGENT,
        BOARD_CARRUSEL_TICKER_DIRECT,
        BOARD_ESTANDAR_APERTURA_FOTO_P1,
        BOARD_ESTANDAR_APERTURA_FOTO_P2,
        BOARD_ESTANDAR_APERTURA_CANAL,
        ADV,
        BOARD_FREEHTML,
        BOARD_WIDGET_MD,
        BOARD_ESTANDAR_APERTURA_CINTILLO,
        BOARD_ESPECIAL,
        BOARD_ESTANDAR_FONDO,
        BOARD_ESTANDAR_FONDO_ESPECIAL,
        BOARD_ESTANDAR_VERTICAL,
        BOARD_ESTANDAR_APERTURA_VISUAL,
        BOARD_LACONTRA,
        BOARD_OPINION_EDITORIAL,
        BOARD_OPINION,
        BOARD_VISUAL,
        BOARD_CANAL,
        BOARD_REPORTAJE,
        BOARD_MEDIO_MODULO_OPINION,
        BOARD_MEDIO_MODULO_LACONTRA,
        BOARD_HEADER,
        BOARD_TETRA,
        BOARD_LISTADO,
        BOARD_TETRA_BRANDSLAB,
        BOARD_TETRA_BRANDSLAB_V2,
        BOARD_MEDIO_MODULO_BRANDSLAB,
        BOARD_MEDIO_MODULO_BRANDSLAB_V2,
        BOARD_MEDIO_MODULO,
        BOARD_MEDIO_MODULO_FOTO,
        BOARD_ESTANDAR_ALMINUTO,
        BOARD_ESTANDAR_APERTURA_NOTFOTO,
        BOARD_ESTANDAR_APERTURA_FOTO,
        BOARD_ESTANDAR_NOFOTO,
        BOARD_OPINADORES,
        BOARD_CARRUSEL,
        BOARD_PRINTED_EDITION,
        BOARD_SEMAFORO,
        BOARD_MARCADOR_VISUAL,
    )

    /**
     * The getter returns the same private set on every read, and its ImmutableSet type offers no
     * mutators, so callers cannot add templates at run time.
     */
    val knownTemplates: ImmutableSet<String> get() = KnownTemplates

    /**
     * Values are compared as exact strings. All are lowercase except NO_TEMPLATE, and all start
     * with board_ except ADV and NO_TEMPLATE.
     */
    const val BOARD_ESTANDAR = "board_estandar"
    const val BOARD_BRANDSLAB = "board_brandslab"
    const val BOARD_BRANDSLAB_V2 = "board_brandslab_v2"
    const val BOARD_MARCADOR = "board_marcador"
    const val BOARD_DIBUJO = "board_dibujo"
    const val BOARD_ALMINUTO = "board_alminuto"
    const val BOARD_SERVICIOS = "board_servicios"
    const val BOARD_ENTREVISTA_2 = "board_entrevista_2"
    const val BOARD_ENTREVISTA_1 = "board_entrevista_1"
    /**
     * The three ticker values share the board_carrusel_ticker_ prefix, and all of them start with
     * BOARD_CARRUSEL's value, so a startsWith test on board_carrusel would match four templates.
     */
    const val BOARD_CARRUSEL_TICKER_UPCOMING = "board_carrusel_ticker_upcoming"
    const val BOARD_CARRUSEL_TICKER_URGENT = "board_carrusel_ticker_urgent"
    const val BOARD_CARRUSEL_TICKER_DIRECT = "board_carrusel_ticker_direct"
    const val BOARD_ESTANDAR_APERTURA_FOTO_P1 = "board_estandar_apertura_foto_p"
    const val BOARD_ESTANDAR_APERTURA_FOTO_P2 = "board_estandar_apertura_foto_p2"
    const val BOARD_ESTANDAR_APERTURA_CANAL = "board_estandar_apertura_canal"
    const val ADV = "adv"
    const val BOARD_FREEHTML = "board_freehtml"
    const val BOARD_WIDGET_MD = "board_widget_md"
    const val BOARD_ESTANDAR_APERTURA_CINTILLO = "board_estandar_apertura_cintillo"
    const val BOARD_ESPECIAL = "board_especial"
    const val BOARD_ESTANDAR_FONDO = "board_estandar_fondo"
    const val BOARD_ESTANDAR_FONDO_ESPECIAL = "board_estandar_fondo_especial"
    const val BOARD_ESTANDAR_VERTICAL = "board_estandar_vertical"
    const val BOARD_ESTANDAR_APERTURA_VISUAL = "board_estandar_apertura_visual"
    const val BOARD_LACONTRA = "board_lacontra"
    const val BOARD_OPINION_EDITORIAL = "board_opinion_editorial"
    const val BOARD_OPINION = "board_opinion"
    const val BOARD_VISUAL = "board_visual"
    const val BOARD_CANAL = "board_canal"
    const val BOARD_REPORTAJE = "board_reportaje"
    const val BOARD_MEDIO_MODULO_OPINION = "board_medio_modulo_opinion"
    const val BOARD_MEDIO_MODULO_LACONTRA = "board_medio_modulo_la_contra"
    const val BOARD_HEADER = "board_header"
    /**
     * board_tetra is a prefix of both tetra brandslab values below, so only an equality check
     * tells them apart.
     */
    const val BOARD_TETRA = "board_tetra"
    const val BOARD_LISTADO = "board_listado"
    const val BOARD_TETRA_BRANDSLAB = "board_tetra_brandslab"
    const val BOARD_TETRA_BRANDSLAB_V2 = "board_tetra_brandslab_v2"
    const val BOARD_MEDIO_MODULO_BRANDSLAB = "board_medio_modulo_brandslab"
    const val BOARD_MEDIO_MODULO_BRANDSLAB_V2 = "board_medio_modulo_brandslab_v2"
    /**
     * Likewise, board_medio_modulo begins every other medio modulo value in this object.
     */
    const val BOARD_MEDIO_MODULO = "board_medio_modulo"
    const val BOARD_MEDIO_MODULO_FOTO = "board_medio_modulo_foto"
    const val BOARD_ESTANDAR_ALMINUTO = "board_estandar_alminuto"
    const val BOARD_ESTANDAR_APERTURA_NOTFOTO = "board_estandar_apertura_nofoto"
    const val BOARD_ESTANDAR_APERTURA_FOTO = "board_estandar_apertura_foto"
    const val BOARD_ESTANDAR_NOFOTO = "board_estandar_nofoto"
    const val BOARD_OPINADORES = "board_opinadores"
    const val BOARD_CARRUSEL = "board_carrusel"
    /**
     * This is the only constant left out of KnownTemplates, so
     * knownTemplates.contains(NO_TEMPLATE) is false, and being uppercase it cannot equal any other
     * value here.
     */
    const val NO_TEMPLATE = "NO_TEMPLATE"
    const val BOARD_PRINTED_EDITION = "board_edicion_impresa"
    const val BOARD_SEMAFORO = "board_semaforos"
    /**
     * A new constant must also be added to KnownTemplates, as this one is, or knownTemplates will
     * not report it.
     */
    const val BOARD_MARCADOR_VISUAL = "board_marcador_visual"
}
