/*
 * Records how long the stages of entering a room take, as room metrics. Each method logs its value
 * under TAG, then hands it to MetricRecorder.recordRoomMetric. The Long cost is converted to
 * Double and sent with a fixed or chosen scene name, a success or error code and the room id. No
 * gameId is passed, so it stays at its default of "". A non-null threshold is wrapped in
 * Threshold.LessThan, and a null threshold sends no threshold.
 */
package com.norrira.ludochat.techtrace.metric

import com.raldelor.logtools.LogTools
import com.common.support.apm.otlp.biz.Threshold
import com.common.support.apm.otlp.biz.entity.ErrorCode
import com.common.support.apm.otlp.biz.entity.Scene
import com.norrira.ludochat.techtrace.metric.base.MetricRecorder

object JalbeNix {

    /**
     * Holds the runtime class name string of this object and serves as the log tag for every
     * method here.
     */
    val TAG = this::class.java.toString()

    /**
     * Reports under scene "room.auth". isSuccess false maps to CODE_ERROR1, the only error code
     * used in this object. For example, threshold 3000.0 becomes Threshold.LessThan(3000.0).
     */
    fun recordEnterRoomLoginCost(loginCost: Long, roomId: String, isSuccess: Boolean, threshold: Double?) {
        LogTools.logInfo(TAG) { "call recordEnterRoomLoginCost, loginCost = $loginCost" }
        MetricRecorder.recordRoomMetric(
            loginCost.toDouble(),
            Scene.Custom("room.auth"),
            if (isSuccess) ErrorCode.CODE_SUCCESS else ErrorCode.CODE_ERROR1,
            roomId,
            threshold = threshold?.let { Threshold.LessThan(threshold) }
        )
    }

    /**
     * Only audioType 1 selects "room.rtc.zego". Every other value, including 0 or 2, selects
     * "room.rtc.agora".
     */
    fun recordEnterRoomRTCCost(rtcCost: Long, isSuccess: Boolean, audioType: Int, roomId: String, threshold: Double?) {
        LogTools.logInfo(TAG) { "call recordEnterRoomRTCCost, rtcCost = $rtcCost, isSuccess = ${isSuccess}, audioType = ${audioType}" }
        MetricRecorder.recordRoomMetric(
            rtcCost.toDouble(),
            Scene.Custom(if (audioType == 1) "room.rtc.zego" else "room.rtc.agora"),
            if (isSuccess) ErrorCode.CODE_SUCCESS else ErrorCode.CODE_ERROR1,
            roomId,
            threshold = threshold?.let { Threshold.LessThan(threshold) })
    }

    /**
     * Reports the socket connection cost under scene "room.socket.conn", with the same
     * success-to-code mapping as the login cost.
     */
    fun recordEnterMineLorCost(socketCost: Long, roomId: String, isSuccess: Boolean, threshold: Double?) {
        LogTools.logInfo(TAG) { "call recordEnterMineLorCost, socketCost = $socketCost, isSuccess = ${isSuccess}" }
        MetricRecorder.recordRoomMetric(
            socketCost.toDouble(),
            Scene.Custom("room.socket.conn"),
            if (isSuccess) ErrorCode.CODE_SUCCESS else ErrorCode.CODE_ERROR1,
            roomId,
            threshold = threshold?.let { Threshold.LessThan(threshold) })
    }

    /**
     * Always reports CODE_SUCCESS. isRtcFinish only chooses between the "room.join.rtc_done" and
     * "room.join.rtc_undone" scenes.
     */
    fun recordEnterRoomTotalCost(totalCost: Long, isRtcFinish: Boolean, roomId: String, threshold: Double?) {
        LogTools.logInfo(TAG) { "call recordEnterRoomTotalCost, totalCost = $totalCost, isRtcFinish = ${isRtcFinish}" }
        MetricRecorder.recordRoomMetric(
            totalCost.toDouble(),
            Scene.Custom(if (isRtcFinish) "room.join.rtc_done" else "room.join.rtc_undone"),
            ErrorCode.CODE_SUCCESS,
            roomId,
            threshold = threshold?.let { Threshold.LessThan(threshold) }
        )
    }

    /**
     * Always reports CODE_SUCCESS under "room.login.to.rtc", so failure cases are not
     * distinguished here.
     */
    fun recordLoginSuccessToRTCCost(cost: Long, roomId: String, threshold: Double?) {
        LogTools.logInfo(TAG) { "call recordLoginSuccessToRTCCost, cost = $cost" }
        MetricRecorder.recordRoomMetric(
            cost.toDouble(),
            Scene.Custom("room.login.to.rtc"),
            ErrorCode.CODE_SUCCESS,
            roomId,
            threshold = threshold?.let { Threshold.LessThan(threshold) }
        )
    }

    /**
     * Always reports CODE_SUCCESS under the scene "room.ui.mic_notempty".
     */
    fun recordEnterRoomUICost(uiCost: Long, roomId: String, threshold: Double?) {
        LogTools.logInfo(TAG) { "call recordEnterRoomUICost, uiCost = $uiCost" }
        MetricRecorder.recordRoomMetric(
            uiCost.toDouble(), Scene.Custom("room.ui.mic_notempty"), ErrorCode.CODE_SUCCESS, roomId,
            threshold = threshold?.let { Threshold.LessThan(threshold) }
        )
    }

    fun recordRoomCode(code: String, roomId: String = ""){

    }

    fun recordRoomId(roomId: String = ""){

    }
}
