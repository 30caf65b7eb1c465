/*
 * Room tag pairing an id with a name; both can be reassigned after construction.
 */
package com.norrira.ludochat.model

class RoomTag(
    var tagId: Int = 0,
    var tagName:String = ""
)
