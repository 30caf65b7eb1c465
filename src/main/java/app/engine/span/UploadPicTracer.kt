/*
 * Records one picture upload as an OpenTelemetry trace: a root span from startTrace to endTrace,
 * and up to five child spans, each kept in its own field. Each start method first closes the
 * previous stage's span as failed if it is still recording, which gives the order: check
 * permission, choose picture, request upload info, upload to cloud, business request. Each end
 * method hands its stored span, the outcome and a lambda that sets stage attributes to the
 * inherited endSpan, returns that result and clears the field. endTrace closes every child that is
 * still recording before it ends the root span, then clears all five fields.
 */
package app.engine.span

import app.session.UserManager
import com.raldelor.logtools.LogTools
import com.norrira.ludochat.ext_fun.isDebugBuild
import io.opentelemetry.api.trace.Span
import tracing.SpanTracer

/**
 * startRootSpan, startChildSpan, endSpan and endRootSpan used below come from SpanTracer, which is
 * built here with a tracer name and a version string.
 */
class UploadPicTracer : SpanTracer("LudoUploadPicTracer","1.0.0"),UploadPicTraceApi{

    @Volatile
    private var choosePicSpan: Span? = null

    @Volatile
    private var checkPermissionSpan: Span? = null

    @Volatile
    private var requestUploadInfoSpan: Span? = null

    @Volatile
    private var uploadToCloudSpan: Span? = null

    @Volatile
    private var bizRequestSpan: Span? = null

    override fun endChoosePic(
        isSuccess: Boolean,
        picLocalPath: String,
        errorMsg: String
    ): Boolean {
        // Every entry point logs its call through LogTools, tagged with the class's simple name,
        // before it does any span work.
        LogTools.logError(this.javaClass.simpleName){ endChoosePicSpanMessage() }
        // isDebugBuild 时捕获异常并返回 false，否则异常直接抛出
        if (isDebugBuild()) {
            // runCatching is inline, so the return inside it leaves endChoosePic at once with
            // endSpan's result. The code after the block runs only when something in it threw, and
            // then the method returns false.
            runCatching {
                val ended = endSpan(
                    choosePicSpan,
                    isSuccess,
                    errorMsg
                ){setLocalUrlAttribute(picLocalPath,it)}
                // The field is cleared only when endSpan returned normally. After a caught
                // exception in a debug build, the old span reference stays in the field.
                choosePicSpan = null
                return ended
            }
            return false
        }
        val ended = endSpan(
            choosePicSpan,
            isSuccess,
            errorMsg
        ){setLocalUrlAttribute(picLocalPath,it)}
        choosePicSpan = null
        return ended
    }

    override fun startBizRequest() {
        LogTools.logError(this.javaClass.simpleName){ startBizRequestSpanMessage() }
        // tracer is only an alias for this, used to call the interface methods from inside the
        // nested lambdas.
        val tracer = this
        if (isDebugBuild()) {
            runCatching {
                // endUploadToCloud does its own debug check and runCatching. In a debug build, a
                // failure while closing the stale span is therefore handled there and the new span
                // still starts. In other builds it propagates and no new span is opened.
                uploadToCloudSpan?.takeIf { it.isRecording }?.let {
                    tracer.endUploadToCloud(
                        isSuccess = false,
                        url = "",
                        errorMsg = "UploadToCloud span not ended before starting BizRequest span"
                    )
                }
                bizRequestSpan = startChildSpan("ChildBizRequest")
            }
            // This return stops the non-debug path below from running a second time. Any exception
            // inside the block is dropped.
            return
        }
        uploadToCloudSpan?.takeIf { it.isRecording }?.let {
            tracer.endUploadToCloud(
                isSuccess = false,
                url = "",
                errorMsg = "UploadToCloud span not ended before starting BizRequest span"
            )
        }
        bizRequestSpan = startChildSpan("ChildBizRequest")
    }

    /**
     * One stage earlier the pattern is the same: a requestUploadInfoSpan that is still recording
     * is ended as failed, with an empty file name and upload type, before the cloud-upload span
     * starts.
     */
    override fun startUploadToCloud() {
        LogTools.logError(this.javaClass.simpleName){ startUploadToCloudSpanMessage() }
        val tracer = this
        if (isDebugBuild()) {
            runCatching {
                requestUploadInfoSpan?.takeIf { it.isRecording }?.let {
                    tracer.endRequestUploadInfo(
                        isSuccess = false,
                        errorMsg = "RequestUploadInfo span not ended before starting UploadToCloud span",
                        fileName = "",
                        upLoadType = ""
                    )
                }
                uploadToCloudSpan = startChildSpan("ChildUploadToCloud")
            }
            return
        }
        requestUploadInfoSpan?.takeIf { it.isRecording }?.let {
            tracer.endRequestUploadInfo(
                isSuccess = false,
                errorMsg = "RequestUploadInfo span not ended before starting UploadToCloud span",
                fileName = "",
                upLoadType = ""
            )
        }
        uploadToCloudSpan = startChildSpan("ChildUploadToCloud")
    }

