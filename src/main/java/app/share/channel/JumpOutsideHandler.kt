/*
 * Launches an intent-scheme URI from the share web view in an outside app, and shows a toast
 * instead if any exception occurs while parsing or starting it.
 */
package app.share.channel

import android.content.Intent
import app.platform.auth.ShareWebViewTask
import app.util7.showToast

class JumpOutsideHandler(private val host: ShareWebViewTask) : (String) -> Unit {
    override fun invoke(uri: String) {
        try {
            val intent = Intent.parseUri(uri, Intent.URI_INTENT_SCHEME)
            intent.addCategory(Intent.CATEGORY_BROWSABLE)
            // With component and selector cleared, only the intent's data, action and the
            // browsable category decide which app receives it.
            intent.component = null
            intent.selector = null
            host.shareClient.getHostActivity().startActivityIfNeeded(intent, -1)
        } catch (e: Exception) {
            e.printStackTrace()
            val activity = host.shareClient.getHostActivity()
            showToast(activity, NoAppOpenMessageActivity(activity))
        }
    }
}
