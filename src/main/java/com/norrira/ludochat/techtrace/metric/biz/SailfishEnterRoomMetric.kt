/*
 * Times the stages of entering a room and reports each stage's duration through JalbeNix.
 * onClickEnterRoom opens a trace and clears every timestamp. Each stage then stamps an AtomicLong,
 * and the matching finish call reads it, resets it and reports the elapsed time. Because a stamp
 * of 0 means "not reached or already reported", a repeated finish call reports nothing. The trace
 * is ended by onRTCJoinChannelFinish, by onShowUIFinish, or by a failed login response.
 */
package com.norrira.ludochat.techtrace.metric.biz

import com.raldelor.logtools.LogTools
import com.norrira.ludochat.techtrace.metric.JalbeNix
import com.norrira.ludochat.utils.ParamConfigProvider
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

/**
 Sailfish 项目进房指标录制
 */
internal object SailfishEnterRoomMetric {
    private val tag: String = this::class.java.toString()

    /**
     * 当前进房的房间号
     */
    private var roomId: String = ""

    /**
     * 是否进入链路中
     */
    private val inTrace = AtomicBoolean(false)

    /**
     * 开始进房的时间
     */
    private val enterStartTime = AtomicLong(0)

    /**
     * 开始建立消息连接时间
     */
    private val connectSocketStartTime = AtomicLong(0)

    /**
     * 发送登录请求的时间
     */
    private val loginRequestTime = AtomicLong(0)

    /**
     * 收到登录响应的时间
     */
    private val loginResponseTime = AtomicLong(0)

    /**
     * 隐藏loding dailog的时间戳
     */
    private val dismissLoadingTime = AtomicLong(0)

    /**
     * rtc开始加入频道的时间
     */
    private val rtcJoinStartTime = AtomicLong(0)

    /**
     * 发送登录请求
     */
    fun onSendLoginRequest() {
        // When this switch is off, the method returns before touching any state, so stamps from an
        // open trace are kept as they are.
        if (!ParamConfigProvider.isSailfishMatricOpen()) return
        LogTools.logDebug(tag) { "call onSendLoginRequest" }
        // 非链路中，忽略埋点
        if(!inTrace.get()){
            // Clearing the stamp outside a trace makes a later onReceiveLoginResponse take its <=
            // 0 branch and report nothing.
            loginRequestTime.set(0)
            LogTools.logDebug(tag) { "onSendLoginRequest ignore, because not in trace"}
            return
        }
        loginRequestTime.set(System.currentTimeMillis())
    }

    /**
     * 点击进房
     */
    fun onClickEnterRoom(rid: Long) {
        if (!ParamConfigProvider.isSailfishMatricOpen()) return
        LogTools.logDebug(tag) { "call onClickEnterRoom" }
        // Zeroing every stamp here keeps values left over from an earlier, unfinished entry from
        // being paired with this one.
        inTrace.set(true)
        roomId = rid.toString()
        enterStartTime.set(0)
        connectSocketStartTime.set(0)
        loginRequestTime.set(0)
        loginResponseTime.set(0)
        dismissLoadingTime.set(0)
        rtcJoinStartTime.set(0)
    }

    /**
     * 消息链接建立完成
     */
    fun onConnectSocketFinish(isSuccess: Boolean) {
        if (!ParamConfigProvider.isSailfishMatricOpen()) return
        LogTools.logDebug(tag) { "call onConnectSocketFinish isSuccess = $isSuccess" }

        // 非链路中，忽略埋点
        if(!inTrace.get()){
            LogTools.logDebug(tag) { "onConnectSocketFinish ignore, because not in trace"}
            return
        }
        // 未在建立链接阶段，或者有拦截，都不需要上报
        if(connectSocketStartTime.get() <= 0){
            LogTools.logDebug(tag) { "onConnectSocketFinish ignore"}
            return
        }
        // For example, a start stamp of 1000 and a finish at 1250 give costMs = 250.
        val costMs = System.currentTimeMillis() - connectSocketStartTime.get()
        // The stamp is reset before reporting, so a second finish callback for the same connection
        // is ignored.
        connectSocketStartTime.set(0)
        JalbeNix.recordEnterMineLorCost(costMs, roomId, isSuccess, 3.6E6)
    }

    /**
     * 开始建立消息链接
     */
    fun onConnectSocketStart() {
        if (!ParamConfigProvider.isSailfishMatricOpen()) return
        LogTools.logDebug(tag) { "call onConnectSocketStart" }

        // 非链路中，忽略埋点
        if(!inTrace.get()){
            connectSocketStartTime.set(0)
            LogTools.logDebug(tag) { "onConnectSocketStart ignore, because not in trace"}
            return
        }
        // Both total costs, in onRTCJoinChannelFinish and onShowUIFinish, are measured from this
        // stamp, not from the click.
        enterStartTime.set(System.currentTimeMillis())
        connectSocketStartTime.set(System.currentTimeMillis())
    }

    /**
     * 关闭加载动画
     */
    fun onDismissLoading() {
        if (!ParamConfigProvider.isSailfishMatricOpen()) return
        LogTools.logDebug(tag) { "call onDismissLoading" }
        // 非链路中，忽略埋点
        if(!inTrace.get()){
            dismissLoadingTime.set(0)
            LogTools.logDebug(tag) { "onDismissLoading ignore, because not in trace"}
            return
        }
        dismissLoadingTime.set(System.currentTimeMillis())
    }

