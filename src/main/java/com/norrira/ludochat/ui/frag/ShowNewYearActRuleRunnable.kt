/*
 * Singleton Runnable that shows a dialog through DialogHelper in roomChatApi's context. It passes
 * the event_rules string resource, a decoded text and the number 450.
 */
package com.norrira.ludochat.ui.frag

import app.util2.DialogHelper
import app.util2.ResourceUtils
import com.norrira.games.navigation.ActivityTracker
import com.norrira.ludochat.R
import com.norrira.yallagames.StringDecoder

internal object ShowNewYearActRuleRunnable : Runnable {
    override fun run() {
        DialogHelper.showDialog(
            ActivityTracker.getInstance().roomChatApi.context, ResourceUtils.getString(R.string.event_rules), StringDecoder.decode(""), 450
        )
    }
}
