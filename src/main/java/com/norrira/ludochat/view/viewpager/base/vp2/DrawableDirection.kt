/*
 * Lists four sides, START, TOP, END and BOTTOM, for placing a drawable.
 */
package com.norrira.ludochat.view.viewpager.base.vp2

enum class DrawableDirection {
    START, TOP, END, BOTTOM
}
