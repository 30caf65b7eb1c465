/*
 * Decides whether the room socket reconnects after a close or a failure, how long to wait before
 * each attempt, and broadcasts each retry number. A close with code 1000 or any code from 3000 to
 * 3999 stops reconnection, and every other close reconnects. A failure reconnects unless it is a
 * token verification failure or a pre-connect-mode-not-enabled failure. Delays grow
 * Fibonacci-style from 1375 ms and are capped at 8000 ms, with a reconnect limit of 5 exposed.
 */
package com.norrira.ludochat.network.wscroom.config

import analytics.RoomTag2
import analytics.SailfishLogger
import app.room.RoomRepo
import ws.failure.isFailureByPreModeNotEnabled
import ws.failure.isFailureByVerifyToken
import app.ws.handler.ReconnectPolicy
import com.lanvorio.ws.RemoteSocketException
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.ext_fun.shortMessage
import app.eventbus.EventBus2
import tracking.DeviceInfo2

internal class MineLorReconnectProvider : ReconnectPolicy {
    private val maxReconnectTimes = 5

    override val maxReconnectionTimes: Int
        get() = maxReconnectTimes

    override fun shouldReconnect(remoteSocketException: RemoteSocketException): Boolean {
        when (remoteSocketException) {
            is RemoteSocketException.ReceivedOnClosed -> {
                val code = remoteSocketException.code
                // 1001 reconnects, 3005 does not, and 4000 reconnects because until excludes the
                // upper bound.
                val needReconnect: Boolean = code != 1000 && code !in 3000 until 4000
                if (needReconnect) SailfishLogger.warn(RoomTag2.socketPre) { logCloseNeedsReconnect(code) }
                else SailfishLogger.warn(RoomTag2.socketPre) { logServerReleasedConnection(code) }
                return needReconnect
            }
            is RemoteSocketException.ReceivedOnFailure -> {
                when {
                    // The token check runs first, so a failure matching both conditions is logged
                    // as an auth failure.
                    remoteSocketException.isFailureByVerifyToken() -> {
                        SailfishLogger.warn(RoomTag2.socketPre) { logAuthFailed(remoteSocketException) }
                        return false
                    }
                    remoteSocketException.isFailureByPreModeNotEnabled() -> {
                        SailfishLogger.warn(RoomTag2.socketPre) { logNotFound(remoteSocketException) }
                        return false
                    }
                    else -> {
                        // Every failure that matches neither check reconnects.
                        val code = remoteSocketException.code
                        val msg = remoteSocketException.original.shortMessage()
                        SailfishLogger.warn(RoomTag2.socketPre) {
                            logFailureReconnect(code, remoteSocketException, msg)
                        }
                        return true
                    }
                }
            }
        }
    }

    /**
     * Retries up to 2 wait 1375. Retry 3 waits 2750, retry 4 waits 4125 and retry 5 waits 6875.
     * Retry 6 would be 11000, so it is capped at 8000.
     */
    override fun getReconnectDelay(retryTimes: Int): Long {
        var currentDelay: Long = 1375 // 初始延迟
        val maxDelay: Long = 8000 // 最大延迟时间
        if (retryTimes <= 2) {
            return currentDelay
        }
        var previousDelay: Long = 1375
        for (i in 2 until retryTimes) {
            val nextDelay = previousDelay + currentDelay
            previousDelay = currentDelay
            currentDelay = nextDelay
        }
        //限制最大延迟时间
        return if (currentDelay > maxDelay) {
            maxDelay
        } else {
            currentDelay
        }
    }

    /**
     * Posts the retry number to the room event channel observed under "111".
     */
    override fun onRetry(retry: Int) {
        //重试当前次数
        EventBus2.observeRoom("111").post(retry)
    }

    private companion object {
        fun logCloseNeedsReconnect(code: Int): String = "onClose 需要重连时的能力支持,code:$code"

        fun logServerReleasedConnection(code: Int): String =
            "服务端释放无用连接,主动close断开,code:$code isNoneRoom:${RoomRepo.canEnterRoom()}"

        fun logAuthFailed(e: RemoteSocketException): String {
            // Only "***" or an empty string is logged, never the token value itself.
            val hasToken = !AccountManager.loginInfo?.token?.toString().isNullOrEmpty()
            val maskedToken = if (hasToken) "***" else ""
            // The cast only holds for ReceivedOnFailure. Any other subtype passed here would throw
            // ClassCastException, which is why all three failure loggers are called only from that
            // branch.
            val url = (e as RemoteSocketException.ReceivedOnFailure).url
            return "401 token:$maskedToken 校验失败导致建连失败.不需要重连 url:$url country:${DeviceInfo2.getLocaleCountry()} carrier:${DeviceInfo2.getNetworkOperator()}"
        }

        fun logNotFound(e: RemoteSocketException): String {
            val url = (e as RemoteSocketException.ReceivedOnFailure).url
            return "404 断连时,预连接模式关闭.不需要重连 url:$url country:${DeviceInfo2.getLocaleCountry()} carrier:${DeviceInfo2.getNetworkOperator()}"
        }

        fun logFailureReconnect(code: Int, e: RemoteSocketException, msg: String): String {
            val url = (e as RemoteSocketException.ReceivedOnFailure).url
            return "onFailure被回调需要重连 code:$code url:$url country:${DeviceInfo2.getLocaleCountry()} carrier:${DeviceInfo2.getNetworkOperator()} msg:$msg"
        }
    }
}
