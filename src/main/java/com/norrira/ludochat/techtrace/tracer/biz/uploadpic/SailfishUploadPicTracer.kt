/*
 * Tracks one image-upload flow as a series of timed stages: permission check, picking an image, a
 * business request, fetching upload info and uploading to the cloud. Each start or end call is
 * forwarded to a single UploadPicTracerImpl. At most one trace is active, tagged with the
 * UploadPicBizType given to startTrace, and any stage call carrying a different type, or arriving
 * after the trace ended, is logged and dropped. A failed stage end can close the whole trace with
 * a prefixed error message. endTrace clears both fields so the next startTrace begins from empty
 * state.
 */
package com.norrira.ludochat.techtrace.tracer.biz.uploadpic

import com.raldelor.logtools.LogTools
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.service.RoomLiveDataSource

object SailfishUploadPicTracer {

    /**
     * Volatile so that a trace started or cleared on one thread is visible to stage calls made on
     * another thread.
     */
    @Volatile
    private var tracerImpl: UploadPicTracer? = null

    /**
     * Gate for every stage call: only calls whose bizType equals this value reach tracerImpl, and
     * null means no trace is active, so all stage calls are ignored.
     */
    @Volatile
    private var currentBizType: UploadPicBizType? = null

    /**
     * 开始追踪
     */
    fun startTrace(bizType: UploadPicBizType) {
        // A missing room id is reported as 0 rather than skipping the trace.
        val roomId = RoomLiveDataSource.roomId.value ?: 0L
        val userId = AccountManager.selfUid
        LogTools.logDebug("SailfishUploadPicTracer") { "$bizType -> start trace bizType=$bizType, roomId=$roomId, userId=$userId" }
        // A still-open trace is closed as failed before tracerImpl is overwritten. endTrace uses
        // its bizType only in the log, so passing the new type here still ends the old trace.
        if (tracerImpl != null) {
            endTrace(
                bizType = bizType,
                isSuccess = false,
                errorMsg = "上一次上传图片流程未结束，强制结束",
            )
        }
        tracerImpl = UploadPicTracerImpl()
        tracerImpl?.startTrace(roomId, userId, bizType.name)
        // currentBizType must be set before the permission stage starts, because
        // startCheckPermissionSpan returns early unless its bizType matches this field.
        currentBizType = bizType

        // 首先开始检测权限
        startCheckPermissionSpan(bizType)
    }

    /**
     * 开始检测权限
     */
    fun startCheckPermissionSpan(bizType: UploadPicBizType) {
        LogTools.logDebug("SailfishUploadPicTracer") { "${currentBizType?.name} -> start check permission bizType=$bizType" }
        // Example: after startTrace(A), a late call with type B, or any call made after endTrace
        // set the field to null, returns here without touching the tracer.
        if (bizType != currentBizType)
            return
        tracerImpl?.startCheckPermissionSpan()
    }

    /**
     * 结束检测权限
     */
    fun endCheckPermissionSpan(bizType: UploadPicBizType, isSuccess: Boolean, errorMsg: String = "") {
        LogTools.logDebug("SailfishUploadPicTracer") { "${currentBizType?.name} -> end check permission bizType=$bizType isSuccess=$isSuccess errorMsg=$errorMsg" }
        if (bizType != currentBizType)
            return
        // isFail is null when no tracer exists. The trace is ended only when the tracer returns
        // true and the caller reported failure, so a success never ends the trace here; every
        // later end-stage method follows the same rule.
        val isFail = tracerImpl?.endCheckPermissionSpan(isSuccess, errorMsg)
        if (isFail == true && !isSuccess) {
            endTrace(
                bizType = bizType,
                isSuccess = false,
                errorMsg = "权限检查失败：$errorMsg",
            )
        }
    }

    /**
     * 开始选择图片
     */
    fun startChoosePicSpan(bizType: UploadPicBizType) {
        LogTools.logDebug("SailfishUploadPicTracer") { "${currentBizType?.name} -> start choose pic bizType=$bizType" }
        if (bizType != currentBizType)
            return
        tracerImpl?.startChoosePicSpan()
    }

    /**
     * 结束选择图片
     */
    fun endChoosePicSpan(
        bizType: UploadPicBizType,
        isSuccess: Boolean,
        picLocalPath: String = "",
        errorMsg: String = "",
    ) {
        LogTools.logDebug("SailfishUploadPicTracer") { "${currentBizType?.name} -> end choose pic bizType=$bizType isSuccess=$isSuccess errorMsg=$errorMsg picLocalPath=$picLocalPath" }
        if (bizType != currentBizType)
            return
        val isFail = tracerImpl?.endChoosePicSpan(isSuccess, picLocalPath, errorMsg)
        if (isFail == true && !isSuccess) {
            endTrace(
                bizType = bizType,
                isSuccess = false,
                errorMsg = "选择图片失败：$errorMsg",
            )
        }
    }

