/*
 * Keeps calls by integer id; both methods lock the pool, and put replaces any existing call with
 * that id.
 */
package com.common.support.firebreak.channel

/**
 * 通道调用池
 */
class ChannelCallPool {
    private val requests: MutableMap<Int, ChannelCall> = mutableMapOf()


    @Synchronized
    fun put(id: Int, call: ChannelCall) {
        requests.put(id, call)
    }

    @Synchronized
    fun remove(id: Int) = requests.remove(id)
}
