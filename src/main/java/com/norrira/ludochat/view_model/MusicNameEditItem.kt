/*
 * Immutable record pairing an id with a music name and artist.
 */
package com.norrira.ludochat.view_model

data class MusicNameEditItem(
    val id: Int,
    val name: String,
    val artist: String,
) {
    override fun toString(): String =
        "MusicNameEditItem(id=$id, name=$name, artist=$artist)"
}
