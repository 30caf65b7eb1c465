/*
 * Internal wrapper that holds a list of EmojiData.EmojiFace entries.
 */
package com.norrira.ludochat.model

internal data class FaceModel(val data: List<EmojiData.EmojiFace>)
