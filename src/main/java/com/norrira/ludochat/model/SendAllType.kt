/*
 * Has exactly two constants, ROOM then MIC, in ordinal order.
 */
package com.norrira.ludochat.model

enum class SendAllType {
    ROOM, MIC
}
