package com.norrira.games.common.metrics

import com.qiniu.android.http.ResponseInfo
import com.qiniu.android.storage.UpCompletionHandler
import kotlinx.coroutines.CancellableContinuation
import org.json.JSONObject
import kotlin.coroutines.resume

/**
 * Handles upload completion by resuming a coroutine continuation.
 *
 * This class implements the [UpCompletionHandler] interface and is responsible for
 * processing the result of an asynchronous upload operation. When the upload finishes
 * (whether successfully or with an error), it resumes the associated coroutine with
 * the upload response information.
 *
 * @param continuation The coroutine continuation to resume upon upload completion.
 *                     This continuation must have [ResponseInfo] as its expected type.
 */
class UploadCompletionResumer(
    private val continuation: CancellableContinuation<ResponseInfo>
) : UpCompletionHandler {
    /**
     * Called when the upload operation is complete.
     * @param key The key of the uploaded file.
     * @param info The response information from the upload operation.
     * @param response The response body (can be null).
     */
    @Suppress("UNCHECKED_CAST")
    override fun complete(key: String?, info: ResponseInfo?, response: JSONObject?) {
        // Only resume if the continuation is still active; the info is passed on as given
        if (continuation.isActive) (continuation as CancellableContinuation<ResponseInfo?>).resume(info)
    }
}
