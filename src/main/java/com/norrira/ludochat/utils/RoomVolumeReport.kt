/*
 * Buffers non-zero volume samples as "timestamp_volume" strings while a periodic subscription is
 * live, and every 60 seconds moves them into a JSON array sent through ReportPointRepository with
 * type 5, plus user, room, time and session fields. start must run first, because addEvent drops
 * samples when no live subscription exists. flush stops the timer and sends whatever is still
 * buffered.
 */
package com.norrira.ludochat.utils

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.api.repository.ReportPointRepository
import com.norrira.ludochat.service.RoomLiveDataSource
import stream.Observable
import disposal.AiteRange
import app.codec3.StringResolver
import java.util.concurrent.TimeUnit

object RoomVolumeReport {

    private val tag = "RoomVolumeReport"
    val pendingEvents = mutableListOf<String>()
    private var subscription: AiteRange? = null
    private var sessionId: String? = null

    // Reports the collected volume events every 60 seconds
    fun start(): AiteRange {

        // Disposing any earlier subscription keeps a repeated start from running two timers at
        // once.
        subscription?.dispose()

        subscription = Observable.interval(60, 60, TimeUnit.SECONDS, StringResolver.computationScheduler())
            .map {
                DeviceMetrics.Logger.d(tag, "Observable.interval operator map on thread:${Thread.currentThread().name}")
                // The map step passes the live list itself; the copy into JSON happens under the
                // lock below.
                pendingEvents
            }
            .subscribe {
                DeviceMetrics.Logger.d(tag, "Observable.interval operator subscribe on thread:${Thread.currentThread().name}")
                if (it.isNotEmpty()) {
                    val jsonArray = JsonArray()
                    // Holding the object's monitor blocks the @Synchronized addEvent while the
                    // list is copied and cleared, so no sample lands between the copy and the
                    // clear.
                    synchronized(RoomVolumeReport) {
                        it.forEach { event ->
                            jsonArray.add(event)
                        }
                        clearPending()
                    }
                    reportVoiceLog(jsonArray)
                }
            }
        return subscription!!
    }

    private fun reportVoiceLog(timeList: JsonArray) {
        val params = JsonObject()
        params.add("timeVoice", timeList)
        params.addProperty("userId", AccountManager.selfUid)
        // The room id falls back to 0 when none is set.
        params.addProperty("barRoomId", RoomLiveDataSource.getRoomId().value ?: 0L)
        params.addProperty("logTime", System.currentTimeMillis())
        params.addProperty("sessionid", sessionId ?: "")

        ReportPointRepository.reportPoint(5, params.toString())
    }


    @Synchronized
    fun clearPending() {
        pendingEvents.clear()
    }

    @Synchronized
    fun setSessionId(sessionId: String?) {
        RoomVolumeReport.sessionId = sessionId
    }

    @Synchronized
    fun addEvent(volume: Int) {
        if (volume == 0) return
        // Samples arriving before start or after flush are discarded.
        if (subscription == null || subscription?.isDisposed == true) return
        // For example, volume 42 at millisecond 1000 is stored as "1000_42".
        pendingEvents.add("${System.currentTimeMillis()}_${volume}")

    }

    fun flush() {
        // Nulling the subscription after disposing it also makes later addEvent calls return
        // early.
        subscription?.dispose()
        subscription = null
        if(RuntimeSwitches.DebugFlags.isDebug){
            // In debug builds runCatching swallows any exception from the final report, while
            // other builds let it reach the caller.
            runCatching {
                if (pendingEvents.isNotEmpty()) {
                    val jsonArray = JsonArray()
                    pendingEvents.forEach { event ->
                        jsonArray.add(event)
                    }
                    clearPending()
                    reportVoiceLog(jsonArray)
                }
            }
        }else{
            if (pendingEvents.isNotEmpty()) {
                val jsonArray = JsonArray()
                pendingEvents.forEach { event ->
                    jsonArray.add(event)
                }
                clearPending()
                reportVoiceLog(jsonArray)
            }
        }
    }

}
