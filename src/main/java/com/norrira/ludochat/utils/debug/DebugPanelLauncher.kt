/*
 * Each opener does nothing unless DebugToolHelper reports debugging enabled; otherwise it
 * registers an observer bound to the given LifecycleOwner under a string key. The
 * resource-download opener also reads its flag first, shows the download logger immediately when
 * the flag is true, and logs the flag value before observing.
 */
package com.norrira.ludochat.utils.debug

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import app.download.ResourceDownloadLogger
import app.util2.AppContextHolder
import com.raldelor.logtools.LogTools
import com.norrira.ludochat.ui.frag.ChatUiMarker
import tracking.DebugToolHelper

class DebugPanelLauncher {

    companion object {
        private const val TEST_TAG = "DevTest"

        private fun buildResourceLogMessage(open: Boolean): String {
            return "debugResourceDownloadPanel openResourceDownloadPanel open:$open"
        }
    }

    fun openDomainProxyPanel(lifecycleOwner: LifecycleOwner) {
        if (!DebugToolHelper.isDebugEnabled()) {
            return
        }
        DebugToolHelper.observe(lifecycleOwner, "OpenDomainProxyPanel", ChatUiMarker())
    }

    fun openPreSocketModePanel(lifecycleOwner: LifecycleOwner) {
        if (!DebugToolHelper.isDebugEnabled()) {
            return
        }
        DebugToolHelper.getBoolean("PreSocketMode", false)
        DebugToolHelper.observeCustom(lifecycleOwner, "PreSocketMode", DebugConfig())
    }

    fun openResourceDownloadPanel(lifecycleOwner: LifecycleOwner) {
        if (!DebugToolHelper.isDebugEnabled()) {
            return
        }
        // The stored flag is checked before observing, so a panel already switched on is shown
        // now; when the flag is unset it counts as false.
        val open = DebugToolHelper.getBoolean("ResourceDownloadPanel", false)
        if (open) {
            val context: Context = AppContextHolder.getContext()
            ResourceDownloadLogger.show(context)
        }
        // The message is supplied as a lambda and includes the flag value read above.
        LogTools.logError(TEST_TAG) { buildResourceLogMessage(open) }
        DebugToolHelper.observeCustom(lifecycleOwner, "ResourceDownloadPanel", DebugConfig())
    }

}
