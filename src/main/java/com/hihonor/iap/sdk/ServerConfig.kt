/*
 * Where the SDK's server calls go and whether they are logged. The address is no known host:
 * ServerOverride sends the calls to this machine's stand-in server.
 */
package com.hihonor.iap.sdk

object ServerConfig {
    const val BASE_URL = "https://gamecenter.invalid/"

    @Volatile
    var debug = false
        private set

    fun setDebug(debug: Boolean) {
        this.debug = debug
    }
}
