/*
 * Restarts gift video downloads when the network comes back. A disconnect sets a flag. A later
 * connect either refetches the video data when diffVideoList is empty or resumes startDownload on
 * the manager's scope.
 */
package com.norrira.ludochat.jalmerio

import kotlinx.coroutines.launch
import com.raldelor.logtools.LogTools
import app.util2.NetworkMonitor

class NetChangeListener : NetworkMonitor.NetworkListener {

    @JvmField
    var disconnected: Boolean = false
    @JvmField
    var initialConnectPending: Boolean = true

    override fun onDisconnected() {
        LogTools.logError(DownloadGiftVideoManager.TAG) { "onDisConnect --->网络中断" }
        disconnected = true
    }

    override fun onConnected() {
        // The first onConnected with no disconnect before it is ignored and clears
        // initialConnectPending. Only later connects, or connects after a drop, start downloads.
        if (!disconnected && initialConnectPending) {
            disconnected = false
            initialConnectPending = false
            LogTools.logError(DownloadGiftVideoManager.TAG) { "netChangeListener onConnect --->return" }
            return
        }
        LogTools.logError(DownloadGiftVideoManager.TAG) { "onConnect --->有网络后重新下载礼物动效 " }
        disconnected = false
        if (DownloadGiftVideoManager.diffVideoList.isEmpty()) {
            // 有网络后重新下载礼物动效
            DownloadGiftVideoManager.getVideoGiftData()
        } else {
            // The downloading flag is set before the coroutine is launched, so it is already true
            // when startDownload runs.
            DownloadGiftVideoManager.fetchInProgress = true
            DownloadGiftVideoManager.scope.launch {
                DownloadGiftVideoManager.startDownload()
            }
        }
    }
}
