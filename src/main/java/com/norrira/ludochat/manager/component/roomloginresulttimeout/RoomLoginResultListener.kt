package com.norrira.ludochat.manager.component.roomloginresulttimeout

/**
 * 登录结果监听器
 */
interface RoomLoginResultListener {

    /**
     * 登录请求已发送，进入等待登录结果的窗口
     */
    fun onLoginRequestSent(requestRoomId: Long, requestId: String?)

    /**
     * 登录结果回调
     *
     * @return 对该登录结果的处理决定
     */
    fun onLoginResult(responseRoomId: Long, requestId: String?): RoomLoginResultDecision
}
