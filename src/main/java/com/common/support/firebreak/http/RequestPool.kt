package com.common.support.firebreak.http

/**
 * Pending calls keyed by request sequence id.
 */
class RequestPool {

    /**
     * Used by both execute and doTask, hence synchronized. A repeated id replaces the earlier
     * call.
     */
    private val requests: MutableMap<Int, FireBreakHttpCall> = mutableMapOf()

    @Synchronized
    fun put(id: Int, call: FireBreakHttpCall) {
        requests[id] = call
    }

    @Synchronized
    fun remove(id: Int): FireBreakHttpCall? = requests.remove(id)
}
