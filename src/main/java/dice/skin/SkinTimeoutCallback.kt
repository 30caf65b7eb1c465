/*
 * Runs an optional lambda when a SKIN request times out and ignores responses.
 */
package dice.skin

import com.norrira.protobuf.HallProtobuf
import response.ProtoResponse
import response.ResponseCallback
class SkinTimeoutCallback(
    private val timeout: (() -> Unit)?
) : ResponseCallback<HallProtobuf.SkinResponse> {

    override fun onResponse(response: ProtoResponse<HallProtobuf.SkinResponse>?) {
        // Intentionally ignored: callers use this callback for timeout-only flows.
    }

    /**
     * A null lambda makes the timeout a no-op.
     */
    override fun onTimeOut() {
        timeout?.invoke()
    }
}
