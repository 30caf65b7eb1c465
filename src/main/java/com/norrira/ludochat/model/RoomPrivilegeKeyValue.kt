/*
 * Holds a single named constant, NEED_NETWORK_DATA_OVERRIDE, equal to zero.
 */
package com.norrira.ludochat.model

object RoomPrivilegeKeyValue {
    const val NEED_NETWORK_DATA_OVERRIDE = 0
}
