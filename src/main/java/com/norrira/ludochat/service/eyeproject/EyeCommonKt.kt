/*
 * Extension helpers for the room's eye protection mode: a mask view that tints the fragment's room
 * screen, plus EyeInfo checks for the current date, for whether now falls in the configured time
 * window, and for whether jt is set. When DebugFlags.catchErrors is on, the EyeInfo helpers run
 * inside runCatching and turn any exception into an empty string or false; otherwise exceptions
 * propagate.
 */
package com.norrira.ludochat.service.eyeproject

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import com.raldelor.logtools.LogTools
import com.norrira.ludochat.base.YLBaseFragment

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import debug.DebugFlags

import com.norrira.ludochat.R

import eye.EyeInfo
import com.norrira.ludochat.ext_fun.getCurrentContext

//清除护眼模式效果
fun YLBaseFragment.clearEyeProtection() {
    ((this.view as ViewGroup?)?.findViewById<View>(R.id.room_eye_protection))?.setBackgroundColor(Color.TRANSPARENT)
}

//添加护眼模式效果
fun YLBaseFragment.addEyeProtectionView() {
    (this.view as ViewGroup?)?.apply {
        // An existing mask is reused and always tinted; only a newly created mask checks
        // isEyeProtectionEnabled.
        findViewById<View>(R.id.room_eye_protection)?.run {
            this.setBackgroundColor(getEyeMaskColor(50))
        } ?: run {
            val eyeProtectionView = View(getCurrentContext()).also { maskView ->
                maskView.setBackgroundColor(
                    if (RoomEyeProtectionServer.isEyeProtectionEnabled()) getEyeMaskColor(50) else Color.TRANSPARENT
                )
                // The fixed id lets later calls and clearEyeProtection find this view instead of
                // adding a second one.
                maskView.id = R.id.room_eye_protection
                maskView.layoutParams = WindowManager.LayoutParams().apply {
                    this.flags =
                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                    this.width = WindowManager.LayoutParams.MATCH_PARENT
                    this.height = WindowManager.LayoutParams.MATCH_PARENT
                }
            }

            //代码设置contentView底部view
            val content_view = findViewById<ViewGroup>(R.id.content_view)
            //将底层主题背景作为一个图层
            val theme_background = content_view.findViewById<View>(R.id.iv_room_theme)
            // The mask goes directly above the theme background, so it tints the background while
            // children after it stay on top. If iv_room_theme is missing or is not a direct child
            // (index -1), no mask is added.
            theme_background?.let { itBg ->
                content_view.indexOfChild(itBg).takeIf { it != -1 }
                    ?.run {
                        content_view.addView(
                            eyeProtectionView,
                            this + 1
                        )
                    }
            }
        }
    }
}

//获取当前日期（开关打开时捕获异常，失败返回空字符串）
fun EyeInfo.getCurrentDate(): String {
    if (DebugFlags.catchErrors) {
        return runCatching {
            SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
        }.getOrDefault("")
    }
    return SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
}

//当前时间是否处于护眼时间段内（支持跨天的时间段）
fun EyeInfo.isCurrentTimeInRange(): Boolean {
    if (DebugFlags.catchErrors) {
        return runCatching {
            // Locale.US keeps the digits ASCII so they compare correctly against the stored
            // bounds.
            val nowTime = SimpleDateFormat("HH:mm", Locale.US).format(Date())
            // Times are compared as HH:mm strings, which sorts correctly only when both bounds use
            // the same zero-padded 24-hour form. endTime < startTime means the window crosses
            // midnight: with 22:00–06:00, 23:30 is in range and 12:00 is not.
            val inRange = if (endTime < startTime) {
                !(startTime > nowTime && nowTime > endTime)
            } else {
                // This is a same-day window with inclusive bounds: with 08:00–20:00, 20:00 is in
                // range and 20:01 is not.
                !(nowTime < startTime || nowTime > endTime)
            }
            LogTools.logInfo("RoomEyeProtectionServer") { "isCurrentTimeInRange=$inRange" }
            inRange
        }.getOrDefault(false)
    }
    val nowTime = SimpleDateFormat("HH:mm", Locale.US).format(Date())
    val inRange = if (endTime < startTime) {
        !(startTime > nowTime && nowTime > endTime)
    } else {
        !(nowTime < startTime || nowTime > endTime)
    }
    LogTools.logInfo("RoomEyeProtectionServer") { "isCurrentTimeInRange=$inRange" }
    return inRange
}

fun EyeInfo.isJt(): Boolean {
    if (DebugFlags.catchErrors) {
        return runCatching {
            // True when jt is neither null nor empty.
            val isJt = !jt.isNullOrEmpty()
            LogTools.logInfo("RoomEyeProtectionServer") { "isCurrentTimeInRange=$isJt" }
            isJt
        }.getOrDefault(false)
    }
    val isJt = !jt.isNullOrEmpty()
    LogTools.logInfo("RoomEyeProtectionServer") { "isCurrentTimeInRange=$isJt" }
    return isJt
}

fun getEyeMaskColor(opacity: Int): Int {
    // Black at alpha 128 of 255, which is roughly half transparent.
    return Color.argb(128, 0, 0, 0)
}
