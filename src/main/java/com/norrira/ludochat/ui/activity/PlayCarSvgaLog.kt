/*
 * Returns a lambda that builds the log text with the car SVGA URL, the cache flag and the effect
 * file path only when invoked.
 */
package com.norrira.ludochat.ui.activity

internal fun PlayCarSvgaLog(
    newBuildCarSvgaUrl: String?,
    isEffectFileCache: Boolean,
    effectFilePath: String?
): () -> String =
    { "playCarSvgaEffect newBuildCarSvgaUrl:$newBuildCarSvgaUrl isEffectFileCache:$isEffectFileCache effectFilePath:$effectFilePath" }
