/*
 * Room UI controller base that exposes a typed ViewBinding and passes the fragment on to
 * RoomBaseUiController.
 */
package com.norrira.ludochat.ui.activity

import androidx.viewbinding.ViewBinding
import com.norrira.ludochat.ui.frag.LiveRoomFragment

abstract class BindingUiController<T : ViewBinding>(
    liveFragment: LiveRoomFragment,
    val binding: T
) : RoomBaseUiController(liveFragment)
