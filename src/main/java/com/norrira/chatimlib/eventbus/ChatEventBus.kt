/*
 * Wraps LiveEventBus so each channel name is a decoded prefix plus the key; integer keys become
 * decimal text, so 5 and "5" reach the same channel.
 */
package com.norrira.chatimlib.eventbus

import com.jeremyliao.liveeventbus.LiveEventBus
import com.jeremyliao.liveeventbus.core.Observable
import com.norrira.yallagames.StringDecoder

object ChatEventBus {

    fun get(key: Int): Observable<Any> = LiveEventBus.get(StringDecoder.decode("") + key)

    fun get(key: Int, type: Class<Any>): Observable<Any> = LiveEventBus.get(StringDecoder.decode("") + key, type)

    fun get(key: String): Observable<Any> = LiveEventBus.get(StringDecoder.decode("") + key)

    fun <T> get(key: String, type: Class<T>): Observable<T> = LiveEventBus.get(StringDecoder.decode("") + key, type)
}
