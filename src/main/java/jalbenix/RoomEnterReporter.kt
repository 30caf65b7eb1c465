/*
 * Reports room-entry timings and events to TraceMetricRecorder, most of them as room metrics whose
 * scene name is assembled from fixed prefixes plus dotted suffixes chosen by boolean flags. Every
 * reporting method writes a log line through LogTools first. The timing methods then drop any call
 * whose duration is zero or negative before anything is recorded. Login results are also mapped
 * from raw integer codes to ErrorCode values through toErrorCode, and failures get an extra debug
 * log. The object keeps no state apart from TAG, so calls need no particular order.
 */
package jalbenix

import analytics.RoomTag2
import analytics.SailfishLogger
import com.raldelor.logtools.LogTools
import com.common.support.apm.otlp.biz.Threshold
import com.common.support.apm.otlp.biz.entity.CommonParams
import com.common.support.apm.otlp.biz.entity.ErrorCode
import com.common.support.apm.otlp.biz.entity.Scene
import app.config2.LogFacade
import metrics.trace.TraceMetricRecorder

object RoomEnterReporter {

    /**
     * Evaluated once, when the object is initialized, so a later change in LogFacade.isLoggable()
     * does not change the tag; when logging is off it is the empty string.
     */
    val TAG: String = if (LogFacade.isLoggable()) RoomEnterReporter::class.java.simpleName else ""

    // Intentionally a no-op.
    fun logRoomId(roomId: String = "") {
    }

    // Intentionally a no-op.
    fun logRoomCode(code: String, roomId: String = "") {
    }

    /**
     * Records an event rather than a timing: the value is 0.0 and the code is always success, with
     * both flags encoded in the scene, e.g. isPreMode=false, isSocketConnected=true gives
     * "roomCheckSocket.notPreMode.hasSocket".
     */
    fun recordRoomCheckSocket(roomId: String, isPreMode: Boolean, isSocketConnected: Boolean) {
        var sceneValue = "roomCheckSocket"
        sceneValue += if (isPreMode) ".isPreMode" else ".notPreMode"
        sceneValue += if (isSocketConnected) ".hasSocket" else ".noSocket"
        LogTools.logError(TAG) {
            "call recordEnterRoomCheckSocket, sceneValue = $sceneValue, roomId = $roomId, isPreMode = $isPreMode, isSocketConnected = $isSocketConnected"
        }
        TraceMetricRecorder.recordRoomMetric(
            value = 0.0,
            scene = Scene.Custom(sceneValue),
            errorCode = ErrorCode.CODE_SUCCESS,
            roomId = roomId
        )
    }

    /**
     * A non-null lessThanThreshold is wrapped in Threshold.LessThan; a null one sends the metric
     * with no threshold.
     */
    fun recordRoomLogin(duration: Long, roomId: String, isSuccess: Boolean, errorCode: Int, lessThanThreshold: Double?, isPreMode: Boolean) {
        var sceneValue = "roomLoginReq"
        sceneValue += if (isPreMode) ".isPreMode" else ".notPreMode"
        // The log line comes before the duration guard, so calls with a non-positive duration are
        // still logged even though nothing is recorded.
        LogTools.logError(TAG) {
            "call recordEnterRoomLoginCost, sceneValue = $sceneValue, loginCost = $duration, isSuccess = $isSuccess, code = $errorCode, roomId = $roomId, isPreMode = $isPreMode, lessThanThreshold = $lessThanThreshold"
        }
        // A zero or negative duration returns here, which also skips the failure debug logs below.
        if (duration <= 0) {
            return
        }
        // Codes the mapping does not list become CODE_ERROR1 and go to the loginErrorUnknown tag,
        // while other failures go to loginError; e.g. (false, 1003) gives CODE_ERROR13 and
        // loginError, (false, 7) gives CODE_ERROR1 and loginErrorUnknown, and any success logs
        // nothing.
        val barCode = toErrorCode(isSuccess, errorCode)
        if (barCode == ErrorCode.CODE_ERROR1) {
            SailfishLogger.debug(RoomTag2.loginErrorUnknown) {
                "login room request error, errorCode = $errorCode, roomId = $roomId"
            }
        } else if (barCode != ErrorCode.CODE_SUCCESS) {
            SailfishLogger.debug(RoomTag2.loginError) {
                "login room request error, errorCode = $errorCode, roomId = $roomId"
            }
        }
        TraceMetricRecorder.recordRoomMetric(
            value = duration.toDouble(),
            scene = Scene.Custom(sceneValue),
            errorCode = barCode,
            roomId = roomId,
            threshold = if (lessThanThreshold != null) Threshold.LessThan(lessThanThreshold.toDouble()) else null
        )
    }

