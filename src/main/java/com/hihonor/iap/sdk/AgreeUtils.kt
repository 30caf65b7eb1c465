/*
 * The agreement's sign state (AgtState: undone, signed, failed) for each id (uid or uuid) and
 * site, kept in the agreement client's preferences file.
 */
package com.hihonor.iap.sdk

import android.content.Context
import android.content.SharedPreferences
import com.hihonor.cloudclient.agtservice.api.AgtState

object AgreeUtils {
    private var prefs: SharedPreferences? = null

    @JvmStatic
    fun init(context: Context) {
        prefs = context.getSharedPreferences("agt_sign_state", Context.MODE_PRIVATE)
    }

    @JvmStatic
    fun checkSignState(id: String?, sit: String?): Int = prefs?.getInt("$id@$sit", AgtState.SIGN_UNDO) ?: AgtState.SIGN_UNDO

    @JvmStatic
    fun setSignState(id: String?, sit: String?, state: Int) {
        prefs?.edit()?.putInt("$id@$sit", state)?.apply()
    }
}
