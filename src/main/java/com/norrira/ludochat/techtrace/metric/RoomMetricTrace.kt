/*
 * Turns room-entry timing values into room metrics. Each record method logs its input through
 * TraceLogger, then passes the cost as a Double to TraceMetricManager.recordRoomMetric along with
 * a custom scene name, a success or error code and the room id. A non-null threshold is wrapped as
 * Threshold.LessThan, and a null one sends no threshold. No state is kept besides the log tag, so
 * the methods can be called in any order, and whether a metric is actually sent is decided inside
 * TraceMetricManager.
 */
package com.norrira.ludochat.techtrace.metric

import com.common.support.apm.otlp.biz.Threshold
import com.common.support.apm.otlp.biz.entity.ErrorCode
import com.common.support.apm.otlp.biz.entity.Scene
import com.norrira.ludochat.utils.TraceLogger

object RoomMetricTrace {

    /**
     * Log tag built from Class.toString, so it reads as "class " followed by the fully qualified
     * name rather than the simple name.
     */
    private val className = RoomMetricTrace::class.java.toString()

    fun recordRoom(roomId: String = "") {
    }

    fun recordEvent(code: String, roomId: String = "") {
    }


    /**
     * 记录 加入房间并登录成功耗时
     */
    fun recordEnterRoomLoginCost(loginCost: Long, roomId: String, threshold: Double?) {
        TraceLogger.d(className) {
            "call recordEnterRoomLoginCost, loginCost = $loginCost"
        }
        // Login cost is always reported as CODE_SUCCESS; for example, a threshold of 800.0 becomes
        // Threshold.LessThan(800.0), while null leaves the threshold argument null.
        TraceMetricManager.recordRoomMetric(
            loginCost.toDouble(),
            Scene.Custom("room.auth"),
            ErrorCode.CODE_SUCCESS,
            roomId,
            threshold = threshold?.let { Threshold.LessThan(it) }
        )
    }

    /**
     * 记录 加入房间RTC耗时
     */
    fun recordEnterRoomRTCCost(rtcCost: Long, isSuccess: Boolean, audioType: Int, roomId: String, threshold: Double?) {
        TraceLogger.d(className) {
            "call recordEnterRoomRTCCost, rtcCost = $rtcCost, isSuccess = $isSuccess, audioType = $audioType"
        }
        // Only audioType 1 selects the zego scene; every other value, such as 0 or 2, is reported
        // under the agora scene.
        TraceMetricManager.recordRoomMetric(
            rtcCost.toDouble(),
            Scene.Custom(
                if (audioType == 1) {
                    "room.rtc.zego"
                } else {
                    "room.rtc.agora"
                }
            ),
            if (isSuccess) ErrorCode.CODE_SUCCESS else ErrorCode.CODE_ERROR1,
            roomId,
            threshold = threshold?.let { Threshold.LessThan(it) }
        )
    }

    /**
     * 记录 加入房间用户房间socket链接耗时
     */
    fun recordEnterMineLorCost(socketCost: Long, roomId: String, isSuccess: Boolean, threshold: Double?) {
        TraceLogger.d(className) {
            "call recordEnterMineLorCost, socketCost = $socketCost, isSuccess = $isSuccess"
        }
        // Socket connection cost follows the same success/CODE_ERROR1 split as the RTC method,
        // under a single fixed scene name.
        TraceMetricManager.recordRoomMetric(
            socketCost.toDouble(),
            Scene.Custom("room.socket.conn"),
            if (isSuccess) ErrorCode.CODE_SUCCESS else ErrorCode.CODE_ERROR1,
            roomId,
            threshold = threshold?.let { Threshold.LessThan(it) }
        )
    }

    /**
     * 记录 加入房间用户听到rtc语音耗时
     */
    fun recordEnterRoomTotalCost(totalCost: Long, isRtcFinish: Boolean, roomId: String, threshold: Double?) {
        TraceLogger.d(className) {
            "call recordEnterRoomTotalCost, totalCost = $totalCost, isRtcFinish = $isRtcFinish"
        }
        // RTC completion is encoded in the scene name rather than the error code, so both outcomes
        // are reported as CODE_SUCCESS.
        TraceMetricManager.recordRoomMetric(
            totalCost.toDouble(),
            Scene.Custom(
                if (isRtcFinish) {
                    "room.join.rtc_done"
                } else {
                    "room.join.rtc_undone"
                }
            ),
            ErrorCode.CODE_SUCCESS,
            roomId,
            threshold = threshold?.let { Threshold.LessThan(it) }
        )
    }

    /**
     * 记录 进房到采集到数据数据耗时
     */
    fun recordLoginSuccessToRTCCost(cost: Long, roomId: String, threshold: Double?) {
        TraceLogger.d(className) {
            "call recordLoginSuccessToRTCCost, cost = $cost"
        }
        // The gameId argument is not passed, so it stays at its empty default, as in every method
        // of this object.
        TraceMetricManager.recordRoomMetric(cost.toDouble(), Scene.Custom("room.login.to.rtc"), ErrorCode.CODE_SUCCESS, roomId, threshold = threshold?.let { Threshold.LessThan(it) })
    }

    /**
     * 记录 加入房间的界面耗时
     *
     * note：
     * 时长计算：请求加入房间页面 - 麦位不为空时(全麦或者至少显示麦上人数，取最早的一次时间)
     * */
    fun recordEnterRoomUICost(uiCost: Long, roomId: String, threshold: Double?) {
        TraceLogger.d(className) {
            "call recordEnterRoomUICost, uiCost = $uiCost"
        }
        // The measured UI cost is sent as is; the start and end points described above are chosen
        // by the caller.
        TraceMetricManager.recordRoomMetric(uiCost.toDouble(), Scene.Custom("room.ui.mic_notempty"), ErrorCode.CODE_SUCCESS, roomId, threshold = threshold?.let { Threshold.LessThan(it) })
    }
}
