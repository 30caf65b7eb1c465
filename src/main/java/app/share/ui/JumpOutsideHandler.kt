/*
 * Opens a link string as an intent URI from the link tab's host context. If parsing or launching
 * fails, it prints the trace and shows a FallbackTab through BuildFlags.showFallback.
 */
package app.share.ui

import android.content.Intent
import share.LinkTab
import util.BuildFlags

class JumpOutsideHandler(val request: LinkTab) : (String) -> Unit {
    override fun invoke(linkMsg: String) {
        try {
            val intent = Intent.parseUri(
                linkMsg,
                Intent.URI_INTENT_SCHEME
            )
            intent.addCategory("android.intent.category.BROWSABLE")
            // With the component and selector cleared, only an implicit BROWSABLE match can handle
            // the parsed intent.
            intent.component = null
            intent.selector = null
            request.provider.hostContext
                .startActivityIfNeeded(intent, -1)

        } catch (e: Exception) {
            e.printStackTrace()
            val context = request.provider.hostContext
            BuildFlags.showFallback(context, FallbackTab(context))
        }
    }
}
