/*
 * Holds the controller as the Pair2<LifecycleOwner, Int?> callback of the RoomThemeSwitch debug key.
 */
package com.norrira.ludochat.utils.debug

import androidx.lifecycle.LifecycleOwner
import app.callback2.Pair2

class RoomThemeSwitchObserver(
    val controller: DebugPanelController
) : Pair2<LifecycleOwner, Int?> {
}
