/*
 * Reports the end of an upload for one bizType. On success or failure it first traces the result
 * and then finishes the trace, so each finished upload closes its trace. Failure codes are traced
 * as strings.
 */
package app.span

import com.norrira.ludochat.techtrace.tracer.biz.uploadpic.UploadPicBizType
import com.norrira.ludochat.utils.UploadUtils

abstract class BaseUploadCallback(val bizType: UploadPicBizType) : UploadUtils.UploadCallback {
    override fun onFailed(failedType: Int) {
        DialogLauncher.traceUploadResult(bizType, false, failedType.toString())
        DialogLauncher.finishTrace(bizType)
    }

    override fun onSuccess(url: String) {
        DialogLauncher.traceUploadResult(bizType, true)
        DialogLauncher.finishTrace(bizType)
    }
}
