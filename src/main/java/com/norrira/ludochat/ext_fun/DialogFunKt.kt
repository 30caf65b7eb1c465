/*
 * Helpers make dialog and popup handling tolerant of null receivers and, when
 * DebugFlags.catchExceptions is set, of exceptions thrown by dismiss. Others hide the navigation
 * bar or enable fullscreen by OR-ing system UI flags onto the window's decor view. preventShow
 * removes any fragment already registered under the same tag before the caller decides whether to
 * show a new one.
 */
package com.norrira.ludochat.ext_fun

import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.raldelor.logtools.LogTools
import debug.DebugFlags

/////////////////////////////////////   关闭（消失）处理拓展

// DebugFlags.catchExceptions 开启时，通过 try-catch 忽略 dismiss 抛出的异常

fun PopupWindow?.dismissPopup() {
    // Each dismiss helper is a no-op on a null receiver; only the flagged branch swallows
    // throwables.
    if (DebugFlags.catchExceptions) {
        try {
            this?.dismiss()
        } catch (ignore: Throwable) {
        }
    } else {
        this?.dismiss()
    }
}
fun Dialog?.dismissDialog() {
    if (DebugFlags.catchExceptions) {
        try {
            this?.dismiss()
        } catch (ignore: Throwable) {
        }
    } else {
        this?.dismiss()
    }
}

fun DialogFragment?.dismissFragment() {
    if (DebugFlags.catchExceptions) {
        try {
            this?.dismiss()
        } catch (ignore: Throwable) {
        }
    } else {
        this?.dismiss()
    }
}


///////////////////////////////////// others

/**
 * 判断是否展示
 */
val DialogFragment?.isDialogShowing: Boolean
get() = this?.dialog?.isShowing?:false

/**
 * 把底部的 NavigationBar 部分去掉
 */
fun Dialog.hideNavigationBar() {

    // Without a window there is no decor view to adjust.
    this.window ?: return

    val decorView = this.window!!.decorView as ViewGroup
    for (i in 0 until decorView.childCount) {
        val childView = decorView.getChildAt(i)
        // A child counts as the navigation bar only when its resource entry name matches. Views
        // without ids, and ids whose lookup fails (an empty name), are skipped.
        val id = childView.id
        // 指定特定的 view id 的 Navigation Bar 进行隐藏。
        if (id != View.NO_ID && "navigationBarBackground".equals(getResourceName(id))) {
            childView.visibility = View.INVISIBLE
        }
    }

    // The existing flags are kept and the hide flags are added. IMMERSIVE_STICKY lets a swipe
    // reveal the bar briefly before it hides again.
    decorView.systemUiVisibility =
        decorView.systemUiVisibility or
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY

}

/**
 * Lookup failures return an empty name so the caller's equality check simply fails.
 */
private fun Dialog.getResourceName(id: Int): String {
    return try {
        context.resources.getResourceEntryName(id)
    } catch (exception: Exception) {
        ""
    }
}


/**
 * 移除 manager 中同 tag 的已有 Fragment，返回 true 表示当前不应再 show。
 */
fun DialogFragment.preventShow(manager: FragmentManager? = null, tag: String? = null): Boolean {

    // The message lambda defers building the string until the log call evaluates it.
    LogTools.logDebug(tag = "preventShow", msgBlock = {
        "preventShow() manager:$manager tag:$tag"
    })

    // The method returns true when this fragment is already added or the manager's state is saved,
    // since showing then is not allowed. With a null manager it returns only isAdded. Lookup and
    // removal errors are printed and ignored.
    if (manager != null) try {
        val exist = manager.findFragmentByTag(tag)
        if (exist != null) {
            LogTools.logDebug(tag = "preventShow", msgBlock = {
                "preventShow() remove:$exist"
            })
            // commit() is asynchronous, so the removal may not have run yet when this method
            // returns.
            manager.beginTransaction().remove(exist).commit()
        }
    } catch (ignore: Exception) {
        ignore.printStackTrace()
    }

    // 按正常业务，移除之后，应该 !isAdded，此时才是允许 show 的状态。
    return isAdded || manager?.isStateSaved ?: false

}

//////////////////////////////////   沉浸式显示

fun Dialog.setImmersive() {

    this.window ?: return

    val decorView = this.window!!.decorView as ViewGroup

    // Flags are set on the same decor view read on the previous line.
    this.window!!.decorView.systemUiVisibility =
        decorView.systemUiVisibility or
                View.SYSTEM_UI_FLAG_FULLSCREEN or
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

}
