/*
 * Returns a lambda that builds the log text with the skipped car SVGA URL and the optimization
 * flag only when invoked.
 */
package com.norrira.ludochat.ui.activity

internal fun NoNeedPlaySvgaLog(svgaCarUrl: String?, openCatonOptimization: Boolean): () -> String =
    { "======> no need play svgaCarUrl:$svgaCarUrl openCatonOptimization:$openCatonOptimization" }
