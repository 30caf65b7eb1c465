/*
 * Turns room image-picker and upload callbacks into tracer stages for one bizType, in the order
 * the callbacks arrive. onFinish closes the permission check and opens the choose-pic stage only
 * when permission was granted. onFileReady closes that stage as a success, and a cancel not caused
 * by missing permission closes it as a failure. onSuccess and onError then close the
 * upload-to-cloud stage.
 */
package app.engine.span

import android.net.Uri
import analytics.RoomTag2
import analytics.SailfishLogger
import app.upload2.UploadCallback
import com.norrira.ludochat.techtrace.tracer.biz.uploadpic.UploadPicBizType

abstract class RoomPicUploadCallback(private val bizType: UploadPicBizType) : UploadCallback {

    /**
     * The URL is recorded as the uploaded URL, or an empty string when it is null.
     */
    override fun onSuccess(url: String?) {
        SailfishLogger.debug(RoomTag2.imageUpload) { "room upload succeed" }

        SailfishUploadPicTracer.endUploadToCloud(
            bizType = bizType,
            isSuccess = true,
            url = url ?: ""
        )
    }

    override fun onFinish(hasPermission: Boolean) {
        super.onFinish(hasPermission)
        SailfishLogger.debug(RoomTag2.imageUpload) { "READ_MEDIA_IMAGES hasPermission：$hasPermission" }

        SailfishUploadPicTracer.endCheckPermission(
            bizType = bizType,
            isSuccess = hasPermission
        )

        // A denied check opens no choose-pic stage.
        if (hasPermission) {
            SailfishUploadPicTracer.startChoosePic(
                bizType = bizType
            )
        }
    }

    /**
     * The error message is only logged. The result carries no error message.
     */
    override fun onError(errorMsg: String?) {
        SailfishLogger.warn(RoomTag2.imageUpload) { "room upload failed: $errorMsg" }

        SailfishUploadPicTracer.endUploadToCloud(
            bizType = bizType,
            isSuccess = false
        )
    }

    override fun onFileReady(path: String?, uri: Uri?) {
        // A null path is recorded as an empty string.
        SailfishUploadPicTracer.endChoosePic(
            bizType = bizType,
            isSuccess = true,
            picLocalPath = path ?: ""
        )
    }

    override fun onCancel(isNoPermission: Boolean) {
        super.onCancel(isNoPermission)
        // A cancel caused by missing permission ends no choose-pic stage here.
        if (!isNoPermission) {
            SailfishLogger.debug(RoomTag2.imageUpload) { "no select pic" }

            SailfishUploadPicTracer.endChoosePic(
                bizType = bizType,
                isSuccess = false
            )
        }
    }

    /**
     * A timeout logs nothing and ends no tracer stage.
     */
    override fun onTimeOut() {
    }
}
