/*
 * Adds tracing and logging to the stages of MediaPickerListener for one bizType. These stages are
 * the permission check, the start of picking, file selection, closing the picker and the final
 * upload result. The interface has no default behaviour, so no override calls super. Log
 * text is built in lambdas from companion helpers that always include
 * bizType.name as the scene.
 */
package app.span

import android.net.Uri
import app.engine.span.SailfishUploadPicTracer
import app.upload.MediaPickerListener
import com.norrira.ludochat.techtrace.tracer.biz.uploadpic.UploadPicBizType
import com.raldelor.logtools.LogTools
import updateRoomLevelProportion.LogTagProvider

abstract class RoomUploadCallback(val bizType: UploadPicBizType) : MediaPickerListener {

    override fun onLoading(hasPer: Boolean) {
        // The permission result is traced every time, before the branch below.
        SailfishUploadPicTracer.endCheckPermission(bizType, hasPer)
        // Only a granted permission starts a pick trace. A denied one is just logged.
        if (hasPer) {
            SailfishUploadPicTracer.startChoosePic(bizType)
        } else {
            LogTools.logInfo(LogTagProvider.tag()) { noPermissionMessage(this) }
        }
    }

    override fun onFailed(reason: String?) {
        LogTools.logError(LogTagProvider.tag()) { failureMessage(this, reason) }
        SailfishUploadPicTracer.endUploadToCloud(bizType, false)
    }

    override fun onFileSelected(imagePath: String?, imageUri: Uri?) {
        // A null imagePath is traced as an empty string.
        SailfishUploadPicTracer.endChoosePic(bizType, true, imagePath ?: "")
    }

    override fun onFinished(everShown: Boolean) {
        // When everShown is false, a no-selection message is logged and a failed pick result is
        // recorded. Nothing is traced otherwise.
        if (!everShown) {
            LogTools.logInfo(LogTagProvider.tag()) { noPickMessage(this) }
            SailfishUploadPicTracer.endChoosePic(bizType, false)
        }
    }

    override fun onSuccess(url: String?) {
        LogTools.logInfo(LogTagProvider.tag()) { successMessage(this) }
        // A null url is traced as an empty string.
        SailfishUploadPicTracer.endUploadToCloud(bizType, true, url ?: "")
    }

    override fun onTimeOut() {
    }

    companion object {
        private fun successMessage(callback: RoomUploadCallback): String = "room upload succeed, scene: ${callback.bizType.name}"

        private fun noPermissionMessage(callback: RoomUploadCallback): String = "no READ_MEDIA_IMAGES permission, scene: ${callback.bizType.name}"

        private fun noPickMessage(callback: RoomUploadCallback): String  = "no select pic, scene: ${callback.bizType.name}"

        private fun failureMessage(callback: RoomUploadCallback, reason: String?): String = "room upload failed, scene: ${callback.bizType.name}, $reason"
    }
}
