/*
 * Clears three private view fields of the system InputMethodManager through reflection, on API
 * levels up to R, so the manager stops referring to those views.
 */
package com.common.support.utils

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.view.inputmethod.InputMethodManager

object OSBugUtils {

    private val TAG = "OSBugUtils"

    @SuppressLint("BlockedPrivateApi")
    @Suppress("DiscouragedPrivateApi")
    fun fixIMMMemoryLeak(context: Context) {
        // Any failure, such as a missing field or refused access, is caught and ignored, so the
        // call never throws to its caller.
        try {
            val imm =
                context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            if (imm != null && Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
                // The fields are cleared in this order; if an earlier lookup throws, the later
                // fields stay untouched.
                InputMethodManager::class.java.getDeclaredField("mCurRootView").apply {
                    isAccessible = true
                    set(imm, null)
                }
                InputMethodManager::class.java.getDeclaredField("mNextServedView").apply {
                    isAccessible = true
                    set(imm, null)
                }
                InputMethodManager::class.java.getDeclaredField("mServedView").apply {
                    isAccessible = true
                    set(imm, null)
                }
            }
        } catch (_: Throwable) {
        }
    }

}