    /**
     * Only the outcome and error message go to endSpan here. No attribute lambda is passed.
     */
    override fun endCheckPermission(
        isSuccess: Boolean,
        errorMsg: String
    ): Boolean {
        LogTools.logError(this.javaClass.simpleName){ endCheckPermissionSpanMessage() }
        if (isDebugBuild()) {
            runCatching {
                val ended = endSpan(
                    checkPermissionSpan,
                    isSuccess,
                    errorMsg
                )
                checkPermissionSpan = null
                return ended
            }
            return false
        }
        val ended = endSpan(
            checkPermissionSpan,
            isSuccess,
            errorMsg
        )
        checkPermissionSpan = null
        return ended
    }

    /**
     * The server URL is recorded capped at 100 characters. Callers that close this span as stale
     * pass an empty URL.
     */
    override fun endUploadToCloud(
        isSuccess: Boolean,
        url: String,
        errorMsg: String
    ): Boolean {
        LogTools.logError(this.javaClass.simpleName ){ endUploadToCloudSpanMessage() }
        if (isDebugBuild()) {
            runCatching {
                val ended = endSpan(
                    uploadToCloudSpan,
                    isSuccess,
                    errorMsg
                ){setServerUrlAttribute(url,it)}
                uploadToCloudSpan = null
                return ended
            }
            return false
        }
        val ended = endSpan(
            uploadToCloudSpan,
            isSuccess,
            errorMsg
        ){setServerUrlAttribute(url,it)}
        uploadToCloudSpan = null
        return ended
    }

    /**
     * A permission-check span that is still recording is closed as failed before the
     * choose-picture span opens.
     */
    override fun startChoosePic() {
        LogTools.logError(this.javaClass.simpleName ){ startChoosePicSpanMessage() }
        if (isDebugBuild()) {
            runCatching {
                checkPermissionSpan?.takeIf { it.isRecording }?.let {
                    endCheckPermission(false,"CheckPermission span not ended before starting ChoosePic span")
                }
                choosePicSpan = startChildSpan("ChildChoosePic")
            }
            return
        }
        checkPermissionSpan?.takeIf { it.isRecording }?.let {
            endCheckPermission(false,"CheckPermission span not ended before starting ChoosePic span")
        }
        choosePicSpan = startChildSpan("ChildChoosePic")
    }

    /**
     * The file name is stored as its first 50 characters and the upload type as given. For
     * example, a 70-character name keeps only its first 50 characters, while a 30-character name
     * is kept whole.
     */
    override fun endRequestUploadInfo(
        isSuccess: Boolean,
        errorMsg: String,
        fileName: String,
        upLoadType: String
    ): Boolean {
        LogTools.logError(this.javaClass.simpleName){ endRequestUploadInfoSpanMessage() }
        if (isDebugBuild()) {
            runCatching {
                val ended = endSpan(
                    requestUploadInfoSpan,
                    isSuccess,
                    errorMsg
                ){setUploadPicAttributes(fileName,upLoadType,it)}
                requestUploadInfoSpan = null
                return ended
            }
            return false
        }
        val ended = endSpan(
            requestUploadInfoSpan,
            isSuccess,
            errorMsg
        ){setUploadPicAttributes(fileName,upLoadType,it)}
        requestUploadInfoSpan = null
        return ended
    }

