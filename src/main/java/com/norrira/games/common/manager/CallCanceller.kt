/*
 * Turns an OkHttp call into a cancellation handler that cancels it, whatever throwable is passed.
 */
package com.norrira.games.common.manager

import okhttp3.Call

class CallCanceller(
    private val call: Call,
) : Function1<Throwable?, Unit> {

    override fun invoke(throwable: Throwable?) {
        call.cancel()
    }
}
