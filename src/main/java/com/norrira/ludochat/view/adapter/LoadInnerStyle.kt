/*
 * Declares an enum with exactly two constants, CircleProgress and SVGA.
 */
package com.norrira.ludochat.view.adapter

enum class LoadInnerStyle {
    CircleProgress,
    SVGA,
}
