/*
 * Groups the resource ids for the free, locked, self-muted and other-muted mic states.
 */
package com.norrira.ludochat.model

class SuitResourceData(
    val micFreeResId: Int,
    val micLockResId: Int,
    val micMuteSelfResId: Int,
    val micMuteOtherResId: Int
)
