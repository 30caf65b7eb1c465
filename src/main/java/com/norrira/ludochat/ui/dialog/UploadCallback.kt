/*
 * Links an image upload to a coroutine suspended on the uploaded URL and updates the dialog's
 * poster preview. When the local file is ready, the loading state is hidden and the file is shown.
 * Success resumes the continuation with the URL. Error and cancel clear the dialog's crop option
 * and cancel the continuation. Timeout only defers to the base class.
 */
package com.norrira.ludochat.ui.dialog

import android.net.Uri
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.showView
import com.norrira.ludochat.techtrace.tracer.biz.uploadpic.UploadPicBizType
import com.norrira.ludochat.utils.GlideUtil
import kotlinx.coroutines.CancellableContinuation
import tracking.ToastUtil
import app.engine.span.RoomPicUploadCallback

class UploadCallback(
    private val dialog: CreateActivityTrailerDialog,
    private val continuation: CancellableContinuation<String>,
    type: UploadPicBizType
) : RoomPicUploadCallback(type) {

    override fun onFileReady(path: String?, uri: Uri?) {
        super.onFileReady(path, uri)
        dialog.hideUploadLoading()
        dialog.binding?.ivPoster?.let { img ->
            img.showView()
            GlideUtil.loadUriImage(
                img.context,
                uri,
                R.drawable.room_activity_placeholder_gray_icon,
                img,
                false
            )
        }
    }

    override fun onTimeOut() {
        super.onTimeOut()
    }

    override fun onError(errorMsg: String?) {
        super.onError(errorMsg)
        // The crop option is cleared on error, success and cancel, but not on timeout.
        dialog.cropOptionModelHolder.set(null)
        continuation.cancel()
        ToastUtil.showShort(getString3(R.string.room_Image_upload_failed))
    }

    override fun onSuccess(url: String?) {
        super.onSuccess(url)
        // A null URL neither resumes nor cancels the continuation.
        val u = url ?: return
        // Resuming an already completed continuation would throw, so this return prevents a second
        // result.
        if (!continuation.isActive && continuation.isCompleted) return
        dialog.cropOptionModelHolder.set(null)
        // If the coroutine is cancelled while resuming, the URL is dropped quietly.
        continuation.resume(u, UploadErrorIgnorer)
    }

    override fun onCancel(isNoPermission: Boolean) {
        super.onCancel(isNoPermission)
        dialog.cropOptionModelHolder.set(null)
        continuation.cancel()
    }
}
