/*
 * Suspends until the fragment's uploader gives back an uploaded custom-theme image URL. It binds
 * the uploader to the scope and sets JPEG crop options. It then sets five retries and installs the
 * callback that resumes this coroutine. Finally it starts tracing and the upload.
 */
package com.norrira.ludochat.ui.frag

import android.graphics.Bitmap
import app.engine.span.SailfishUploadPicTracer
import app.upload2.UploadOptions2
import com.norrira.ludochat.techtrace.tracer.biz.uploadpic.UploadPicBizType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun UploadCustomThemeFragment.ThemeUrlCoroutine(scope: CoroutineScope): String {
    imageUploaderOf.bindScope(scope)
    return suspendCancellableCoroutine() {
        val options = UploadOptions2().apply {
            setCropOption(cropOptionsOf)
            format = Bitmap.CompressFormat.JPEG
            isLossless = false
            isKeepRatio = true
            isAutoRotate = false
        }
        imageUploaderOf.setOptions(options)
        imageUploaderOf.setRetryCount(5)
        // The callback is installed before start(), so events raised by the upload reach this
        // continuation.
        imageUploaderOf.setCallback(ThemeUploadCallback(this, it, UploadPicBizType.CUSTOM_THEME))
        SailfishUploadPicTracer.startTrace(UploadPicBizType.CUSTOM_THEME)
        imageUploaderOf.start()
        // Clears the fragment's imageUploader listener if the waiting coroutine is cancelled.
        it.invokeOnCancellation(UploadCancelHandler(this@ThemeUrlCoroutine))
    }
}
