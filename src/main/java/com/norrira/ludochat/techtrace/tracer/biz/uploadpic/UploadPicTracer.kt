package com.norrira.ludochat.techtrace.tracer.biz.uploadpic

/**
 * The trace of one image upload flow, one span per step; SailfishUploadPicTracer drives it.
 */
interface UploadPicTracer {
    fun startTrace(roomId: Long, userId: Long, bizName: String)

    fun startCheckPermissionSpan()

    fun endCheckPermissionSpan(isSuccess: Boolean, errorMsg: String): Boolean

    fun startChoosePicSpan()

    fun endChoosePicSpan(isSuccess: Boolean, picLocalPath: String, errorMsg: String): Boolean

    fun startRequestUploadInfoSpan()

    fun endRequestUploadInfoSpan(isSuccess: Boolean, errorMsg: String, fileName: String, upLoadType: String): Boolean

    fun startUploadToCloudSpan()

    fun endUploadToCloudSpan(isSuccess: Boolean, url: String, errorMsg: String): Boolean

    fun startBizRequestSpan()

    fun endBizRequestSpan(isSuccess: Boolean, errorMsg: String): Boolean

    fun endTrace(isSuccess: Boolean, errorMsg: String)
}
