/*
 * The signed-in HONOR account's session for this run (the token sent in request headers).
 */
package com.hihonor.iap.sdk

object SessionCache {
    @Volatile
    var accessToken: String? = null

    fun clear() {
        accessToken = null
    }
}
