/*
 * Collects non-zero volume samples as timestamped strings while a timer runs, and sends them in
 * batches as a room report. On each 60-second tick, startTimer hands the shared volumeList to
 * reportVolumes, which copies it into a JSON array, clears it and passes the array to sendReport.
 * flushVolumes stops the timer and sends whatever is left. Because addVolume only records while a
 * timer is live, startTimer must run before any samples are kept; setSessionId tags the reports
 * that follow.
 */
package com.norrira.ludochat.utils

import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import app.util2.Logger2
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.api.repository.ReportPointRepository
import com.norrira.ludochat.ext_fun.isDebugBuild
import com.norrira.ludochat.service.RoomStateStore
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

internal object RoomVolumeReporter {

    private const val TAG = "RoomVolumeReport"

    /**
     * Shared buffer of entries shaped timestamp_volume; for example, addVolume(37) at 1000 ms
     * stores "1000_37". The buffer is emptied after each send.
     */
    private val volumeList = mutableListOf<String>()

    private var timerDisposable: Disposable? = null

    private var sessionId: String? = null

    /**
     * Synchronized on the object, like addVolume and clearVolumes, so no sample can be added
     * between copying the list and clearing it.
     */
    @Synchronized
    private fun reportVolumes(volumes: List<String>) {
        Logger2.info(TAG, "Observable.interval operator subscribe on thread:${Thread.currentThread().name}")
        val list = volumes
        if (list.isEmpty()) {
            return
        }

        val volumeValues = JsonArray()
        val iterator = list.iterator()
        while (iterator.hasNext()) {
            volumeValues.add(iterator.next())
        }
        clearVolumes()
        sendReport(volumeValues)
    }

    /**
     * Returns the live buffer itself rather than a copy, so reportVolumes reads whatever the list
     * holds when it runs.
     */
    private fun toVolumeList(it: Long): List<String> {
        Logger2.info(TAG, "Observable.interval operator map on thread:${Thread.currentThread().name}")
        return volumeList
    }

    /**
     * barRoomId falls back to 0 when no room id is set, and sessionid falls back to an empty
     * string when setSessionId has not supplied one.
     */
    private fun sendReport(volumeValues: JsonArray) {
        val reportData =
            JsonObject().apply {
                add("timeVoice", volumeValues)
                addProperty("userId", AccountManager.selfIdx)
                addProperty("barRoomId", RoomStateStore.roomIdLive.value ?: 0L)
                addProperty("logTime", System.currentTimeMillis())
                addProperty("sessionid", sessionId ?: "")
            }
        // The report is a suspending request, sent off the caller's thread.
        CoroutineScope(Dispatchers.IO).launch { ReportPointRepository.roomBuryingPoint(5, reportData.toString()) }
    }

    // Reports the collected volumes every 60 seconds on the io scheduler.
    fun startTimer(): Disposable {
        // Disposing any earlier timer first keeps a single interval running; the first tick
        // arrives 60 seconds after the call, not immediately.
        timerDisposable?.dispose()
        val disposable =
            Observable.interval(60L, 60L, TimeUnit.SECONDS, Schedulers.io())
                .map { toVolumeList(it) }
                .subscribe { reportVolumes(it) }
        // Stored so that addVolume, stopTimer and flushVolumes can tell whether reporting is
        // active.
        timerDisposable = disposable
        return disposable
    }

    fun stopTimer() {
        val disposable = this.timerDisposable
        if (disposable != null) {
            disposable.dispose()
            this.timerDisposable = null
        }
    }

    @Synchronized
    fun setSessionId(sessionId: String?) {
        this.sessionId = sessionId
    }

    @Synchronized
    fun clearVolumes() {
        volumeList.clear()
    }

    @Synchronized
    fun addVolume(volume: Int) {
        if (volume == 0) {
            return
        }
        val currentDisposable = timerDisposable
        // Samples that arrive before startTimer, or after stopTimer or flushVolumes, are dropped,
        // as are zero volumes.
        if (currentDisposable == null || currentDisposable.isDisposed()) {
            return
        }
        val track = "${System.currentTimeMillis()}_$volume"
        volumeList.add(track)
    }

    /**
     * Unlike stopTimer, this also sends the buffered samples, so nothing collected since the last
     * tick is lost; the debug branch performs the same send but swallows any Throwable.
     */
    fun flushVolumes() {
        timerDisposable?.dispose()
        timerDisposable = null
        if (isDebugBuild()) {
            try {
                if (volumeList.isNotEmpty()) {
                    val volumeValues = JsonArray()
                    val iterator = volumeList.iterator()
                    while (iterator.hasNext()) {
                        volumeValues.add(iterator.next())
                    }
                    clearVolumes()
                    sendReport(volumeValues)
                }
            } catch (t: Throwable) {
            }
            return
        }
        if (volumeList.isNotEmpty()) {
            val volumeValues = JsonArray()
            val iterator = volumeList.iterator()
            while (iterator.hasNext()) {
                volumeValues.add(iterator.next())
            }
            clearVolumes()
            sendReport(volumeValues)
        }
    }
}
