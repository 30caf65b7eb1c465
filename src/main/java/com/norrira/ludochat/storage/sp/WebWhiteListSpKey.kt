/*
 * Returns one constant string, the same for every account and every call.
 */
package com.norrira.ludochat.storage.sp

internal object WebWhiteListSpKey :() ->String {

    override fun invoke(): String {
        return "webWhiteListSp"
    }
}
