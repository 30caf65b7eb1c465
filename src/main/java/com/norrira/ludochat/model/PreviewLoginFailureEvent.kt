/*
 * Event for a failed preview login that carries the command, error type, error code and the room
 * id being previewed. Its companion holds two failure-level constants.
 */
package com.norrira.ludochat.model

class PreviewLoginFailureEvent(
    val command: Int,
    /**
     * 错误类型
     */
    val type: Int,
    /**
     * 错误码
     */
    val code: Int,
    /**
     * 预览加载的 RoomId
     */
    val fromRoomId: Long,
) {
    override fun toString(): String {
        return "PreviewLoginFailureEvent(command=$command, type=$type, code=$code, fromRoomId=$fromRoomId)"
    }


    /**
     * FAILURE_LEVEL_ERROR is defined as FAILURE_LEVEL_NORMAL - 1, so it is 0 while the normal
     * level is 1.
     */
    companion object {
        /**
         * 登录失败的等级：Normal
         */
        const val FAILURE_LEVEL_NORMAL = 1

        /**
         * 登录失败的等级：Error，其他失败
         */
        const val FAILURE_LEVEL_ERROR = FAILURE_LEVEL_NORMAL - 1
    }

}
