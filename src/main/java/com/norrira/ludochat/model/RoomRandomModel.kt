/*
 * Room record whose fields default to empty; getIp splits roomServerIP on semicolons.
 */
package com.norrira.ludochat.model

data class RoomRandomModel(
    val barId: String = "",
    val barIdx: String = "",
    val barName: String = "",
    val barLevel: String = "",
    val roomServerIP: String = "",
) {

    fun getIp(): List<String>? {
        val list = ArrayList<String>()
        // Blank input returns null, not an empty list.
        if (roomServerIP.isBlank()) return null
        // "a;b" yields [a, b].
        val split = roomServerIP.split(";")

        return if (split.isNotEmpty()) {
            list.addAll(split)
            list
        } else {
            list.add(roomServerIP)
            list
        }
    }

}
