/*
 * Connects the end of an SVGA animation to a suspended coroutine that is waiting for an Int
 * result.
 */
package com.norrira.ludochat.ui.activity

import com.norrira.ludochat.ext_fun.resumeIfActive
import com.norrira.ludochat.view.svga.SimpleSVGACallback
import kotlinx.coroutines.CancellableContinuation

class AnimationFinishListener(
    private val continuation: CancellableContinuation<Int>
) : SimpleSVGACallback() {

    override fun onFinished() {
        // When playback finishes, the value 1 is passed to the continuation through
        // resumeIfActive.
        continuation.resumeIfActive(1)
    }
}
