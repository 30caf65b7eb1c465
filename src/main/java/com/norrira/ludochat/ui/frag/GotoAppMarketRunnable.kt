/*
 * Singleton Runnable that builds an intent whose URI is a decoded prefix followed by this app's
 * package name. The intent is bound by setPackage to a decoded target package and started from the
 * topmost tracked activity.
 */
package com.norrira.ludochat.ui.frag

import android.content.Intent
import android.net.Uri
import com.norrira.yallagames.StringDecoder
import tracker.ActivityTracker

internal object GotoAppMarketRunnable : Runnable {
    override fun run() {
        // Returns without doing anything when no activity is on top.
        val activity = ActivityTracker.getInstance().topActivity ?: return
        val targetPackage = StringDecoder.decode("")
        // Any exception, such as no app being able to handle the intent, is printed and swallowed,
        // so the caller never sees a failure.
        try {
            val uri = Uri.parse(StringDecoder.decode("") + activity.packageName)
            val intent = Intent(StringDecoder.decode(""), uri)
            intent.setPackage(targetPackage)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            activity.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
