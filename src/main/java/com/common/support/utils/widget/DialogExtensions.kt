/*
 * Extensions that dismiss a DialogFragment only while it has a fragment manager, logging any
 * thrown exception through logE instead of rethrowing.
 */
package com.common.support.utils.widget

import androidx.fragment.app.DialogFragment
import com.common.support.utils.logE

fun DialogFragment.dismissAllowingStateLossSafely() {
    try {
        if (fragmentManager == null) return
        dismissAllowingStateLoss()
    } catch (e: Exception) {
        logE("dismissAllowingStateLoss", e)
    }
}

fun DialogFragment.dismissSafely() {
    try {
        if (fragmentManager == null) return
        dismiss()
    } catch (e: Exception) {
        logE("dismiss", e)
    }
}
