/*
 * Names the two gradient axes, horizontal start-to-end and vertical top-to-bottom.
 */
package com.norrira.ludochat.view

enum class GradientDirection {
    START_END,      // 从start到end的渐变
    TOP_BOTTOM      // 从top到bottom的渐变
}
