package com.lanvorio.ws.manager

import org.json.JSONException

/**
 * 收到消息时的回调。
 *
 * @param T 消息数据类型。
 */
fun interface MessageCallback<T> {
    /**
     * Declared for Java callers; Kotlin callers are not forced to catch JSONException.
     */
    @Throws(JSONException::class)
    fun onMessage(message: T)
}
