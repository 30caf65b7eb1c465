/*
 * Declares start and end calls for each stage of a picture upload trace: the whole trace,
 * permission check, picture choice, upload-info request, cloud upload and business request. Most
 * end calls take a success flag and an error message, plus stage data such as a local path, file
 * name or URL, and report a Boolean.
 */
package app.engine.span

/**
 * startTrace takes room and user ids plus a business name. No start call returns a value, and
 * endTrace is the only end call that returns nothing.
 */
interface UploadPicTraceApi {

    /**
     * 结束选择图片流程
     */
    fun endChoosePic(
        isSuccess: Boolean,
        picLocalPath: String,
        errorMsg: String,
    ): Boolean

    /**
     * 开始业务请求
     */
    fun startBizRequest()

    /**
     * 开始上传到云存储
     */
    fun startUploadToCloud()

    /**
     * 结束权限检查
     */
    fun endCheckPermission(
        isSuccess: Boolean,
        errorMsg: String,
    ): Boolean

    /**
     * 结束上传到云存储
     */
    fun endUploadToCloud(
        isSuccess: Boolean,
        url: String,
        errorMsg: String,
    ): Boolean

    /**
     * 开始选择图片流程
     */
    fun startChoosePic()

    /**
     * 结束请求上传信息
     */
    fun endRequestUploadInfo(
        isSuccess: Boolean,
        errorMsg: String,
        fileName: String,
        upLoadType: String,
    ): Boolean

    /**
     * 结束整个追踪流程
     */
    fun endTrace(
        isSuccess: Boolean,
        errorMsg: String,
    )

    /**
     * 结束业务请求
     */
    fun endBizRequest(
        isSuccess: Boolean,
        errorMsg: String,
    ): Boolean

    /**
     * 开始权限检查
     */
    fun startCheckPermission()

    /**
     * 开始上传图片
     */
    fun startTrace(roomId: Long, userId: Long, bizName: String)

    /**
     * 开始请求上传信息
     */
    fun startRequestUploadInfo()

}
