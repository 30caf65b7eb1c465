package com.norrira.ludochat.service.eyeproject

import com.raldelor.logtools.LogTools
import com.norrira.ludochat.storage.sp.RoomSp
import tracking.EventReporter
import app.util2.JsonUtils
import com.norrira.ludochat.utils.newExtParamMap
import event.EventHub
import model.EyeInfo
import tracker.Tracker
import java.util.TimeZone

class EyeInfoManager {
    private val eyeInfo = EyeInfo(zoneId = TimeZone.getDefault().id)
    private var subscriber: ((EyeInfo) -> Unit)? = null

    // Method to subscribe a listener for changes to EyeInfo
    fun subscribe(subscribe: (EyeInfo) -> Unit) {
        // The subscriber is set before loading, but loading only posts on channel "147" and never
        // invokes it, so restored state is not written back.
        this.subscriber = subscribe
        initData()
    }

    // Copies the saved values into the current EyeInfo, skipping missing strings
    fun updateFrom(newEyeInfo: EyeInfo?) {
        newEyeInfo?.let { info ->
            eyeInfo.enabled = info.enabled
            eyeInfo.auto = info.auto
            info.startTime?.let { eyeInfo.startTime = it }
            eyeInfo.manual = info.manual
            info.endTime?.let { eyeInfo.endTime = it }
            info.timeZone?.let { eyeInfo.timeZone = it }
            info.currentDate?.let { eyeInfo.currentDate = it }
        }
    }

    // Syncs the time zone and the auto state, then broadcasts 'enabled'
    fun toggleInit() {

        LogTools.logDebug("RoomEyeProtectionServer") { "-----toggleInit-----" }
        // Always check if the current timeZone matches the system's default
        if (eyeInfo.timeZone != TimeZone.getDefault().id) {
            eyeInfo.apply {
                timeZone = TimeZone.getDefault().id
                manual = false // Reset manual to allow autoEnabled logic to determine 'enabled'
            }
        }

        if (isJt(eyeInfo)) {
            LogTools.logDebug("RoomEyeProtectionServer") { "isJt=true" }
            // only when manual =false , auto work
            eyeInfo.manual = false
        }
        // In auto mode without a manual override, derive 'enabled' from the time range
        if (eyeInfo.auto && !eyeInfo.manual) {
            eyeInfo.enabled = isCurrentTimeInRange(eyeInfo)
        }
        EventHub.channel("147").post(eyeInfo.enabled)
    }


    fun initData() {
        // An empty stored string or JSON that fails to parse leaves the defaults untouched and
        // skips toggleInit.
        val take = RoomSp.eyeProtection.get().takeIf { it.isNotEmpty() }
        take?.let {
            LogTools.logDebug("RoomEyeProtectionServer") { "take=$it" }
            JsonUtils.fromJson(it, EyeInfo::class.java)?.let { saved ->
                updateFrom(saved)
                toggleInit()
            }
        }
    }

    // Public method to toggle 'enabled' and update 'currentDate' if 'manual' is true
    fun toggle(enabled: Boolean) {
        // Passing the current value again does nothing and sends no notification.
        if (this.eyeInfo.enabled != enabled) {
            LogTools.logDebug("RoomEyeProtectionServer") { "------toggle------" }
            with(this.eyeInfo) {
                this.enabled = enabled
                // manual becomes true only in auto mode, marking the user's choice as overriding
                // the schedule; outside auto mode it stays false.
                manual = auto
                if (manual) {
                    currentDate = getCurrentDate(this)
                }
                notifySubscriber()
            }
        }
    }

    // Public method to toggle 'auto', 'manual', 'startTime', 'endTime', and update 'timeZone'
    fun toggleAuto(auto: Boolean, startTime: String, endTime: String) {
        LogTools.logDebug("RoomEyeProtectionServer") { "------toggleAuto------" }
        with(eyeInfo) {
            this.auto = auto
            // A new schedule clears any manual override so the time range decides.
            manual = false
            this.startTime = startTime
            this.endTime = endTime
            timeZone = TimeZone.getDefault().id
        }
        // Outside auto mode, enabled keeps its previous value.
        if (eyeInfo.auto) {
            eyeInfo.enabled = isCurrentTimeInRange(eyeInfo)
        }
        notifySubscriber()
    }

    // Public method for when the time changes
    fun toggleClock() {
        LogTools.logDebug("RoomEyeProtectionServer") { "------toggleClock------" }
        if (eyeInfo.timeZone != TimeZone.getDefault().id) {
            eyeInfo.apply {
                timeZone = TimeZone.getDefault().id
                manual = false
            }
        }

        if (isJt(eyeInfo)) {
            LogTools.logDebug("RoomEyeProtectionServer") { "isJt=true" }
            eyeInfo.manual = false
        }
        checkAutoTime()

    }

    private fun checkAutoTime() {
        // Only apply `isCurrentTimeInRange` logic if auto is true and not manually overridden
        if (eyeInfo.auto && !eyeInfo.manual) {
            val disabled = isCurrentTimeInRange(eyeInfo)
            // Tracks and notifies only when the state actually flips; value "1" means it becomes
            // enabled.
            if (eyeInfo.enabled != disabled) {
                val setOn = if (disabled) "1" else "0"
                val params = newExtParamMap(20400)
                with(EventReporter) { params.fillParams() }
                Tracker.reportEvent(20400, setOn, params)
                LogTools.print("ROOM_TRACKING", true) { "reportClick id=20400 value=$setOn params=$params" }
                eyeInfo.enabled = disabled
                subscriber?.invoke(eyeInfo)
            }
        }
    }

    // Public method to get the current state of the eyeInfo object
    fun getCurrentInfo() = eyeInfo

    // Notifies the subscriber after a direct user change
    fun notifySubscriber() {
        subscriber?.invoke(eyeInfo)
    }
}
