/*
 * Records one image-upload flow at a time as a sequence of steps: permission check, picture
 * choice, upload-info request, cloud upload and business request. startTrace creates an
 * UploadPicTracer, stores it with its bizType in two shared fields, and opens the permission step
 * right away. Each later step call is forwarded only when its bizType matches the stored one, so
 * events from another flow are logged but not recorded. A failed step ends the whole trace when
 * the handler returns true for it, and endTrace clears both fields so that later events are
 * ignored.
 */
package app.engine.span

import com.raldelor.logtools.LogTools
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.service.RoomStateStore
import com.norrira.ludochat.techtrace.tracer.biz.uploadpic.UploadPicBizType

/**
 * 上传图片流程追踪，同一时间只追踪一个业务类型的流程
 */
object SailfishUploadPicTracer {

    /**
     * Log tag for every event below; all of them are written through logError whatever their
     * outcome.
     */
    private const val TAG = "SailfishUploadPicTracer"

    // 当前使用的上传图片事件处理器
    @Volatile
    private var traceHandler: UploadPicTraceApi? = null

    // 当前上传图片业务类型
    @Volatile
    private var currentBizType: UploadPicBizType? = null

    /**
     * 开始上传图片流程
     *
     * @param bizType 上传图片的业务类型
     */
    fun startTrace(
        bizType: UploadPicBizType,
    ) {
        // With no room id available, the trace is tagged with room 0.
        val roomId = RoomStateStore.roomIdLive.value ?: 0L
        val uid = AccountManager.selfUid
        LogTools.logError(TAG) { "$bizType -> start trace bizType=$bizType, roomId=$roomId, userId=$uid" }
        // A handler that is still set means an earlier flow never ended, so it is closed as a
        // failure before it is replaced.
        traceHandler?.let {
            // The new bizType is passed here but is only used in the log line; the handler closed
            // is the previous one.
            endTrace(bizType = bizType, isSuccess = false, errorMsg = "上一次上传图片流程未结束，强制结束")
        }
        // A fresh tracer per flow, so no step state carries over from the previous flow.
        val tracer = UploadPicTracer()
        traceHandler = tracer
        tracer.startTrace(roomId = roomId, userId = uid, bizName = bizType.name)
        // currentBizType must be set before the next line runs, because startCheckPermission is
        // ignored unless its bizType equals the stored one.
        currentBizType = bizType
        startCheckPermission(bizType = bizType)
    }

    /**
     * 结束上传图片流程事件
     *
     * @param bizType 结束对应上传图片的业务类型
     * @param isSuccess 上传图片流程是否成功
     * @param errorMsg 上传图片失败时的错误信息
     */
    fun endTrace(
        bizType: UploadPicBizType,
        isSuccess: Boolean = true,
        errorMsg: String = "",
    ) {
        // Runs even when no trace is active; the handler call is then skipped, and the fields,
        // already null, stay null.
        LogTools.logError(TAG) { "$currentBizType -> end trace bizType=$bizType isSuccess=$isSuccess errorMsg=$errorMsg" }
        traceHandler?.endTrace(isSuccess = isSuccess, errorMsg = errorMsg)
        // Clearing both fields turns later step calls into no-ops: a null currentBizType never
        // equals a passed bizType.
        traceHandler = null
        currentBizType = null
    }

    /**
     * 开始检查权限事件
     *
     * @param bizType 检查权限对应的业务类型
     */
    fun startCheckPermission(
        bizType: UploadPicBizType,
    ) {
        LogTools.logError(TAG) { "$currentBizType -> start check permission bizType=$bizType" }
        // A mismatched or ended flow only gets the log line above.
        if (bizType == currentBizType) {
            traceHandler?.startCheckPermission()
        }
    }

