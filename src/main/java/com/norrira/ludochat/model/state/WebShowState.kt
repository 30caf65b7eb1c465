/*
 * Snapshot of web parent and web view visibility, the web view's Y offset and the URL to load.
 */
package com.norrira.ludochat.model.state

data class WebShowState(
    val webParentVisibility: Int,
    val webViewVisibility: Int,
    val webViewTranslationY: Float,
    val webLoadUrl: String
)
