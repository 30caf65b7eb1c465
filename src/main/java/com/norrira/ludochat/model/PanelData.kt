/*
 * Holds one panel entry: its type, folder id and optional GIF face list.
 */
package com.norrira.ludochat.model

data class PanelData(
    val type: Int,
    val folderId: Int,
    val gifFace: GifListJson?
)
