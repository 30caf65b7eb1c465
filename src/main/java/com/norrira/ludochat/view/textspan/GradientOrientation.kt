/*
 * Chooses whether the gradient text spans run their colors top-to-bottom or left-to-right.
 */
package com.norrira.ludochat.view.textspan

enum class GradientOrientation {
    VERTICAL, HORIZONTAL
}
