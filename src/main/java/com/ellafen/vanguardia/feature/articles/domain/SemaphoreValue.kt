/*
 * The three traffic-light colours a Semaforo article can carry.
 */
package com.ellafen.vanguardia.feature.articles.domain

enum class SemaphoreValue {
    Green, Yellow, Red
}
