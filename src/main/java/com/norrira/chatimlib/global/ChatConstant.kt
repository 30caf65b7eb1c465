/*
 * Groups compile-time integer codes: the socket command numbers, and an internal three-state
 * connection status running OFFLINE (-1), CONNECTING (0), ONLINE (1).
 */
package com.norrira.chatimlib.global

class ChatConstant {

    /**
     * 自定义SoketCMD
     */
    object SocketCommand {
        const val CMD_HEART_BEAT = 100
        const val CMD_INVALID_TOKEN = 112
        const val CMD_INVALID_DEVICE_ID = 113
        const val CMD_RECEIVE_NEW_MSG = 200 // 收到新消息
        const val CMD_BE_BANNED = 114
        const val CMD_REMOTE_LOGIN = 111
    }

    /**
     * 连接状态
     */
    internal object ConnectionStatus {
        const val OFFLINE = -1
        const val CONNECTING = 0
        const val ONLINE = 1
    }
}
