/*
 * Bundles the simulate callback and the player error code as the Box<LifecycleOwner> callback of
 * one MockYoutubePlayerError_<code> debug key.
 */
package com.norrira.ludochat.utils.debug

import androidx.lifecycle.LifecycleOwner
import app.callback2.Box

class MockYoutubeErrorObserver(
    val onSimulate: (Int, String) -> Unit,
    val errorCode: Int
) : Box<LifecycleOwner> {
}
