/*
 * When invoked, ignores the error message and sends a share response with code -2002 through the
 * holder's share client.
 */
package app.share.channel

import app.platform.auth.ShareWebViewTask
import com.peldaren.support.platform.share.bean.ShareResponse

class InitErrorAction(private val holder: ShareWebViewTask) : (String) -> Unit {
    override fun invoke(errorMessage: String) {
        val response = ShareResponse.createShareResponse(-2002)
        holder.shareClient.execute(response)
    }
}
