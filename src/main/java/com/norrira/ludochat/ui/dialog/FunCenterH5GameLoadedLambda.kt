/*
 * When loading ends, this hides the progress bar, stores loadError in the shared Ref for its
 * holder to read, and then dismisses the dialog.
 */
package com.norrira.ludochat.ui.dialog

import android.widget.ProgressBar
import com.norrira.ludochat.ext_fun.setGone
import kotlin.jvm.internal.Ref

/**
 * H5 游戏加载结束回调
 */
class FunCenterH5GameLoadedLambda(
    private val progressBar: ProgressBar?,
    private val isLoadError: Ref.ObjectRef<Boolean>,
    private val dialog: FunCenterDialog
) : (Boolean) -> Unit {
    override fun invoke(loadError: Boolean) {
        progressBar?.setGone()
        isLoadError.element = loadError
        dialog.dismiss()
	}
}
