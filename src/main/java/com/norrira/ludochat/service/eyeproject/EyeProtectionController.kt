/*
 * Wraps an EyeProtectionServer store and forwards open, schedule and clock-tick calls to it. After
 * loadEyeInfo subscribes, each state the store hands over is saved as JSON. It is also posted on
 * room bus channel "147", but only when it differs from the cached copy.
 */
package com.norrira.ludochat.service.eyeproject

import app.domain.config.CachePrefs
import com.raldelor.logtools.LogTools
import com.norrira.ludochat.utils.toJson2
import app.eventbus.EventBus2
/**
 * 护眼状态总控制器
 * - 负责初始化、接收定时广播、外部开关控制、状态持久化
 */
class EyeProtectionController {

    private val store = EyeProtectionServer()

    fun loadEyeInfo() {
        // 订阅 Store 并持久化
        store.subscribe { saveEyeInfo(it) }
    }

    fun getEyeInfo() = store.eyeInfo

    fun setEyeOpen(isOpen: Boolean) {
        store.toggle(isOpen)
    }

    fun setEyeSchedule(isOpen: Boolean, startTime: String, endTime: String) {
        store.toggleAuto(isOpen, startTime, endTime)
    }

    fun refreshFromStore() {
        store.toggleClock()          // 广播触发
    }

    fun saveEyeInfo(eyeInfo: EyeInfo) {

        val json = eyeInfo.toJson2()
        val cache = CachePrefs.eyeProtectionSp()
        // Identical JSON means nothing changed, so both the post on "147" and the cache write are
        // skipped.
        if (cache.readValue() == json) {
            LogTools.logError("RoomEyeProtectionServer") { "eyeJosn=$json ,local=${cache.readValue()}" }
            return
        }
        EventBus2.observeRoomTyped("147", Boolean::class.java).post(eyeInfo.eyeOpen)
        cache.writeValue(json)
        LogTools.logError("RoomEyeProtectionServer") { "save=" + cache.readValue() }
    }

}