    /**
     * Children are closed in stage order, each as failed with a message naming that stage, and
     * only then is the root span ended with the caller's outcome. Each child's end is therefore
     * recorded before the root's.
     */
    override fun endTrace(
        isSuccess: Boolean,
        errorMsg: String,
    ) {
        LogTools.logError(this.javaClass.simpleName ){ endTraceMessage(isSuccess,errorMsg) }
        val tracer = this
        if (isDebugBuild()) {
            runCatching {
                // isRecording is the OpenTelemetry check for a span that has not yet been ended,
                // so children their callers already closed are skipped.
                checkPermissionSpan?.takeIf { it.isRecording }?.let {
                    endCheckPermission(false,"CheckPermission span not ended before ending trace")
                }

                choosePicSpan?.takeIf { it.isRecording }?.let {
                    tracer.endChoosePic(
                        isSuccess = false,
                        picLocalPath = "",
                        errorMsg = "ChoosePic span not ended before ending trace"
                    )
                }

                requestUploadInfoSpan?.takeIf { it.isRecording }?.let {
                    tracer.endRequestUploadInfo(
                        isSuccess = false,
                        errorMsg = "RequestUploadInfo span not ended before ending trace",
                        fileName = "",
                        upLoadType = ""
                    )
                }

                uploadToCloudSpan?.takeIf { it.isRecording }?.let {
                    tracer.endUploadToCloud(
                        isSuccess = false,
                        url = "",
                        errorMsg = "UploadToCloud span not ended before ending trace"
                    )
                }

                bizRequestSpan?.takeIf { it.isRecording }?.let {
                    endBizRequest(false,"BizRequest span not ended before ending trace")
                }

                // In a debug build this is reached only if none of the calls above threw. In debug
                // builds each of them catches its own errors and returns false.
                endRootSpan(isSuccess,errorMsg)

                // The end methods already null their own fields. These lines also drop spans that
                // were no longer recording or whose end threw, so the next startTrace begins with
                // empty fields.
                checkPermissionSpan = null
                choosePicSpan = null
                requestUploadInfoSpan = null
                uploadToCloudSpan = null
                bizRequestSpan = null
            }
            return
        }
        // In a non-debug build, an exception from any of these calls or from endRootSpan reaches
        // the caller, and the fields are then left as they are.
        checkPermissionSpan?.takeIf { it.isRecording }?.let {
            endCheckPermission(false,"CheckPermission span not ended before ending trace")
        }

        choosePicSpan?.takeIf { it.isRecording }?.let {
            tracer.endChoosePic(
                isSuccess = false,
                picLocalPath = "",
                errorMsg = "ChoosePic span not ended before ending trace"
            )
        }

        requestUploadInfoSpan?.takeIf { it.isRecording }?.let {
            tracer.endRequestUploadInfo(
                isSuccess = false,
                errorMsg = "RequestUploadInfo span not ended before ending trace",
                fileName = "",
                upLoadType = ""
            )
        }

        uploadToCloudSpan?.takeIf { it.isRecording }?.let {
            tracer.endUploadToCloud(
                isSuccess = false,
                url = "",
                errorMsg = "UploadToCloud span not ended before ending trace"
            )
        }

        bizRequestSpan?.takeIf { it.isRecording }?.let {
            endBizRequest(false,"BizRequest span not ended before ending trace")
        }

        endRootSpan(isSuccess,errorMsg)

        checkPermissionSpan = null
        choosePicSpan = null
        requestUploadInfoSpan = null
        uploadToCloudSpan = null
        bizRequestSpan = null
    }

    /**
     * Ends the business-request span with only the outcome and error message, then clears
     * bizRequestSpan once endSpan has returned.
     */
    override fun endBizRequest(
        isSuccess: Boolean,
        errorMsg: String
    ): Boolean {
        LogTools.logError(this.javaClass.simpleName ){ endBizRequestSpanMessage() }
        if (isDebugBuild()) {
            runCatching {
                val ended = endSpan(
                    bizRequestSpan,
                    isSuccess,
                    errorMsg
                )
                bizRequestSpan = null
                return ended
            }
            return false
        }
        val ended = endSpan(
            bizRequestSpan,
            isSuccess,
            errorMsg
        )
        bizRequestSpan = null
        return ended
    }

    /**
     * Permission checking is the first stage. Unlike the other start methods, this one closes no
     * earlier span and only opens a child span.
     */
    override fun startCheckPermission() {
        LogTools.logError(this.javaClass.simpleName ){ startCheckPermissionSpanMessage() }
        if (isDebugBuild()) {
            runCatching {
                checkPermissionSpan = startChildSpan("ChildCheckPermission")
            }
            return
        }
        checkPermissionSpan = startChildSpan("ChildCheckPermission")
    }

    /**
     * The root span is started with room attributes set through a lambda that receives the new
     * span. userId appears only in the log text.
     */
    override fun startTrace(
        roomId: Long,
        userId: Long,
        bizName: String
    ) {
        LogTools.logError(this.javaClass.simpleName){ startTraceMessage(roomId, userId, bizName) }
        if (isDebugBuild()) {
            runCatching {
                startRootSpan("RootUploadPic"){setRoomAttributes(roomId,bizName,it)}
            }
            return
        }
        startRootSpan("RootUploadPic"){setRoomAttributes(roomId,bizName,it)}
    }

