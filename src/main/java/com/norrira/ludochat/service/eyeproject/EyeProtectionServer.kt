/*
 * Keeps one mutable EyeInfo for the session, restores it from cached JSON, and reconciles manual,
 * forced and scheduled eye protection. subscribe stores the single listener and then loads the
 * cache. A successful parse runs applyInfo and then initialize, which announces the state on an
 * EventBus2 room channel rather than through the listener. toggle and toggleAuto always call the
 * listener. toggleClock calls it only when the schedule flips eyeOpen. The eyeInfo getter and the
 * listener both hand out the same instance, so callers see later changes.
 */
package com.norrira.ludochat.service.eyeproject

import com.raldelor.logtools.LogTools
import com.norrira.ludochat.utils.RoomIdMapExt
import com.norrira.ludochat.utils.newExtParamMap
import com.norrira.ludochat.utils.fromJson
import app.domain.config.CachePrefs
import app.eventbus.EventBus2
import tracking.EventReporter
import java.util.TimeZone

class EyeProtectionServer {

    private val info = EyeInfo(zoneId = TimeZone.getDefault().id)
    var listener: ((EyeInfo) -> Unit)? = null
    val eyeInfo: EyeInfo
        get() = info


    /**
     * 获取最新的数据
     */
    fun applyInfo(eyeInfo: EyeInfo?) {
        // Values are copied into the existing instance instead of replacing it, so references
        // taken from eyeInfo stay valid.
        eyeInfo ?: return
        info.eyeOpen = eyeInfo.eyeOpen
        info.eyeTimeOpen = eyeInfo.eyeTimeOpen
        eyeInfo.startTime?.let { info.startTime = it }
        info.force = eyeInfo.force
        eyeInfo.endTime?.let {
            info.endTime = it
        }
        eyeInfo.zoneId?.let { info.zoneId = it }

        eyeInfo.forceTime?.let { info.forceTime = it }
    }

    /**
     * 外部主动触发回调
     */
    fun notifyListener(){
        listener?.invoke(info)
    }

    /**
     * 获取缓存的json
     */
    fun loadInfo() {
        val cachedJson = CachePrefs.eyeProtectionSp().readValue().takeIf { it.isNotEmpty() }
        if (!cachedJson.isNullOrEmpty()) {
            LogTools.logError("RoomEyeProtectionServer") {
                "take=${cachedJson}"
            }
            // When parsing returns null, nothing is applied and initialize does not run, so no
            // state is posted.
            cachedJson.fromJson(EyeInfo::class.java)?.let {
                applyInfo(it)
                initialize()
            }
        }
    }

    /**
     * 手动触发护眼模式
     */
    fun toggle(isOpen: Boolean) {
        // Repeating the current state does nothing and does not notify.
        if (info.eyeOpen == isOpen) return
        LogTools.logError("RoomEyeProtectionServer") {
            "------toggle------"
        }
        info.eyeOpen = isOpen
        // 定时护眼开启时，手动切换即进入强制模式，并记录当天日期
        val isJt = info.eyeTimeOpen
        info.force = isJt
        if (isJt) {
            info.forceTime = info.currentDate()
        }
        notifyListener()
    }

    /**
     * Replaces any earlier listener. The cache is loaded afterwards, but the loaded state reaches
     * subscribers through EventBus2, not this listener.
     */
    fun subscribe(subscribe: ((EyeInfo) -> Unit)) {
        this.listener = subscribe
        loadInfo()
    }

    /**
     * 触发自动时间护眼模式
     */
    fun toggleAuto(isOpen: Boolean, startTime: String, endTime: String) {
        LogTools.logError("RoomEyeProtectionServer") {
            "------toggleAuto------"
        }
        info.eyeTimeOpen = isOpen
        // Clearing force lets the new window take effect at once. If the schedule is turned off,
        // eyeOpen keeps its current value.
        info.force = false
        info.startTime = startTime
        info.endTime = endTime
        info.zoneId = TimeZone.getDefault().id

        if (info.eyeTimeOpen) {
            info.eyeOpen = info.isInTimeRange()
        }
        notifyListener()
    }

    fun toggleClock() {
        LogTools.logError("RoomEyeProtectionServer") {
            "------toggleClock------"
        }
        // A device zone change adopts the new zone and drops any forced state.
        val t = info.takeIf { it.zoneId != TimeZone.getDefault().id }
        if (t != null) {
            t.zoneId = TimeZone.getDefault().id
            t.force = false
        }

        if (info.hasForceTime()) {
            LogTools.logError("RoomEyeProtectionServer") {
                "isJt=true"
            }
            info.force = false
        }

        // Only a change is reported. E.g. with window 21:00–07:00, at 21:00 a closed state becomes
        // open: event 20400 is sent with "1" and the listener fires.
        if (info.eyeTimeOpen && !info.force) {
            info.isInTimeRange().let {
                if (info.eyeOpen != it) {
                    val value = if (it) "1" else "0"
                    val params = newExtParamMap(20400)
                    with(RoomIdMapExt) { params.putRoomId() }
                    EventReporter.reportEvent(20400, value, params)
                    LogTools.logError("ROOM_TRACKING") {
                        "eventId=20400, value=$value, params=$params"
                    }
                    info.eyeOpen = it
                    listener?.invoke(info)
                }
            }
        }
    }

    /**
     * 初始化
     * 并发送初始化数据
     */
    fun initialize() {
        LogTools.logError("RoomEyeProtectionServer") {
            "-----toggleInit-----"
        }
        // Uses the same zone and expiry reconciliation as toggleClock. It then sets eyeOpen from
        // the window without reporting a tracking event, and posts the result on channel "147".
        val direct = info.takeIf { it.zoneId != TimeZone.getDefault().id }
        if (direct != null) {
            direct.zoneId = TimeZone.getDefault().id
            direct.force = false
        }

        if (info.hasForceTime()) {
            LogTools.logError("RoomEyeProtectionServer") {
                "isJt=true"
            }
            info.force = false
        }
        if (!info.force && info.eyeTimeOpen) {
            info.eyeOpen = info.isInTimeRange()
        }
        EventBus2.observeRoom("147")
            .post(info.eyeOpen)
    }
}
