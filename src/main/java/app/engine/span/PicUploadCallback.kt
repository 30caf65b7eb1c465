/*
 * Reports the end of an upload to SailfishUploadPicTracer for one bizType. Each outcome first ends
 * the biz request and then the whole trace. A failure passes its numeric failedType as error text,
 * so 3 becomes "3".
 */
package app.engine.span

import com.norrira.ludochat.techtrace.tracer.biz.uploadpic.UploadPicBizType
import com.norrira.ludochat.utils.UploadUtils.UploadCallback

abstract class PicUploadCallback(private val bizType: UploadPicBizType) : UploadCallback {

    override fun onFailed(failedType: Int) {
        SailfishUploadPicTracer.endBizRequest(
            bizType = bizType,
            isSuccess = false,
            errorMsg = failedType.toString()
        )

        SailfishUploadPicTracer.endTrace(
            bizType = bizType,
            isSuccess = false
        )
    }

    override fun onSuccess(url: String) {
        SailfishUploadPicTracer.endBizRequest(
            bizType = bizType,
            isSuccess = true
        )

        // isSuccess is left out here, so endTrace's default applies.
        SailfishUploadPicTracer.endTrace(
            bizType = bizType
        )
    }
}
