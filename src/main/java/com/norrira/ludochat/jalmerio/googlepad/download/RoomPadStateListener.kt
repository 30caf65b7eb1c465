/*
 * Receives Play asset pack state updates, keeps only packs listed in JalmeRioConfig.effectNames,
 * and turns them into PadDownloadCallback events. Downloading states become a percent progress,
 * completion reports the total byte size, and failed, canceled and unknown states go to the
 * failure callback with their status code. Pending, transferring and not-installed states are only
 * logged. When a pack waits for Wi-Fi, the listener asks on the main thread for the user to allow
 * mobile data, using the activity of the top fragment, and the wifiConfirmShown flag keeps that
 * request from being made again.
 */
package com.norrira.ludochat.jalmerio.googlepad.download

import android.app.Activity
import com.norrira.ludochat.ext_fun.topFragment
import app.analytics.gpad.GPadLogger
import app.jalmerio.pad.PadDownloadCallback
import com.google.android.play.core.assetpacks.AssetPackManager
import com.google.android.play.core.assetpacks.AssetPackState
import com.google.android.play.core.assetpacks.AssetPackStateUpdateListener
import com.google.android.play.core.assetpacks.model.AssetPackStatus
import com.google.android.play.core.ktx.requestCellularDataConfirmation
import com.norrira.ludochat.jalmerio.googlepad.model.JalmeRioConfig
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class RoomPadStateListener(
    private val assetPackManager: AssetPackManager,
    private val callback: PadDownloadCallback
) : AssetPackStateUpdateListener {

    /**
     * Set once the confirmation coroutine is launched and never cleared, so later WAITING_FOR_WIFI
     * updates from any tracked pack skip the dialog.
     */
    private var wifiConfirmShown = false

    override fun onStateUpdate(assetPackState: AssetPackState) {
        val packName = assetPackState.name()
        // Updates for packs outside JalmeRioConfig.effectNames are dropped, so other packs never
        // reach the callback.
        if (!JalmeRioConfig.effectNames.contains(packName)) {
            return
        }
        when (assetPackState.status()) {
            AssetPackStatus.PENDING -> {
                GPadLogger.logError("PAD_ROOM_DOWNLOAD") { "谷歌渠道包：$packName status: AssetPackStatus: PENDING" }
            }
            AssetPackStatus.DOWNLOADING -> {
                val totalBytes = assetPackState.totalBytesToDownload()
                // A zero or unknown total would break the percent division, so such updates send
                // no progress.
                if (totalBytes <= 0) {
                    return
                }
                // Computed in Long before narrowing and truncated, so 25 of 200 bytes gives 2500 /
                // 200 = 12.
                val progress = ((100 * assetPackState.bytesDownloaded()) / totalBytes).toInt()
                callback.onDownloadProgress(packName, progress)
            }
            AssetPackStatus.TRANSFERRING -> {
                GPadLogger.logError("PAD_ROOM_DOWNLOAD") { "谷歌渠道包：$packName status: AssetPackStatus: TRANSFERRING" }
            }
            AssetPackStatus.COMPLETED -> {
                GPadLogger.logError("PAD_ROOM_DOWNLOAD") { "谷歌渠道$packName 下载完成" }
                callback.onDownloadCompleted(packName, assetPackState.totalBytesToDownload())
            }
            AssetPackStatus.FAILED -> {
                callback.onDownloadFailed(packName, AssetPackStatus.FAILED, "谷歌渠道包：$packName 资源下载失败, AssetPackStatus: FAILED")
            }
            AssetPackStatus.CANCELED -> {
                callback.onDownloadFailed(packName, AssetPackStatus.CANCELED, "谷歌渠道包：$packName 资源下载失败, AssetPackStatus: CANCELED")
            }
            AssetPackStatus.WAITING_FOR_WIFI -> {
                GPadLogger.logError("PAD_ROOM_DOWNLOAD") { "$packName 暂停PAD下载，等待WIFI" }
                handleWifiConfirmation()
            }
            AssetPackStatus.NOT_INSTALLED -> {
                GPadLogger.logError("PAD_ROOM_DOWNLOAD") { "谷歌渠道包：$packName status: AssetPackStatus: NOT_INSTALLED" }
            }
            AssetPackStatus.UNKNOWN -> {
                callback.onDownloadFailed(packName, AssetPackStatus.UNKNOWN, "谷歌渠道包：$packName 资源下载失败, AssetPackStatus: UNKNOWN")
            }
        }
    }

    private fun handleWifiConfirmation() {
        if (!wifiConfirmShown) {
            MainScope().launch {
                // The dialog needs an activity, so with no top fragment or no attached activity
                // the coroutine ends without asking.
                val activity = topFragment()?.activity ?: return@launch
                // Suspends until the dialog returns a result code, and both outcomes are only
                // logged.
                val result = assetPackManager.requestCellularDataConfirmation(activity)
                when (result) {
                    Activity.RESULT_OK -> { // -1
                        GPadLogger.logError("PAD_ROOM_DOWNLOAD") { "Confirmation dialog has been accepted." }

                    }
                    Activity.RESULT_CANCELED -> { // 0
                        GPadLogger.logError("PAD_ROOM_DOWNLOAD") { "Confirmation dialog has been denied by the user." }
                    }
                }
            }

            wifiConfirmShown = true
        }
    }
}