    /**
     * audioType 1 selects the first scene prefix, and every other value, including 0 and
     * negatives, selects the second.
     */
    fun recordRoomRtc(duration: Long, roomId: String, isSuccess: Boolean, audioType: Int, lessThanThreshold: Double?, isPreMode: Boolean) {
        var sceneValue = if (audioType == 1) "roomRtcZego" else "roomRtcAgora"
        sceneValue += if (isPreMode) ".isPreMode" else ".notPreMode"
        LogTools.logError(TAG) {
            "call recordEnterRoomRTCCost, sceneValue = $sceneValue, rtcCost = $duration, isSuccess = $isSuccess, audioType = $audioType, roomId = $roomId, isPreMode = $isPreMode, lessThanThreshold = $lessThanThreshold"
        }
        if (duration <= 0) {
            return
        }
        // Unlike login, no code mapping happens here: the result is either success or CODE_ERROR1.
        TraceMetricRecorder.recordRoomMetric(
            value = duration.toDouble(),
            scene = Scene.Custom(sceneValue),
            errorCode = if (isSuccess) ErrorCode.CODE_SUCCESS else ErrorCode.CODE_ERROR1,
            roomId = roomId,
            threshold = if (lessThanThreshold != null) Threshold.LessThan(lessThanThreshold.toDouble()) else null
        )
    }

    /**
     * isRtcFinish only chooses the scene prefix; the recorded code is always success.
     */
    fun recordRoomTotal(duration: Long, isRtcFinish: Boolean, roomId: String, lessThanThreshold: Double?, isPreMode: Boolean) {
        var sceneValue = if (isRtcFinish) "roomTotalByRtc" else "roomTotalByUi"
        sceneValue += if (isPreMode) ".isPreMode" else ".notPreMode"
        LogTools.logError(TAG) {
            "call recordEnterRoomTotalCost, sceneValue = $sceneValue, totalCost = $duration, isRtcFinish = $isRtcFinish, roomId = $roomId, isPreMode = $isPreMode, lessThanThreshold = $lessThanThreshold"
        }
        if (duration <= 0) {
            return
        }
        TraceMetricRecorder.recordRoomMetric(
            value = duration.toDouble(),
            scene = Scene.Custom(sceneValue),
            errorCode = ErrorCode.CODE_SUCCESS,
            roomId = roomId,
            threshold = if (lessThanThreshold != null) Threshold.LessThan(lessThanThreshold.toDouble()) else null
        )
    }

    /**
     * Same shape as recordRoomTotal with the fixed prefix "roomUiAfterLogin"; the error code is
     * always success.
     */
    fun recordRoomUi(duration: Long, roomId: String, lessThanThreshold: Double?, isPreMode: Boolean) {
        var sceneValue = "roomUiAfterLogin"
        sceneValue += if (isPreMode) ".isPreMode" else ".notPreMode"
        LogTools.logError(TAG) {
            "call recordEnterRoomUICost, sceneValue = $sceneValue, uiCost = $duration, roomId = $roomId, isPreMode = $isPreMode, lessThanThreshold = $lessThanThreshold"
        }
        if (duration <= 0) {
            return
        }
        TraceMetricRecorder.recordRoomMetric(
            value = duration.toDouble(),
            scene = Scene.Custom(sceneValue),
            errorCode = ErrorCode.CODE_SUCCESS,
            roomId = roomId,
            threshold = if (lessThanThreshold != null) Threshold.LessThan(lessThanThreshold.toDouble()) else null
        )
    }

    /**
     * Sends an audio metric, not a room metric, with no duration guard and no threshold; scene is
     * used exactly as given, and roomID and audioBrand are stored as strings beside a fixed
     * "audio.type" of "1".
     */
    fun reportRtcQuality(value: Double, scene: String, category: String, roomID: Long, audioBrand: Int) {
        LogTools.logError(TAG) {
            "call recordRTCQuality($value)"
        }
        TraceMetricRecorder.recordAudioMetric(
            value = value,
            commonParams = CommonParams(Scene.Custom(scene)),
            extra = mapOf(
                "category" to category,
                "source.id" to roomID.toString(),
                "audio.brand" to audioBrand.toString(),
                "audio.type" to "1"
            )
        )
    }

    /**
     * Records the interval between the two stages under "roomLoginToRtc" plus the mode suffix,
     * always as success.
     */
    fun recordLoginToRtc(duration: Long, roomId: String, lessThanThreshold: Double?, isPreMode: Boolean) {
        var sceneValue = "roomLoginToRtc"
        sceneValue += if (isPreMode) ".isPreMode" else ".notPreMode"
        LogTools.logError(TAG) {
            "call recordLoginSuccessToRTCCost, sceneValue = $sceneValue, cost = $duration, roomId = $roomId, isPreMode = $isPreMode, lessThanThreshold = $lessThanThreshold"
        }
        if (duration <= 0) {
            return
        }
        TraceMetricRecorder.recordRoomMetric(
            value = duration.toDouble(),
            scene = Scene.Custom(sceneValue),
            errorCode = ErrorCode.CODE_SUCCESS,
            roomId = roomId,
            threshold = if (lessThanThreshold != null) Threshold.LessThan(lessThanThreshold.toDouble()) else null
        )
    }

