/*
 * Connects named debug config keys to callbacks. Every method returns at once unless
 * DebugToolManager reports debug enabled. Otherwise it registers an observer for one key, using
 * the given lifecycle owner, and passes a callback object such as DebugConfig, ChatUiMarker or
 * MockYoutubeErrorObserver. The controller holds no state between calls.
 */
package com.norrira.ludochat.utils.debug

import androidx.lifecycle.LifecycleOwner
import com.raldelor.logtools.LogTools
import com.norrira.ludochat.ui.frag.ChatUiMarker
import app.download.ResourceDownloadLogger
import kotlin.jvm.internal.Ref
import app.util2.AppContextHolder
import analytics.DebugToolManager
class DebugPanelController {
    fun openPreSocketModePanel(lifecycleOwner: LifecycleOwner) {
        if (!DebugToolManager.isDebugEnabled()) return
        DebugToolManager.getBooleanConfig("PreSocketMode", false)
        DebugToolManager.observeIntConfig(lifecycleOwner, "PreSocketMode", DebugConfig())
    }

    fun registerMockYoutubePlayerErrors(
        lifecycleOwner: LifecycleOwner,
        onSimulate: (Int, String) -> Unit
    ) {
        if (!DebugToolManager.isDebugEnabled()) return
        // Each listed code gets its own observer under a key built from it: code 150 is watched as
        // MockYoutubePlayerError_150, and its callback carries 150 with onSimulate.
        listOf(5, 101, 150, 151, 152).forEach { errorCode ->
            DebugToolManager.observeBooleanConfig(
                lifecycleOwner,
                "MockYoutubePlayerError_$errorCode",
                MockYoutubeErrorObserver(onSimulate, errorCode)
            )
        }
    }

    fun openDomainProxyPanel(lifecycleOwner: LifecycleOwner) {
        if (!DebugToolManager.isDebugEnabled()) return
        DebugToolManager.observeBooleanConfig(lifecycleOwner, "OpenDomainProxyPanel", ChatUiMarker())
    }

    fun observeRoomTheme(lifecycleOwner: LifecycleOwner) {
        if (!DebugToolManager.isDebugEnabled()) return
        DebugToolManager.observeIntConfig(lifecycleOwner, "RoomThemeSwitch", RoomThemeSwitchObserver(this))
        // A fresh holder is made on every call and passed only to the auto-play observer below, so
        // its job state is never shared across calls.
        val job: Ref.ObjectRef<Any?> = Ref.ObjectRef()
        DebugToolManager.observeIntConfig(
            lifecycleOwner,
            "RoomThemeAutoPlay",
            RoomThemeAutoPlayObserver(job, lifecycleOwner, this)
        )
    }

    fun openResourceDownloadPanel(lifecycleOwner: LifecycleOwner) {
        if (!DebugToolManager.isDebugEnabled()) return
        // The current value is read once so the dialog opens right away if already on; later
        // changes go to the observer registered below.
        val open = DebugToolManager.getBooleanConfig("ResourceDownloadPanel", false)
        if (open) ResourceDownloadLogger.show(AppContextHolder.getContext())
        LogTools.logDebug("DevTest") { "debugResourceDownloadPanel openResourceDownloadPanel open:$open" }
        DebugToolManager.observeIntConfig(lifecycleOwner, "ResourceDownloadPanel", DebugConfig())
    }
}