    /**
     * 开展请求业务接口
     */
    fun startBizRequestSpan(bizType: UploadPicBizType) {
        LogTools.logDebug("SailfishUploadPicTracer") { "${currentBizType?.name} -> start biz request bizType=$bizType" }
        if (bizType != currentBizType)
            return
        tracerImpl?.startBizRequestSpan()
    }

    /**
     * 业务请求接口结束
     */
    fun endBizRequestSpan(bizType: UploadPicBizType, isSuccess: Boolean, errorMsg: String = "") {
        LogTools.logDebug("SailfishUploadPicTracer") { "${currentBizType?.name} -> end biz request bizType=$bizType isSuccess=$isSuccess errorMsg=$errorMsg" }
        if (bizType != currentBizType)
            return
        val isFail = tracerImpl?.endBizRequestSpan(isSuccess, errorMsg)
        if (isFail == true && !isSuccess) {
            endTrace(
                bizType = bizType,
                isSuccess = false,
                errorMsg = "业务请求失败：$errorMsg",
            )
        }
    }

    /**
     * 根据请求结果结束业务请求
     */
    fun onUploadTokenResult(bizType: UploadPicBizType, result: Result<Any>) {
        // Maps a Result onto the business-request stage, not the upload-token stage. Success ends
        // that stage as successful. Failure passes the exception's localized message, or an empty
        // string if there is none, which closes the whole trace whenever the tracer returns true.
        if (result.isSuccess) {
            endBizRequestSpan(bizType, isSuccess = true)
        } else {
            endBizRequestSpan(
                bizType,
                isSuccess = false,
                errorMsg = result.exceptionOrNull()?.localizedMessage ?: ""
            )
        }
    }

    /**
     * 请求上传资源
     */
    fun startRequestUploadTokenSpan(bizType: UploadPicBizType) {
        LogTools.logDebug("SailfishUploadPicTracer") { "${currentBizType?.name} -> start request upload token bizType=$bizType" }
        if (bizType != currentBizType)
            return
        tracerImpl?.startRequestUploadInfoSpan()
    }

    /**
     * 请求上传资源结束
     */
    fun endRequestUploadTokenSpan(
        bizType: UploadPicBizType,
        isSuccess: Boolean,
        errorMsg: String,
        fileName: String?,
        upLoadType: Int?,
    ) {
        LogTools.logDebug("SailfishUploadPicTracer") { "${currentBizType?.name} -> end request upload token bizType=$bizType isSuccess=$isSuccess errorMsg=$errorMsg fileName=$fileName uploadType=$upLoadType" }
        if (bizType != currentBizType)
            return
        // Nullable inputs are flattened to strings for the tracer: a null fileName becomes empty,
        // and an upload type of 3 is sent as "3", or as empty when null.
        val isFail = tracerImpl?.endRequestUploadInfoSpan(isSuccess, errorMsg, fileName ?: "", upLoadType?.toString() ?: "")
        if (isFail == true && !isSuccess) {
            endTrace(
                bizType = bizType,
                isSuccess = false,
                errorMsg = "获取上传信息失败：$errorMsg",
            )
        }
    }

    /**
     * 上传图片到云端
     */
    fun startUploadToCloudSpan(bizType: UploadPicBizType) {
        LogTools.logDebug("SailfishUploadPicTracer") { "${currentBizType?.name} -> start upload to cloud bizType=$bizType" }
        if (bizType != currentBizType)
            return
        tracerImpl?.startUploadToCloudSpan()
    }

    /**
     * 上传图片到云端结束
     */
    fun endUploadToCloudSpan(
        bizType: UploadPicBizType,
        isSuccess: Boolean,
        url: String = "",
        errorMsg: String = "",
    ) {
        LogTools.logDebug("SailfishUploadPicTracer") { "${currentBizType?.name} -> end upload to cloud bizType=$bizType isSuccess=$isSuccess url=$url errorMsg=$errorMsg" }
        if (bizType != currentBizType)
            return
        val isFail = tracerImpl?.endUploadToCloudSpan(isSuccess, url, errorMsg)
        if (isFail == true && !isSuccess) {
            endTrace(
                bizType = bizType,
                isSuccess = false,
                errorMsg = "上传图片到云端失败：$errorMsg",
            )
        }
    }

    /**
     * 结束追踪
     */
    fun endTrace(bizType: UploadPicBizType, isSuccess: Boolean = true, errorMsg: String = "") {
        // Ends whatever trace is current regardless of bizType. Calling it with no active trace
        // only clears fields that are already null.
        LogTools.logDebug("SailfishUploadPicTracer") { "${currentBizType?.name} -> end trace bizType=$bizType isSuccess=$isSuccess errorMsg=$errorMsg" }
        tracerImpl?.endTrace(isSuccess, errorMsg)
        // Clearing both fields makes every later stage call fail its bizType check until
        // startTrace runs again.
        tracerImpl = null
        currentBizType = null
    }
}
