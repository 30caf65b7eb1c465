/*
 * Base for room UI controllers that keep a typed view binding alongside the live room fragment
 * they are built with.
 */
package com.norrira.ludochat.ui.activity

import com.norrira.ludochat.ui.frag.LiveRoomFragment
import androidx.viewbinding.ViewBinding

abstract class RoomBindingUiController<T : ViewBinding>(
    liveFragment: LiveRoomFragment,
    val binding: T
) : RoomBaseUiController(liveFragment)
