package app.engine.span

import android.net.Uri
import analytics.RoomTag2
import analytics.SailfishLogger
import app.upload2.UploadCallback
import com.norrira.ludochat.techtrace.tracer.biz.uploadpic.UploadPicBizType

abstract class RoomPicUploadCallback(private val bizType: UploadPicBizType) : UploadCallback {

    /**
     * The URL is recorded as the reason, or an empty string when it is null.
     */
    override fun onSuccess(url: String?) {
        SailfishLogger.instance.debug(RoomTag2.imageUpload) { "room upload succeed" }

        SailfishUploadPicTracer.instance.endUploadResult(
            bizType = bizType,
            success = true,
            reason = url ?: ""
        )
    }

    override fun onFinish(hasPermission: Boolean) {
        super.onFinish(hasPermission)
        SailfishLogger.instance.debug(RoomTag2.imageUpload) { "READ_MEDIA_IMAGES hasPermission：$hasPermission" }

        SailfishUploadPicTracer.instance.endPermissionCheck(
            bizType = bizType,
            success = hasPermission
        )

        // The choose-pic stage is started only when permission was granted.
        if (hasPermission) {
            SailfishUploadPicTracer.instance.startChoosePic(
                bizType = bizType
            )
        }
    }

    /**
     * The error message is only logged. The result carries no reason.
     */
    override fun onError(errorMsg: String?) {
        SailfishLogger.instance.warn(RoomTag2.imageUpload) { "room upload failed: $errorMsg" }

        SailfishUploadPicTracer.instance.endUploadResult(
            bizType = bizType,
            success = false
        )
    }

    override fun onFileReady(path: String?, uri: Uri?) {
        super.onFileReady(path, uri)
        SailfishUploadPicTracer.instance.endUploadStatus(
            bizType = bizType,
            success = true,
            reason = path ?: ""
        )
    }

    override fun onCancel(isNoPermission: Boolean) {
        super.onCancel(isNoPermission)
        // A cancel caused by missing permission ends no upload status here.
        if (!isNoPermission) {
            SailfishLogger.instance.debug(RoomTag2.imageUpload) { "no select pic" }

            SailfishUploadPicTracer.instance.endUploadStatus(
                bizType = bizType,
                success = false
            )
        }
    }

    override fun onTimeOut() {
        super.onTimeOut()
    }
}
