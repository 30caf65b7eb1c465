package com.norrira.ludochat.model

/**
 * Data class, so equality compares the whole emoji list.
 */
data class FaceModel(val data: List<EmojiData.EmojiFace>)
