/*
 * Extension helpers used by the eye-protection service and the room screen. They format today's
 * date, decide whether a forced state has expired, and test the current clock time against the
 * start–end window. They also add, recolor or clear a dimming overlay view inside a fragment's
 * layout. In debug builds the date and time helpers wrap their work in runCatching and return a
 * fallback instead of throwing.
 */
package com.norrira.ludochat.service.eyeproject

import android.graphics.Color
import com.norrira.ludochat.ext_fun.getContext4
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.raldelor.logtools.LogTools
import com.norrira.ludochat.R
import com.norrira.ludochat.base.YLBaseFragment
import com.norrira.ludochat.ext_fun.isDebugBuild
import com.norrira.ludochat.ext_fun.isToday
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Returns black at alpha 128 of 255, a roughly half-opaque dimming color.
 */
fun maskColor(blueFilterPercent: Int): Int {
    return Color.argb(128, 0, 0, 0)
}

/**
 * Formats today as "yyyy-MM-dd". This is the value stored in forceTime when a manual toggle
 * overrides the schedule.
 */
fun EyeInfo.currentDate(): String {
    return if (!isDebugBuild()) {
        SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
    } else {
        runCatching { SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date()) }.getOrElse { "" }
    }
}

/**
 * True when forceTime is not today by isToday, meaning a forced state from an earlier day should
 * be dropped. In debug builds any exception yields false, which leaves force unchanged.
 */
fun EyeInfo.hasForceTime(): Boolean {
    return if (!isDebugBuild()) {
        val isForce = !this.forceTime.isToday()
        LogTools.logError("RoomEyeProtectionServer") { isForce.describeInRange() }
        isForce
    } else {
        runCatching {
            val isForce = !this.forceTime.isToday()
            LogTools.logError("RoomEyeProtectionServer") { isForce.describeInRange() }
            isForce
        }.getOrDefault(false)
    }
}

/**
 * Compares zero-padded 24-hour "HH:mm" strings as text, which orders them the same as clock times.
 * Locale.US keeps the digits ASCII so the comparison holds.
 */
fun EyeInfo.isInTimeRange(): Boolean {
    return if (!isDebugBuild()) {
        val currentTimeStr = SimpleDateFormat("HH:mm", Locale.US).format(Date())

        // 结束时间早于开始时间时，时间段跨越零点
        val isCurrentTimeInRange = if (this.endTime < this.startTime) {
            // Overnight window, e.g. 21:00–07:00. At 23:30 the check "21:00" > "23:30" is false,
            // so the result is true. At 12:00 both checks are true, so the result is false.
            !(this.startTime > currentTimeStr && currentTimeStr > this.endTime)
        } else {
            // Same-day window, inclusive at both ends. Equal start and end take this branch and
            // match only that one minute.
            currentTimeStr >= this.startTime && currentTimeStr <= this.endTime
        }

        LogTools.logError("RoomEyeProtectionServer") { isCurrentTimeInRange.describeInRangeTimed() }
        isCurrentTimeInRange
    } else {
        runCatching {
            val currentTimeStr = SimpleDateFormat("HH:mm", Locale.US).format(Date())

            // 结束时间早于开始时间时，时间段跨越零点
            val isCurrentTimeInRange = if (this.endTime < this.startTime) {
                !(this.startTime > currentTimeStr && currentTimeStr > this.endTime)
            } else {
                currentTimeStr >= this.startTime && currentTimeStr <= this.endTime
            }

            LogTools.logError("RoomEyeProtectionServer") { isCurrentTimeInRange.describeInRangeTimed() }
            isCurrentTimeInRange
        }.getOrDefault(false)
    }
}

private fun Boolean.describeInRange(): String {
    return "isCurrentTimeInRange=$this"
}

private fun Boolean.describeInRangeTimed(): String {
    return "isCurrentTimeInRange=$this"
}

/**
 * Without a root view it does nothing. If the overlay already exists, it is recolored to the dim
 * color without checking eyeOpen.
 */
fun YLBaseFragment.ensureEyeProtectionView() {
    val rootView = this.view as ViewGroup? ?: return
    val existing = rootView.findViewById<View>(R.id.room_eye_protection)
    if (existing != null) {
        existing.setBackgroundColor(maskColor(50))
        return
    }

    val mask = View(getContext4()).apply {
        // A new overlay starts dimmed or transparent depending on the service's current eyeOpen.
        setBackgroundColor(if (RoomEyeProtectionServer.getEyeInfo().eyeOpen) maskColor(50) else Color.TRANSPARENT)
        id = R.id.room_eye_protection
        layoutParams = WindowManager.LayoutParams().apply {
            flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE or
                    WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.MATCH_PARENT
        }
    }

    val container = rootView.findViewById<ViewGroup>(R.id.content_view)
    val anchor = container.findViewById<View>(R.id.iv_room_theme)
    // The overlay is inserted just after the theme image so it draws above it. If the image is
    // missing, the overlay is never added.
    val index = anchor?.let { container.indexOfChild(it) } ?: -1
    if (index != -1) {
        container.addView(mask, index + 1)
    }
}

/**
 * Makes the overlay transparent but keeps it in the layout, so ensureEyeProtectionView can find
 * and recolor it later.
 */
fun YLBaseFragment.clearEyeProtectionBackground() {
    val rootView = this.view as ViewGroup? ?: return
    rootView.findViewById<View?>(R.id.room_eye_protection)?.setBackgroundColor(Color.TRANSPARENT)
}
