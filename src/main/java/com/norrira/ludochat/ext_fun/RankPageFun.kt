package com.norrira.ludochat.ext_fun

import android.view.View
import androidx.fragment.app.Fragment
import app.util2.NetworkMonitor
import com.norrira.ludochat.R
import tracking.PadUtils
import tracking.ToastUtil

/** A selected tab's icon grows back to full size and shows. */
fun animateSelected(view: View) {
    view.animate().cancel()
    view.animate().alpha(1f).scaleX(1f).scaleY(1f).setDuration(200L).start()
}

/** An unselected tab's icon shrinks and fades out. */
fun animateUnselected(view: View) {
    view.animate().cancel()
    view.animate().alpha(0f).scaleX(0.6f).scaleY(0.6f).setDuration(200L).start()
}

/** True on a tablet (smallest width of 600dp and up). */
val Fragment.isTablet: Boolean
    get() = PadUtils.isPadDevice(fragmentContext())

fun Fragment.isNetworkAvailable(): Boolean = NetworkMonitor.isNetworkConnected(fragmentContext())

fun showNetworkError() = ToastUtil.showShort(getString3(R.string.network_error))
