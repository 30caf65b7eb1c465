package app.engine.span

import com.norrira.ludochat.techtrace.tracer.biz.uploadpic.UploadPicBizType
import com.norrira.ludochat.utils.UploadUtils.UploadCallback

abstract class PicUploadCallback(private val bizType: UploadPicBizType) : UploadCallback {

    override fun onFailure(failedType: Int) {
        SailfishUploadPicTracer.instance.endBizRequestStatus(
            bizType = bizType,
            success = false,
            reason = failedType.toString()
        )

        // The status is closed before the trace it belongs to, on both success and failure.
        SailfishUploadPicTracer.instance.endBizRequestTrace(
            bizType = bizType
        )
    }

    override fun onSuccess(url: String) {
        SailfishUploadPicTracer.instance.endBizRequestStatus(
            bizType = bizType,
            success = true
        )

        SailfishUploadPicTracer.instance.endBizRequestTrace(
            bizType = bizType
        )
    }
}