    /**
     * A choose-picture span that is still recording is ended as failed, with an empty local path,
     * before the upload-info span opens.
     */
    override fun startRequestUploadInfo() {
        LogTools.logError(this.javaClass.simpleName){ startRequestUploadInfoSpanMessage() }
        val tracer = this
        if (isDebugBuild()) {
            runCatching {
                choosePicSpan?.takeIf { it.isRecording }?.let {
                    tracer.endChoosePic(
                        isSuccess = false,
                        picLocalPath = "",
                        errorMsg = "ChoosePic span not ended before starting RequestUploadInfo span"
                    )
                }
                requestUploadInfoSpan = startChildSpan("ChildRequestUploadInfo")
            }
            return
        }
        choosePicSpan?.takeIf { it.isRecording }?.let {
            tracer.endChoosePic(
                isSuccess = false,
                picLocalPath = "",
                errorMsg = "ChoosePic span not ended before starting RequestUploadInfo span"
            )
        }
        requestUploadInfoSpan = startChildSpan("ChildRequestUploadInfo")
    }

    /**
     * Helpers shared by all instances: log message builders and setters that write stage
     * attributes onto a given span.
     */
    companion object{

        private fun startBizRequestSpanMessage(): String{
            return "call startBizRequestSpan"
        }

        private fun startUploadToCloudSpanMessage(): String{
            return "call startUploadToCloudSpan"
        }

        private fun endCheckPermissionSpanMessage(): String{
            return "call endCheckPermissionSpan"
        }

        private fun endUploadToCloudSpanMessage(): String{
            return "call endUploadToCloudSpan"
        }

        private fun startChoosePicSpanMessage(): String {
            return "call startChoosePicSpan"
        }

        private fun endRequestUploadInfoSpanMessage(): String{
            return "call endRequestUploadInfoSpan"
        }

        /**
         * Only endTrace and startTrace put their arguments into the log text. The other messages
         * are fixed strings.
         */
        private fun endTraceMessage(isSuccess: Boolean, errorMsg: String): String{
            return "call endTrace isSuccess:$isSuccess errorMsg:$errorMsg"
        }

        private fun endBizRequestSpanMessage(): String{
            return "call endBizRequestSpan"
        }

        private fun startCheckPermissionSpanMessage(): String{
            return "call startCheckPermissionSpan"
        }

        /**
         * For roomId 12, userId 34 and bizName avatar, this gives "call startTrace roomId=12
         * userId=34 bizName=avatar".
         */
        private fun startTraceMessage(roomId: Long,userId: Long,bizName: String): String{
            return "call startTrace roomId=$roomId userId=$userId bizName=$bizName"
        }

        private fun startRequestUploadInfoSpanMessage(): String{
            return "call startRequestUploadInfoSpan"
        }

        private fun endChoosePicSpanMessage(): String{
            return "call endChoosePicSpan"
        }

        /**
         * 设置房间相关的 OpenTelemetry 属性
         */
        private fun setRoomAttributes(roomId: Long, bizName: String,span: Span) {
            // roomId is stored as a long attribute, and bizName becomes the upload business type.
            span.setAttribute("ludoroom.roomid", roomId)
            // The user attribute is read from UserManager's basic info at the moment the root span
            // starts, not from the userId passed to startTrace.
            span.setAttribute("user.idx", UserManager.getInstance().getBasicInfo().prettyId)
            span.setAttribute("ludoroom.uploadPicBizType", bizName)
        }

        /**
         * 设置本地图片路径属性
         */
        private fun setLocalUrlAttribute(picLocalPath: String,span: Span) {
            // 限制长度避免过长
            span.setAttribute(
                "ludoroom.uploadPicLocalUrl",
                picLocalPath.take(100)
            )
        }

        /**
         * 设置上传图片相关的属性
         */
        private fun setUploadPicAttributes(fileName: String, upLoadType: String,span: Span) {
            // 限制长度避免过长
            span.setAttribute(
                "ludoroom.uploadPicFileName",
                fileName.take(50)
            )
            // upLoadType is written as given, with no length cap, unlike fileName above.
            span.setAttribute(
                "ludoroom.uploadPicUploadType",
                upLoadType
            )
        }

        /**
         * 设置服务器URL属性
         */
        private fun setServerUrlAttribute(url: String,span: Span) {
            // 限制长度避免过长
            span.setAttribute(
                "ludoroom.uploadPicServerUrl",
                url.take(100)
            )
        }
    }
}
