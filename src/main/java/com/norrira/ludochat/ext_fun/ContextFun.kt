/*
 * Top-level helpers for thread checks and main-thread dispatch, closing open dialogs, dp and sp to
 * pixel conversion, screen size and status bar height, resource URIs, and blocks that run only in
 * debug or only in release builds.
 */
package com.norrira.ludochat.ext_fun

import android.content.Context
import android.content.res.Resources
import android.net.Uri
import android.os.Looper
import android.util.DisplayMetrics
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.game.ServiceRegistry
import com.norrira.games.common.base.BaseFragment
import com.norrira.ludochat.ui.dialog.BaseFullBottomSheetFragment
import com.norrira.ludochat.ui.dialog.DialogManager
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import ui.FeatureFlags

/**
 * 是否在主线程的判断
 */
fun isMainThread(): Boolean = Looper.getMainLooper().thread == Thread.currentThread()

/**
 * 主动关闭所有界面dialog的方法
 */
fun dismissAllDialogs(){
    // May be null or not a FragmentActivity; both cases skip the fragment loop below.
    val topActivity = ServiceRegistry.getInstance().getPreferences().activity
    try {
        if (topActivity is FragmentActivity){
            // Only a FragmentActivity has its fragments closed here; DialogManager is reached
            // for any activity, or none.
            val mAct = topActivity ?: return
            val fragments = mAct.supportFragmentManager.fragments
            for (fragment in fragments) {
                if (fragment is DialogFragment) {
                    fragment.dismissAllowingStateLoss()
                }
            }
        }
        DialogManager.dismissAllDialogs()
    }catch (e:Exception){
        e.printStackTrace()
    }
}

/**
 * The added 0.5 rounds the result when the caller truncates it: 7 dp at density 1.5 gives 11.0
 * instead of 10.5, so toInt() yields 11.
 */
fun Context.dpToPx(dp: Float): Float {
    return dp * this.resources.displayMetrics.density + 0.5f
}

/** The same conversion with the context passed in (TurntableView's and MemberClubNameDialog's form). */
@JvmName("dpToPxWith")
fun dpToPx(context: Context, dp: Float): Float = context.dpToPx(dp)


fun BaseFragment.fragmentSafeContext(): Context = context ?: activityContext

fun BaseFullBottomSheetFragment.bottomSheetSafeContext(): Context = context ?: activity ?: ServiceRegistry.getInstance().getPreferences().activity


/**
 * Unlike dpToPx, this adds no 0.5, so the result is not rounded.
 */
fun Context.spToPx(sp: Float): Float = sp * this.resources.displayMetrics.scaledDensity

/**
 * getRealMetrics, reached by reflection, counts the system bars; any exception or a zero height
 * falls back to screenHeight.
 */
fun Context.realScreenHeight(): Int {
    val windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val realDisplay = windowManager.defaultDisplay
    val displayMetrics = DisplayMetrics()
    try {
        Class.forName("android.view.Display")
            .getMethod("getRealMetrics", DisplayMetrics::class.java)
            .invoke(realDisplay, displayMetrics)
    } catch (e: Exception) {
        e.printStackTrace()
        return screenHeight
    }
    val resultHeight = displayMetrics.heightPixels
    if (resultHeight == 0) return screenHeight
    return resultHeight
}


/**
 * These are read once from system resources, so they do not follow later rotation.
 */
val screenHeight: Int = Resources.getSystem().displayMetrics.heightPixels

val screenWidth: Int = Resources.getSystem().displayMetrics.widthPixels

fun getStatusBarHeight(): Int {
    val resources = Resources.getSystem()
    // getIdentifier returns 0 when the dimen is missing, and getDimensionPixelSize then throws
    // Resources.NotFoundException.
    val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
    return resources.getDimensionPixelSize(resourceId)
}

fun Context.getResourceUri(resourceId: Int): Uri = Uri.parse("android.resource://" + packageName + "/" + resourceId)

fun runOnMain(block: () -> Unit) {
    // On the main thread the block runs at once; otherwise it is launched on the main dispatcher
    // and this function returns before the block runs.
    if (isMainThread()) {
        block()
    } else {
        val handlerScope = MainScope()
        handlerScope.launch {
            block()
        }
    }
}

/**
 * A null result means either a non-debuggable build or a block that returned null; runInRelease
 * below works the opposite way.
 */
fun <T> runInDebug(block: () -> T): T? {
    if(FeatureFlags.isDebuggable){
        return block()
    }
    return null
}

fun <T> runInRelease(block: () -> T): T? {
    if(FeatureFlags.isDebuggable){
        return null
    }
    return block()
}