    /**
     * 检查权限结束事件
     *
     * @param bizType 检查权限结束对应的业务类型
     * @param isSuccess 检查权限是否成功
     * @param errorMsg 检查权限失败时的错误信息
     */
    fun endCheckPermission(
        bizType: UploadPicBizType,
        isSuccess: Boolean,
        errorMsg: String = "",
    ) {
        LogTools.logError(TAG) { "$currentBizType -> end check permission bizType=$bizType isSuccess=$isSuccess errorMsg=$errorMsg" }
        if (bizType == currentBizType) {
            // result is null when there is no handler, so the check below treats that like false.
            val result = traceHandler?.endCheckPermission(isSuccess = isSuccess, errorMsg = errorMsg)
            // The flow is ended only for a failed step that the handler answered with true. For
            // example, (isSuccess=false, errorMsg="denied") gives "权限检查失败：denied".
            if (result == true && !isSuccess) {
                endTrace(
                    bizType = bizType,
                    isSuccess = false,
                    errorMsg = "权限检查失败：$errorMsg",
                )
            }
        }
    }

    /**
     * 开始选择图片事件
     *
     * @param bizType 选择图片对应的业务类型
     */
    fun startChoosePic(
        bizType: UploadPicBizType,
    ) {
        LogTools.logError(TAG) { "$currentBizType -> start choose pic bizType=$bizType" }
        if (bizType == currentBizType) {
            traceHandler?.startChoosePic()
        }
    }

    /**
     * 选择图片结束事件
     *
     * @param bizType 选择图片结束对应的业务类型
     * @param isSuccess 选择图片是否成功
     * @param picLocalPath 图片本地路径
     * @param errorMsg 选择图片失败时的错误信息
     */
    fun endChoosePic(
        bizType: UploadPicBizType,
        isSuccess: Boolean,
        picLocalPath: String = "",
        errorMsg: String = "",
    ) {
        LogTools.logError(TAG) { "$currentBizType -> end choose pic bizType=$bizType isSuccess=$isSuccess errorMsg=$errorMsg picLocalPath=$picLocalPath" }
        // Same gate and auto-end pattern as endCheckPermission.
        if (bizType == currentBizType) {
            val result = traceHandler?.endChoosePic(
                isSuccess = isSuccess,
                picLocalPath = picLocalPath,
                errorMsg = errorMsg,
            )
            // A failed pick with errorMsg "cancel" ends the trace with "选择图片失败：cancel".
            if (result == true && !isSuccess) {
                endTrace(
                    bizType = bizType,
                    isSuccess = false,
                    errorMsg = "选择图片失败：$errorMsg"
                )
            }
        }
    }

    /**
     * 开始获取上传信息事件
     *
     * @param bizType 获取上传信息对应的业务类型
     */
    fun startRequestUploadToken(
        bizType: UploadPicBizType,
    ) {
        LogTools.logError(TAG) { "$currentBizType -> start request upload token bizType=$bizType" }
        if (bizType == currentBizType) {
            // This public step is named for the upload token, while the handler records it as
            // upload info.
            traceHandler?.startRequestUploadInfo()
        }
    }

    /**
     * 获取上传信息结束事件
     *
     * @param bizType 获取上传信息结束对应的业务类型
     * @param isSuccess 获取上传信息是否成功
     * @param errorMsg 获取上传信息失败时的错误信息
     * @param fileName     图片的名称
     * @param upLoadType    图片存储的方式
     */
    fun endRequestUploadToken(
        bizType: UploadPicBizType,
        isSuccess: Boolean,
        errorMsg: String,
        fileName: String?,
        upLoadType: Int?,
    ) {
        LogTools.logError(TAG) { "$currentBizType -> end request upload token bizType=$bizType isSuccess=$isSuccess errorMsg=$errorMsg fileName=$fileName uploadType=$upLoadType" }
        if (bizType == currentBizType) {
            // Null inputs become empty strings. For example, upLoadType 3 is passed as "3", and a
            // null upLoadType or fileName is passed as "".
            val result = traceHandler?.endRequestUploadInfo(
                isSuccess = isSuccess,
                errorMsg = errorMsg,
                fileName = fileName.orEmpty(),
                upLoadType = upLoadType?.toString().orEmpty(),
            )
            // With isSuccess=true the trace stays open for the upload step, whatever the handler
            // returns.
            if (result == true && !isSuccess) {
                endTrace(
                    bizType = bizType,
                    isSuccess = false,
                    errorMsg = "获取上传信息失败：$errorMsg",
                )
            }
        }
    }

