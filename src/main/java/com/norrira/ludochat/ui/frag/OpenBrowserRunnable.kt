/*
 * Runnable that builds an intent with the given URL as its data and a decoded action. It then
 * starts that intent from the topmost tracked activity.
 */
package com.norrira.ludochat.ui.frag

import android.content.Intent
import android.net.Uri
import com.norrira.yallagames.StringDecoder
import tracker.ActivityTracker

internal class OpenBrowserRunnable(private val url: String?) : Runnable {
    override fun run() {
        val intent = Intent()
        intent.setData(Uri.parse(url))
        intent.setAction(StringDecoder.decode(""))
        // No flags are added, so the new activity is started within the top activity's own task.
        ActivityTracker.getInstance().topActivity.startActivity(intent)
    }
}