    /**
     * rtc加入频道回调开始
     */
    fun onRTCJoinChannelStart() {
        // This method has no inTrace check. It relies on loginResponseTime, which is non-zero only
        // after a successful response received inside a trace.
        if (!ParamConfigProvider.isSailfishMatricOpen()) return
        LogTools.logDebug(tag) { "call onRTCJoinChannelStart" }
        // 未收到登陆请求响应的时间，忽略当前埋点
        if (loginResponseTime.get() <= 0) {
            return
        }
        // 记录rtc加入频道的时间戳
        rtcJoinStartTime.set(System.currentTimeMillis())

        // 记录登录时间到rtc加入频道回调需要耗时
        val costMs = System.currentTimeMillis() - loginResponseTime.get()
        // Consuming the response stamp means only the first RTC join start after a login is
        // reported. rtcJoinStartTime, set just above, is the start that onRTCJoinChannelFinish
        // measures from.
        loginResponseTime.set(0)

        JalbeNix.recordLoginSuccessToRTCCost(costMs, roomId, 3.6E6)
    }

    /**
     * rtc加入频道回调完成
     */
    fun onRTCJoinChannelFinish(isSuccess: Boolean, audioType: Int) {
        if (!ParamConfigProvider.isSailfishMatricOpen()) return
        LogTools.logDebug(tag) { "call onRTCJoinChannelFinish isSuccess = $isSuccess, audioType = $audioType" }
        // The trace ends here whether or not a cost is then reported.
        inTrace.set(false)
        // 没值，则忽略当前逻辑
        if(rtcJoinStartTime.get() <= 0){
            LogTools.logDebug(tag) { "onRTCJoinChannelFinish ignore, because repeat"}
            return
        }
        // 记录rtc加入频道回调耗时
        val costMs = System.currentTimeMillis() - rtcJoinStartTime.get()
        rtcJoinStartTime.set(0)

        // 开始进房到rtc加入频道结束，总共耗时
        val totalCostMs = System.currentTimeMillis() - enterStartTime.get()

        JalbeNix.recordEnterRoomRTCCost(costMs, isSuccess, audioType, roomId, 3.6E6)
        // true marks a total that ends at the RTC join; onShowUIFinish reports its total with
        // false.
        JalbeNix.recordEnterRoomTotalCost(totalCostMs, true, roomId, 3.6E6)
    }

    /**
     * 房间接受登录响应
     * @param isSuccess 是否成功
     */
    fun onReceiveLoginResponse( isSuccess: Boolean){
        if (!ParamConfigProvider.isSailfishMatricOpen()) return
        LogTools.logDebug(tag) { "call onReceiveLoginResponse" }
        // 非链路中，忽略埋点
        if(!inTrace.get()){
            loginResponseTime.set(0)
            LogTools.logDebug(tag) { "onReceiveLoginResponse ignore, because not in trace"}
            return
        }
        // A response with no request stamped in this trace is dropped, and the response stamp is
        // left unchanged.
        if (loginRequestTime.get() <= 0 ){
            LogTools.logDebug(tag) { "onReceiveLoginResponse ignore"}
            return
        }
        // For example, a request at 5000 and a response at 5400 give a login cost of 400.
        loginResponseTime.set(System.currentTimeMillis())
        // 记录发送登录请求 登录成功/登录失败 需要耗时
        val costMs = loginResponseTime.get() - loginRequestTime.get()
        loginRequestTime.set(0)

        JalbeNix.recordEnterRoomLoginCost(costMs, roomId, isSuccess, 3.6E6)
        //登陆失败
        if (isSuccess.not()) {
            // A failed login ends the trace and clears the response stamp, so
            // onRTCJoinChannelStart reports nothing for this entry.
            inTrace.set(false)
            loginResponseTime.set(0)
        }
    }

    /**
     * 自己在房间里，跑道展示打点
     */
    fun onSelfEnterRunwayShow() {
        if (!ParamConfigProvider.isSailfishMatricOpen()) return
        LogTools.logDebug(tag) { "call onSelfEnterRunwayShow" }
        // The switch check above is the only gate on this path, because onShowUIFinish does not
        // check it.
        onShowUIFinish()
    }

    /**
     * 进房UI显示完成（DismissLoading之后）
     */
    fun onShowUIFinish() {
        // inTrace is cleared before the stamp check, so even an ignored call ends the trace.
        inTrace.set(false)
        if (dismissLoadingTime.get() <= 0){
            LogTools.logDebug(tag) { "onShowUIFinish ignore, because repeat"}
            return
        }
        // 记录显示进房UI需要的时间
        val costMs = System.currentTimeMillis() - dismissLoadingTime.get()
        // Resetting dismissLoadingTime means only the first UI-finish call after loading is
        // dismissed produces a report.
        dismissLoadingTime.set(0)

        // 记录开始进房到显示UI总共耗时
        val totalCostMs = System.currentTimeMillis() - enterStartTime.get()
        JalbeNix.recordEnterRoomUICost(costMs, roomId, 3.6E6)
        JalbeNix.recordEnterRoomTotalCost(totalCostMs, false, roomId, 3.6E6)
    }
}
