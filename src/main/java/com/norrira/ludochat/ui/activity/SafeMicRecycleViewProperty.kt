/*
 * Returns a bound reference to rvRoomMic, not the view itself.
 */
package com.norrira.ludochat.ui.activity

import com.norrira.ludochat.ui.frag.LiveRoomFragment

internal val LiveRoomFragment.safeMicRecycleViewProperty
    get() = this::rvRoomMic
