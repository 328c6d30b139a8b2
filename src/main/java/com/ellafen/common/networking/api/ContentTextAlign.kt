/*
 * Lists three horizontal text alignments: left, center and right.
 */
package com.ellafen.common.networking.api

enum class ContentTextAlign {
    Left,
    Center,
    Right,
}
