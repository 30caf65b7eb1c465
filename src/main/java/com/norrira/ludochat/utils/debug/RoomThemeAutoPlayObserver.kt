/*
 * Bundles a shared job holder, lifecycle owner and controller as the Pair2<LifecycleOwner, Int?> callback for room
 * theme auto-play.
 */
package com.norrira.ludochat.utils.debug

import androidx.lifecycle.LifecycleOwner
import app.callback2.Pair2
import kotlin.jvm.internal.Ref

class RoomThemeAutoPlayObserver(
    val jobRef: Ref.ObjectRef<Any?>,
    val lifecycleOwner: LifecycleOwner,
    val controller: DebugPanelController
) : Pair2<LifecycleOwner, Int?> {
}
