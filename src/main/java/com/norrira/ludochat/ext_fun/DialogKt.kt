/*
 * Null-tolerant helpers for dialogs, popups and DialogFragments: a showing check, fullscreen
 * window flags, a pre-show cleanup of same-tag fragments, and dismiss wrappers whose error
 * handling follows DebugFlags.catchExceptions. They share no state.
 */
package com.norrira.ludochat.ext_fun

import debug.DebugFlags
import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.raldelor.logtools.LogTools

/**
 * 当前 DialogFragment 是否显示
 */
fun DialogFragment?.isDialogShowing(): Boolean {
    // False for a null receiver, a dialog not created yet, or a hidden one.
    return this?.dialog?.isShowing == true
}

/**
 * 为 Dialog 窗口追加全屏布局标志
 */
fun Dialog.setImmersiveFlags() {
    if (window == null) return
    var flags = (window!!.decorView as ViewGroup).systemUiVisibility
    // OR-ing keeps the visibility bits already set on the decor view instead of replacing them.
    flags = flags or (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            or View.SYSTEM_UI_FLAG_FULLSCREEN)
    window!!.decorView.systemUiVisibility = flags
}


/**
 * 移除同 tag 的 Fragment，返回是否应阻止显示
 */
fun DialogFragment.preventShow2(manager: FragmentManager? = null, tag: String? = null): Boolean {
    LogTools.logError("preventShow") {
        "preventShow() manager:$manager tag:$tag"
    }
    try {
        // With a null manager nothing is removed, and only isAdded decides the result.
        val remove = manager?.findFragmentByTag(tag)
        if (remove != null) {
            LogTools.logError("preventShow") {
                "preventShow() remove:$remove"
            }
            // A commit after the manager has saved its state throws, and the catch below absorbs
            // it.
            manager.beginTransaction().remove(remove).commit()
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    // True tells the caller to skip showing: the fragment is already added, or the manager has
    // saved state so a show transaction is not allowed.
    return isAdded || manager?.isStateSaved == true
}

/**
 * When DebugFlags.catchExceptions is true, any Throwable from dismiss is swallowed; a null receiver is a
 * no-op either way. The helpers below follow the same pattern.
 */
fun Dialog?.dismissDialogSafely() {
    if (!DebugFlags.catchExceptions) {
        this?.dismiss()
    } else {
        try {
            this?.dismiss()
        } catch (throwable: Throwable) {
        }
    }
}

fun PopupWindow?.dismissPopupSafely() {
    if (!DebugFlags.catchExceptions) {
        this?.dismiss()
    } else {
        try {
            this?.dismiss()
        } catch (throwable: Throwable) {
        }
    }
}

fun DialogFragment?.dismissFragmentSafely() {
    if (!DebugFlags.catchExceptions) {
        this?.dismiss()
    } else {
        try {
            this?.dismiss()
        } catch (throwable: Throwable) {
        }
    }
}

/**
 * Unlike dismiss, dismissAllowingStateLoss does not fail when the manager has already saved its
 * state.
 */
fun DialogFragment?.dismissFragmentAllowingStateLoss() {
    if (!DebugFlags.catchExceptions) {
        this?.dismissAllowingStateLoss()
    } else {
        try {
            this?.dismissAllowingStateLoss()
        } catch (throwable: Throwable) {
        }
    }
}
