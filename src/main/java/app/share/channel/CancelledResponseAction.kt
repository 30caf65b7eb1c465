/*
 * When invoked, builds a share response with error code -1 and passes it to the holder's share
 * client.
 */
package app.share.channel

import app.platform.auth.ShareWebViewTask
import com.peldaren.support.platform.share.bean.ShareResponse

class CancelledResponseAction(private val holder: ShareWebViewTask) : () -> Unit {
    override fun invoke() {
        val response = ShareResponse.createShareResponse(-1)
        holder.shareClient.execute(response)
    }
}
