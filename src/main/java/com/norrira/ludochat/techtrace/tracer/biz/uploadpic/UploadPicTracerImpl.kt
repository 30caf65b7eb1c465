/*
 * Records one picture-upload flow as an OpenTelemetry trace: one root span for the whole flow and
 * one child span per stage, each held in its own volatile field. The code expects startTrace
 * first, then start/end pairs in this order: permission check, picture choice, upload-info
 * request, cloud upload and business request, then endTrace. Each start after the first closes the
 * stage just before it as failed if that span is still recording. endTrace closes any stage still
 * recording before it ends the root. When TraceFlags.enabled is true, every body runs inside
 * runCatching, so tracing exceptions are swallowed and end methods return false; otherwise the
 * same steps run bare and exceptions reach the caller.
 */
package com.norrira.ludochat.techtrace.tracer.biz.uploadpic

import com.raldelor.logtools.LogTools
import com.norrira.ludochat.techtrace.tracer.base.BaseTracer
import io.opentelemetry.api.trace.Span

/**
 * 上传图片Tracer实现
 */
class UploadPicTracerImpl : BaseTracer("LudoUploadPicTracer", "1.0.0"),
    UploadPicTracer {
    @Volatile
    private var checkPermissionSpan: Span? = null

    @Volatile
    private var choosePicSpan: Span? = null

    @Volatile
    private var requestUploadInfoSpan: Span? = null

    @Volatile
    private var uploadToCloudSpan: Span? = null

    @Volatile
    private var bizRequestSpan: Span? = null

    /**
     * Opens the root span for this flow, tagged with room id and user id as long attributes and
     * the business name as a string. With the flag on, an exception from startRootSpan is dropped
     * and the method returns normally.
     */
    override fun startTrace(roomId: Long, userId: Long, bizName: String) {
        LogTools.logDebug(logTag) { "call startTrace roomId=$roomId userId=$userId bizName=$bizName" }
        // The enabled and disabled branches run the same steps; they differ only in whether
        // runCatching absorbs exceptions, and every method below follows this pattern.
        if (TraceFlags.enabled) {
            runCatching {
                startRootSpan("RootUploadPic") {
                    it.setAttribute("ludoroom.roomid", roomId)
                    it.setAttribute("ludoroom.userid", userId)
                    it.setAttribute("ludoroom.uploadPicBizType", bizName)
                }
            }
        } else {
            startRootSpan("RootUploadPic") {
                it.setAttribute("ludoroom.roomid", roomId)
                it.setAttribute("ludoroom.userid", userId)
                it.setAttribute("ludoroom.uploadPicBizType", bizName)
            }
        }
    }

    override fun startCheckPermissionSpan() {
        LogTools.logDebug(logTag) { "call startCheckPermissionSpan" }
        if (TraceFlags.enabled) {
            runCatching {
                checkPermissionSpan = startChildSpan("ChildCheckPermission")
            }
        } else {
            checkPermissionSpan = startChildSpan("ChildCheckPermission")
        }
    }

    /**
     * Ends the permission span through endChildSpan and returns its result. The field is cleared
     * only after endChildSpan returns, so when it throws with the flag on, the also block is
     * skipped, the field stays set and control falls to the return false below.
     */
    override fun endCheckPermissionSpan(isSuccess: Boolean, errorMsg: String): Boolean {
        LogTools.logDebug(logTag) { "call endCheckPermissionSpan" }
        if (TraceFlags.enabled) {
            runCatching {
                // runCatching is inline, so this return leaves endCheckPermissionSpan directly;
                // the next statement runs only when something threw.
                return endChildSpan(checkPermissionSpan, isSuccess, errorMsg).also {
                    checkPermissionSpan = null
                }
            }
            return false
        } else {
            return endChildSpan(checkPermissionSpan, isSuccess, errorMsg).also {
                checkPermissionSpan = null
            }
        }
    }

    /**
     * If a permission span is still recording, this closes it as failed before it opens the pick
     * span, so a missed endCheckPermissionSpan leaves no open span. A span that is already ended
     * or not recording is left as it is.
     */
    override fun startChoosePicSpan() {
        LogTools.logDebug(logTag) { "call startChoosePicSpan" }
        if (TraceFlags.enabled) {
            runCatching {
                // 自修复：上一轮未结束的 CheckPermission
                if (checkPermissionSpan?.isRecording == true) {
                    // The public end method also logs, runs its own runCatching when the flag is
                    // on and nulls checkPermissionSpan before the new span is stored.
                    endCheckPermissionSpan(false, "CheckPermission span not ended before starting ChoosePic span")
                }
                choosePicSpan = startChildSpan("ChildChoosePic")
            }
        } else {
            if (checkPermissionSpan?.isRecording == true) {
                endCheckPermissionSpan(false, "CheckPermission span not ended before starting ChoosePic span")
            }
            choosePicSpan = startChildSpan("ChildChoosePic")
        }
    }

    /**
     * Passes endChildSpan a block that sets the local path attribute, cut to its first 100
     * characters. For example, a 140-character path keeps only characters 0 to 99.
     */
    override fun endChoosePicSpan(
        isSuccess: Boolean,
        picLocalPath: String,
        errorMsg: String
    ): Boolean {
        LogTools.logDebug(logTag) { "call endChoosePicSpan" }
        if (TraceFlags.enabled) {
            runCatching {
                return endChildSpan(choosePicSpan, isSuccess, errorMsg) {
                    it.setAttribute("ludoroom.uploadPicLocalUrl", picLocalPath.take(100))
                }.also { choosePicSpan = null }
            }
            return false
        } else {
            return endChildSpan(choosePicSpan, isSuccess, errorMsg) {
                it.setAttribute("ludoroom.uploadPicLocalUrl", picLocalPath.take(100))
            }.also { choosePicSpan = null }
        }
    }

    override fun startRequestUploadInfoSpan() {
        LogTools.logDebug(logTag) { "call startRequestUploadInfoSpan" }
        if (TraceFlags.enabled) {
            runCatching {
                // 自修复：上一轮未结束的 ChoosePic
                if (choosePicSpan?.isRecording == true) {
                    // Only isSuccess and errorMsg are given, so picLocalPath takes the default
                    // declared in UploadPicTracer, because a Kotlin override inherits parameter
                    // defaults from the interface.
                    endChoosePicSpan(
                        false,
                        errorMsg = "ChoosePic span not ended before starting RequestUploadInfo span"
                    )
                }
                requestUploadInfoSpan = startChildSpan("ChildRequestUploadInfo")
            }
        } else {
            if (choosePicSpan?.isRecording == true) {
                endChoosePicSpan(
                    false,
                    errorMsg = "ChoosePic span not ended before starting RequestUploadInfo span"
                )
            }
            requestUploadInfoSpan = startChildSpan("ChildRequestUploadInfo")
        }
    }

    /**
     * Records the file name cut to 50 characters and the upload type in full, then clears the
     * field in the same way as the other end methods.
     */
    override fun endRequestUploadInfoSpan(
        isSuccess: Boolean,
        errorMsg: String,
        fileName: String,
        upLoadType: String
    ): Boolean {
        LogTools.logDebug(logTag) { "call endRequestUploadInfoSpan" }
        if (TraceFlags.enabled) {
            runCatching {
                return endChildSpan(requestUploadInfoSpan, isSuccess, errorMsg) {
                    it.setAttribute("ludoroom.uploadPicFileName", fileName.take(50))
                    it.setAttribute("ludoroom.uploadPicUploadType", upLoadType)
                }.also { requestUploadInfoSpan = null }
            }
            return false
        } else {
            return endChildSpan(requestUploadInfoSpan, isSuccess, errorMsg) {
                it.setAttribute("ludoroom.uploadPicFileName", fileName.take(50))
                it.setAttribute("ludoroom.uploadPicUploadType", upLoadType)
            }.also { requestUploadInfoSpan = null }
        }
    }

    override fun startUploadToCloudSpan() {
        LogTools.logDebug(logTag) { "call startUploadToCloudSpan" }
        if (TraceFlags.enabled) {
            runCatching {
                // 自修复：上一轮未结束的 RequestUploadInfo
                if (requestUploadInfoSpan?.isRecording == true) {
                    // The two positional arguments fill isSuccess and errorMsg; fileName and
                    // upLoadType fall back to the defaults declared in UploadPicTracer.
                    endRequestUploadInfoSpan(
                        false,
                        "RequestUploadInfo span not ended before starting UploadToCloud span"
                    )
                }
                uploadToCloudSpan = startChildSpan("ChildUploadToCloud")
            }
        } else {
            if (requestUploadInfoSpan?.isRecording == true) {
                endRequestUploadInfoSpan(
                    false,
                    "RequestUploadInfo span not ended before starting UploadToCloud span"
                )
            }
            uploadToCloudSpan = startChildSpan("ChildUploadToCloud")
        }
    }

    /**
     * Stores the server URL capped at 100 characters on the span before it ends.
     */
    override fun endUploadToCloudSpan(
        isSuccess: Boolean,
        url: String,
        errorMsg: String
    ): Boolean {
        LogTools.logDebug(logTag) { "call endUploadToCloudSpan" }
        if (TraceFlags.enabled) {
            runCatching {
                return endChildSpan(uploadToCloudSpan, isSuccess, errorMsg) {
                    it.setAttribute("ludoroom.uploadPicServerUrl", url.take(100))
                }.also { uploadToCloudSpan = null }
            }
            return false
        } else {
            return endChildSpan(uploadToCloudSpan, isSuccess, errorMsg) {
                it.setAttribute("ludoroom.uploadPicServerUrl", url.take(100))
            }.also { uploadToCloudSpan = null }
        }
    }

    /**
     * This is the last stage, so it closes only an upload span that is still recording; earlier
     * stages left open are closed by endTrace, not here.
     */
    override fun startBizRequestSpan() {
        LogTools.logDebug(logTag) { "call startBizRequestSpan" }
        if (TraceFlags.enabled) {
            runCatching {
                // 自修复：上一轮未结束的 UploadToCloud
                if (uploadToCloudSpan?.isRecording == true) {
                    endUploadToCloudSpan(
                        false,
                        errorMsg = "UploadToCloud span not ended before starting BizRequest span"
                    )
                }
                bizRequestSpan = startChildSpan("ChildBizRequest")
            }
        } else {
            // 自修复：上一轮未结束的 UploadToCloud
            if (uploadToCloudSpan?.isRecording == true) {
                endUploadToCloudSpan(
                    false,
                    errorMsg = "UploadToCloud span not ended before starting BizRequest span"
                )
            }
            bizRequestSpan = startChildSpan("ChildBizRequest")
        }
    }

    /**
     * Unlike the other stage ends, this one adds no extra attributes; it returns endChildSpan's
     * result, or false after a caught exception.
     */
    override fun endBizRequestSpan(isSuccess: Boolean, errorMsg: String): Boolean {
        LogTools.logDebug(logTag) { "call endBizRequestSpan" }
        if (TraceFlags.enabled) {
            runCatching {
                return endChildSpan(bizRequestSpan, isSuccess, errorMsg).also { bizRequestSpan = null }
            }
            return false
        } else {
            return endChildSpan(bizRequestSpan, isSuccess, errorMsg).also { bizRequestSpan = null }
        }
    }

    /**
     * Ends still-recording child spans in stage order, each with isSuccess false and a message
     * that names the stage, then ends the root with the caller's status. After that it nulls every
     * stage field, so the next startTrace begins with none set.
     */
    override fun endTrace(isSuccess: Boolean, errorMsg: String) {
        LogTools.logDebug(logTag) { "call endTrace isSuccess:$isSuccess errorMsg:$errorMsg" }
        if (TraceFlags.enabled) {
            runCatching {
                // 自修复：强制结束所有tracer相关的child span，避免泄漏
                if (checkPermissionSpan?.isRecording == true) {
                    endCheckPermissionSpan(false, "CheckPermission span not ended before ending trace")
                }
                if (choosePicSpan?.isRecording == true) {
                    endChoosePicSpan(
                        false,
                        errorMsg = "ChoosePic span not ended before ending trace"
                    )
                }
                if (requestUploadInfoSpan?.isRecording == true) {
                    endRequestUploadInfoSpan(
                        false,
                        "RequestUploadInfo span not ended before ending trace"
                    )
                }
                if (uploadToCloudSpan?.isRecording == true) {
                    endUploadToCloudSpan(
                        false,
                        errorMsg = "UploadToCloud span not ended before ending trace"
                    )
                }
                if (bizRequestSpan?.isRecording == true) {
                    endBizRequestSpan(false, "BizRequest span not ended before ending trace")
                }
                // The root ends only after every recording child here has been closed, so no child
                // span from this class stays open past it.
                endRootSpan(isSuccess, errorMsg)
                // This reset also clears a field whose span was not recording, such as one already
                // ended elsewhere, which the isRecording checks above skip. With the flag on, an
                // exception in endRootSpan skips this reset.
                checkPermissionSpan = null
                choosePicSpan = null
                requestUploadInfoSpan = null
                uploadToCloudSpan = null
                bizRequestSpan = null
            }
        } else {
            // 自修复：强制结束所有tracer相关的child span，避免泄漏
            if (checkPermissionSpan?.isRecording == true) {
                endCheckPermissionSpan(false, "CheckPermission span not ended before ending trace")
            }
            if (choosePicSpan?.isRecording == true) {
                endChoosePicSpan(
                    false,
                    errorMsg = "ChoosePic span not ended before ending trace"
                )
            }
            if (requestUploadInfoSpan?.isRecording == true) {
                endRequestUploadInfoSpan(
                    false,
                    "RequestUploadInfo span not ended before ending trace"
                )
            }
            if (uploadToCloudSpan?.isRecording == true) {
                endUploadToCloudSpan(
                    false,
                    errorMsg = "UploadToCloud span not ended before ending trace"
                )
            }
            if (bizRequestSpan?.isRecording == true) {
                endBizRequestSpan(false, "BizRequest span not ended before ending trace")
            }
            // Without runCatching, an exception from any end call above stops the method before
            // the root ends and before the fields are reset.
            endRootSpan(isSuccess, errorMsg)
            checkPermissionSpan = null
            choosePicSpan = null
            requestUploadInfoSpan = null
            uploadToCloudSpan = null
            bizRequestSpan = null
        }
    }

    companion object
}
