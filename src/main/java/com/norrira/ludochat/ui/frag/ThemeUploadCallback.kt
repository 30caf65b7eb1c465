/*
 * Connects a picture uploader's callbacks to a suspended CancellableContinuation<String> for the
 * custom theme upload. A ready file shows the fragment's uploading state and a preview of the
 * local image. Error and user cancel detach this callback from the uploader, then cancel the
 * continuation. A successful URL detaches the callback, then resumes with the URL.
 */
package com.norrira.ludochat.ui.frag

import android.net.Uri
import app.engine.span.RoomPicUploadCallback
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.ext_fun.showView
import com.norrira.ludochat.techtrace.tracer.biz.uploadpic.UploadPicBizType
import com.norrira.ludochat.utils.GlideUtil
import kotlinx.coroutines.CancellableContinuation
import tracking.ToastUtil

class ThemeUploadCallback(
    private val fragment: UploadCustomThemeFragment,
    private val continuation: CancellableContinuation<String>,
    type: UploadPicBizType
) : RoomPicUploadCallback(type) {
    override fun onError(errorMsg: String) {
        super.onError(errorMsg)
        fragment.imageUploaderOf.setCallback(null)
        // The caller's suspended call ends with this IllegalStateException, and it also shows the
        // failure toast.
        continuation.cancel(IllegalStateException(getString3(R.string.room_Image_upload_failed)))
        ToastUtil.showShort(getString3(R.string.room_Image_upload_failed))
    }

    override fun onFileReady(path: String?, uri: Uri?) {
        super.onFileReady(path, uri)
        fragment.showUploadingStateOf()
        fragment.binding?.ivThemeCover?.showView()
        fragment.binding?.ivTheme?.let {
            it.showView()
            GlideUtil.loadUri(it.context, uri, R.drawable.room_activity_placeholder_gray_icon, it, false)
        }
    }

    override fun onCancel(isNoPermission: Boolean) {
        super.onCancel(isNoPermission)
        fragment.imageUploaderOf.setCallback(null)
        continuation.cancel(IllegalStateException("No Selected Image"))
    }

    override fun onSuccess(imgUrl: String?) {
        super.onSuccess(imgUrl)
        // A null URL returns without resuming, so the continuation stays pending.
        val url = imgUrl ?: return
        // Skip results that arrive after the continuation has already finished.
        if (!continuation.isActive && continuation.isCompleted) return
        fragment.imageUploaderOf.setCallback(null)
        // If cancellation wins the race, ThrowableIgnorer drops the URL without any cleanup.
        continuation.resume(url, ThrowableIgnorer)
    }

    /**
     * Timeout only runs the base behaviour and leaves the continuation pending.
     */
    override fun onTimeOut() {
        super.onTimeOut()
    }
}