    /**
     * 开始上传图片到云端事件
     *
     * @param bizType 上传图片对应的业务类型
     */
    fun startTraceMessageUploadToCloud(
        bizType: UploadPicBizType,
    ) {
        LogTools.logError(TAG) { "$currentBizType -> start upload to cloud bizType=$bizType" }
        if (bizType == currentBizType) {
            // Begins the cloud-upload step of the current flow.
            traceHandler?.startUploadToCloud()
        }
    }

    /**
     * 上传图片到云端事件
     *
     * @param bizType 上传图片到云端对应的业务类型
     * @param isSuccess 上传图片到云端是否成功
     * @param url 上传成功的云端图片地址
     * @param errorMsg 上传失败时的错误信息
     */
    fun endUploadToCloud(
        bizType: UploadPicBizType,
        isSuccess: Boolean,
        url: String = "",
        errorMsg: String = "",
    ) {
        LogTools.logError(TAG) { "$currentBizType -> end upload to cloud bizType=$bizType isSuccess=$isSuccess url=$url errorMsg=$errorMsg" }
        if (bizType == currentBizType) {
            // The url is forwarded on success as well as on failure; its default is "".
            val result = traceHandler?.endUploadToCloud(
                isSuccess = isSuccess,
                url = url,
                errorMsg = errorMsg,
            )
            // A failed upload ends the trace with the "上传图片到云端失败：" prefix before errorMsg.
            if (result == true && !isSuccess) {
                endTrace(
                    bizType = bizType,
                    isSuccess = false,
                    errorMsg = "上传图片到云端失败：$errorMsg",
                )
            }
        }
    }

    /**
     * 开始业务请求
     *
     * @param bizType 业务请求对应的业务类型
     */
    fun startBizRequest(
        bizType: UploadPicBizType,
    ) {
        LogTools.logError(TAG) { "$currentBizType -> start biz request bizType=$bizType" }
        if (bizType == currentBizType) {
            // The business request is the last step here; the trace stays open until endTrace or a
            // failed step closes it.
            traceHandler?.startBizRequest()
        }
    }

    /**
     * 结束业务请求事件
     *
     * @param bizType 业务请求对应的业务类型
     * @param isSuccess 业务请求是否成功
     * @param errorMsg 错误信息
     */
    fun endBizRequest(
        bizType: UploadPicBizType,
        isSuccess: Boolean,
        errorMsg: String = "",
    ) {
        LogTools.logError(TAG) { "$currentBizType -> end biz request bizType=$bizType isSuccess=$isSuccess errorMsg=$errorMsg" }
        if (bizType == currentBizType) {
            // This also ends the trace only on failure, so a successful flow still needs an
            // explicit endTrace call.
            val result = traceHandler?.endBizRequest(isSuccess = isSuccess, errorMsg = errorMsg)
            if (result == true && !isSuccess) {
                endTrace(
                    bizType = bizType,
                    isSuccess = false,
                    errorMsg = "业务请求失败：$errorMsg"
                )
            }
        }
    }

    /**
     * 结束业务请求
     *
     * @param bizType 业务请求对应的业务类型
     * @param result 业务请求结果，失败时取异常信息作为错误信息
     */
    fun endBizRequestWithResult(
        bizType: UploadPicBizType,
        result: Result<*>,
    ) {
        // Maps a Result onto endBizRequest, which does its own logging, gating and auto-end.
        if(result.isSuccess) {
            endBizRequest(
                bizType = bizType,
                isSuccess = true,
            )
        } else {
            // A failure without an exception message is recorded with errorMsg "".
            endBizRequest(
                bizType = bizType,
                isSuccess = false,
                errorMsg = result.exceptionOrNull()?.localizedMessage ?: "",
            )
        }
    }

}