    /**
     * Uses the "roomViewPrepare" prefix; apart from the scene it behaves like recordRoomUi.
     */
    fun recordViewPrepare(duration: Long, roomId: String, lessThanThreshold: Double?, isPreMode: Boolean) {
        var sceneValue = "roomViewPrepare"
        sceneValue += if (isPreMode) ".isPreMode" else ".notPreMode"
        LogTools.logError(TAG) {
            "call recordUiPrepareCost, sceneValue = $sceneValue, cost = $duration, roomId = $roomId, isPreMode = $isPreMode, lessThanThreshold = $lessThanThreshold"
        }
        if (duration <= 0) {
            return
        }
        TraceMetricRecorder.recordRoomMetric(
            value = duration.toDouble(),
            scene = Scene.Custom(sceneValue),
            errorCode = ErrorCode.CODE_SUCCESS,
            roomId = roomId,
            threshold = if (lessThanThreshold != null) Threshold.LessThan(lessThanThreshold.toDouble()) else null
        )
    }

    /**
     * Takes no arguments, so no roomId is attached, and the scene string is a fixed literal that
     * includes the ".isPreMode" suffix.
     */
    fun recordLogoutBy1015() {
        LogTools.logError(TAG) {
            "call recordLogoutBy1015"
        }
        TraceMetricRecorder.recordRoomMetric(
            value = 0.0,
            scene = Scene.Custom("roomLogoutBy1015.isPreMode"),
            errorCode = ErrorCode.CODE_SUCCESS
        )
    }

    /**
     * Same as recordLogoutBy1015 except for the fixed scene literal.
     */
    fun recordLogoutByPong() {
        LogTools.logError(TAG) {
            "call recordLogoutByPong"
        }
        TraceMetricRecorder.recordRoomMetric(
            value = 0.0,
            scene = Scene.Custom("roomLogoutByPong.isPreMode"),
            errorCode = ErrorCode.CODE_SUCCESS
        )
    }

    /**
     * Times the socket connection under the "mineLorConn" prefix; like recordRoomRtc, failure is
     * reported only as CODE_ERROR1.
     */
    fun recordSocketConn(duration: Long, roomId: String, isSuccess: Boolean, lessThanThreshold: Double?, isPreMode: Boolean) {
        var sceneValue = "mineLorConn"
        sceneValue += if (isPreMode) ".isPreMode" else ".notPreMode"
        LogTools.logError(TAG) {
            "call recordEnterMineLorCost, sceneValue = $sceneValue, socketCost = $duration, isSuccess = $isSuccess, roomId = $roomId, isPreMode = $isPreMode, lessThanThreshold = $lessThanThreshold"
        }
        if (duration <= 0) {
            return
        }
        TraceMetricRecorder.recordRoomMetric(
            value = duration.toDouble(),
            scene = Scene.Custom(sceneValue),
            errorCode = if (isSuccess) ErrorCode.CODE_SUCCESS else ErrorCode.CODE_ERROR1,
            roomId = roomId,
            threshold = if (lessThanThreshold != null) Threshold.LessThan(lessThanThreshold.toDouble()) else null
        )
    }

    /**
     * isSuccess wins over any errorCode, so (true, 1005) yields CODE_SUCCESS.
     */
    fun toErrorCode(isSuccess: Boolean, errorCode: Int): ErrorCode {
        if (isSuccess) {
            return ErrorCode.CODE_SUCCESS
        }
        // 1001 through 1007 map one-to-one onto CODE_ERROR11 through CODE_ERROR17, the listed
        // group all share CODE_ERROR10, and anything else, including 0 or negative codes, falls to
        // CODE_ERROR1.
        return when (errorCode) {
            1001 -> ErrorCode.CODE_ERROR11
            1002 -> ErrorCode.CODE_ERROR12
            1003 -> ErrorCode.CODE_ERROR13
            1004 -> ErrorCode.CODE_ERROR14
            1005 -> ErrorCode.CODE_ERROR15
            1006 -> ErrorCode.CODE_ERROR16
            1007 -> ErrorCode.CODE_ERROR17
            // Order within this list does not matter; e.g. (false, 1015) and (false, 1055) both
            // give CODE_ERROR10.
            1013, 1015, 1017, 1036, 1049, 1066, 1077, 1087, 1113, 1055, 1056 -> ErrorCode.CODE_ERROR10
            else -> ErrorCode.CODE_ERROR1
        }
    }

}
