/*
 * Provides extension helpers that decide whether eye protection applies now, and that add a
 * dimming overlay to a fragment's view. Each EyeSettings check is written twice. In debug builds
 * it runs inside runCatching, so an exception returns false or an empty string; in other builds
 * the exception propagates. The overlay helpers find a view by the id room_eye_protection.
 * showEyeOverlay recolours that view or creates it, and clearEyeOverlay only makes it transparent.
 */
package com.norrira.ludochat.service.eyeproject

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.norrira.ludochat.base.YLBaseFragment
import com.norrira.ludochat.ext_fun.topContext
import com.norrira.ludochat.utils.LogUtils
import config.AppConfig2
import model.EyeSettings
import com.norrira.ludochat.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Returns true whenever date is neither null nor empty; startTime and endTime are not consulted,
 * and the log text reuses the isCurrentTimeInRange label.
 */
fun EyeSettings.isCustomTimeSet(): Boolean {
    return if (AppConfig2.isDebug) {
        runCatching {
            var isJt = false
            if (!date.isNullOrEmpty()) {
                isJt = true
            }

            LogUtils.instance.log(
                "RoomEyeProtectionServer"
            ) { "isCurrentTimeInRange=$isJt" }
            isJt
        }.getOrDefault(false)
    } else {
        var isJt = false
        if (!date.isNullOrEmpty()) {
            isJt = true
        }

        LogUtils.instance.log(
            "RoomEyeProtectionServer"
        ) { "isCurrentTimeInRange=$isJt" }
        isJt
    }
}

/**
 * Uses the device's default locale; in debug builds a formatting failure yields an empty string
 * instead of throwing.
 */
fun EyeSettings.getCurrentDate(): String {
    return if (AppConfig2.isDebug) {
        runCatching {
            SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(
                Date()
            )
        }.getOrDefault("")
    } else {
        SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(
            Date()
        )
    }
}

fun EyeSettings.isCurrentTimeInRange(): Boolean {
    return if (AppConfig2.isDebug) {
        runCatching {
            // The times are compared as strings, so this relies on startTime and endTime sharing
            // the zero-padded HH:mm form, where text order equals clock order.
            val now = SimpleDateFormat("HH:mm", Locale.US).format(
                Date()
            )
            // Example: with start 22:00 and end 08:00, now 23:15 is not between 08:00 and 22:00,
            // so the result is true, while 12:00 gives false. In the same-day branch, both ends
            // count as inside.
            val isJt: Boolean

            // 处理跨日的情况（如22:00到次日08:00）
            if (endTime < startTime) {
                // 跨日情况
                isJt = !(now < startTime && now > endTime)
            } else {
                // 同一天内
                isJt = now >= startTime && now <= endTime
            }

            LogUtils.instance.log(
                "RoomEyeProtectionServer"
            ) { "isCurrentTimeInRange=$isJt" }
            isJt
        }.getOrDefault(false)
    } else {
        // Locale.US keeps the digits ASCII, so the string comparison below matches the stored
        // times.
        val now = SimpleDateFormat("HH:mm", Locale.US).format(
            Date()
        )
        val isJt: Boolean

        // 处理跨日的情况（如22:00到次日08:00）
        if (endTime < startTime) {
            // 跨日情况
            isJt = !(now < startTime && now > endTime)
        } else {
            // 同一天内
            isJt = now >= startTime && now <= endTime
        }

        LogUtils.instance.log(
            "RoomEyeProtectionServer"
        ) { "isCurrentTimeInRange=$isJt" }
        isJt
    }
}

/**
 * The overlay stays attached with a transparent background, so a later showEyeOverlay finds it and
 * only recolours it.
 */
fun YLBaseFragment.clearEyeOverlay() {
    view?.let { view ->
        (view as ViewGroup).findViewById<View>(R.id.room_eye_protection)?.setBackgroundColor(Color.TRANSPARENT)
    }
}

fun YLBaseFragment.showEyeOverlay() {
    view?.let { it ->
        val overlay = (it as ViewGroup).findViewById<View>(R.id.room_eye_protection)
        if (overlay != null) {
            // 如果护眼模式视图已存在，只需更新内容
            overlay.setBackgroundColor(getOverlayColor(50))
        } else {
            // 否则创建新视图并添加到 contentLayout
            val overlayView = View(topContext()).apply {
                setBackgroundColor(if (RoomEyeProtectionServer.eyeSettings.enabled) getOverlayColor(50) else Color.TRANSPARENT)
                id = R.id.room_eye_protection
                layoutParams = WindowManager.LayoutParams().apply {
                    flags =
                        (WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)
                    width = WindowManager.LayoutParams.MATCH_PARENT
                    height = WindowManager.LayoutParams.MATCH_PARENT
                }
            }

            // content_view is assumed present. The overlay is added only when iv_room_theme
            // exists, at the next index, so it draws above the theme image but below later
            // siblings.
            val contentLayout = it.findViewById<ViewGroup>(R.id.content_view)
            contentLayout.findViewById<View>(R.id.iv_room_theme)?.let { imageView ->
                val indexOfFirstView = contentLayout.indexOfChild(imageView)
                if (indexOfFirstView != -1) { // 确保存在
                    contentLayout.addView(
                        overlayView, indexOfFirstView + 1
                    )
                }
            }
        }
    }
}

// 固定返回半透明黑色，alpha 参数未使用
fun getOverlayColor(alpha: Int): Int {
    // Alpha 128 of 255 gives roughly half-opaque black.
    return Color.argb(128, 0, 0, 0)
}
