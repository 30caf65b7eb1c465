/*
 * Int codes for three display kinds, numbered 0 to 2.
 */
package com.norrira.ludochat.model

object RoomMoreShowType {
    const val NORMAL = 0
    const val CLASSIFICATION = 1
    const val MESSAGE_BOX = 2
}
