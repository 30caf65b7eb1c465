package app.chat.event

import com.jeremyliao.liveeventbus.LiveEventBus
import com.jeremyliao.liveeventbus.core.Observable

object ChatEventBus {
    // Chat channels share the LiveEventBus with other modules, so their keys carry a "chat" prefix.
    fun getObservable(key: String): Observable<@JvmSuppressWildcards Any> {
        // Key "1" becomes channel "chat1", which ChatSocketManager posts pulled message bytes to.
        return LiveEventBus.get<Any>("chat" + key)
    }
}
