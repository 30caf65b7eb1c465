/*
 * Stores a bearer token per app id in private shared preferences, reached through Sailfish's
 * context reference. With no context or no stored value, getToken returns a fake token made of the
 * prefix plus the current time.
 */
package com.common.support.apm.sailfishhttp.cookie

import android.content.Context
import android.text.TextUtils
import com.common.support.apm.Sailfish

/**
 * Token 管理
 */
class TokenManager(appId: String) {
    private val tokenKey = KEY_TOKEN + "_" + appId

    fun getToken(): String {
        return Sailfish.contextRef.get()?.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)
            ?.let {
                it.getString(tokenKey, fakeToken()) ?: fakeToken()
            } ?: fakeToken()
    }

    fun saveToken(token: String) {
        Sailfish.contextRef.get()
            ?.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)
            ?.edit()?.apply {
                // Stored values already carry the prefix, so getToken returns them unchanged. An
                // empty token stores a fake one instead.
                putString(
                    tokenKey,
                    if (TextUtils.isEmpty(token)) fakeToken() else TOKEN_PREFIX + token
                )
                // If there is no context, the save does nothing.
                apply()
            }
    }

    companion object {
        private const val TOKEN_PREFIX = "Bearer "

        private const val KEY_TOKEN = "token"

        private const val SP_NAME = "sailfish_cookies"

        internal fun fakeToken() = TOKEN_PREFIX + System.currentTimeMillis()

        /**
         * Removes the tokens for every app id, because they all share one preferences file.
         */
        fun clear(context: Context) {
            context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit().apply {
                clear()
                apply()
            }
        }
    }
}
