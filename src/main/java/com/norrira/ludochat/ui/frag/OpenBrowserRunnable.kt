package com.norrira.ludochat.ui.frag

import android.content.Intent
import android.net.Uri
import com.norrira.games.navigation.ActivityTracker
import com.norrira.yallagames.StringDecoder

internal class OpenBrowserRunnable(private val url: String?) : Runnable {
    override fun run() {
        val intent = Intent()
        intent.setData(Uri.parse(url))
        intent.setAction(StringDecoder.decode(""))
        ActivityTracker.getInstance().roomChatApi.getContext().startActivity(intent)
    }
}
