package com.norrira.ludochat.ui.activity

import com.norrira.ludochat.ext_fun.resumeIfActive
import effectplayer.AbstractFinishCallback
import kotlinx.coroutines.CancellableContinuation

class AnimationFinishListener(
    private val continuation: CancellableContinuation<Int>
) : AbstractFinishCallback() {

    /**
     * Resumes the suspended caller with 1 once the animation reports that it has finished.
     */
    override fun onFinished() {
        continuation.resumeIfActive(1)
    }
}
