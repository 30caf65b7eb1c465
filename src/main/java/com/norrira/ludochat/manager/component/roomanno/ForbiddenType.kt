/*
 * Pairs each kind of room forbidden state with a numeric type value and a flow key string.
 */
package com.norrira.ludochat.manager.component.roomanno

enum class ForbiddenType(
    val typeValue: Int,
    val flowKey: String
) {
    ROOM_IMAGE(1, "image_forbidden_state"),
    ROOM_NAME(2, "name_forbidden_state"),
    ROOM_ANNO(3, "anno_forbidden_state"),
    ROOM_MEMBER(4, "member_forbidden_state");

    companion object
}
