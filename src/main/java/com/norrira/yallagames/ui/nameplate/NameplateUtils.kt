/*
 * Converts a nameplate record and its config into the Nameplate UI model, then derives display
 * text from that model: a remaining-time string, an unlock date and a collection progress label.
 * toNameplate zeroes expireTime when config.isTimeEffective is false and totalNum when
 * config.isShowProgressBar is false. The other extensions treat those zeros, and a zero
 * unlockTime, as "nothing to show": they return empty text or hide the view.
 */
package com.norrira.yallagames.ui.nameplate

import android.view.View
import android.widget.TextView

import com.norrira.yallagames.R

import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

import app.util2.LocaleUtils
import app.util2.ResourceUtils

/**
 * locked is the inverse of isWear, so a worn nameplate always maps to unlocked.
 */
fun NameplateInfo.toNameplate(): Nameplate {
    return Nameplate(
        id = config.id,
        engUrl = config.engDynamicUrl,
        engStaticUrl = config.engStaticUrl,
        arbUrl = config.arbDynamicUrl,
        arbStaticUrl = config.arbStaticUrl,
        labelUrl = config.labelUrl,
        engDesc = config.engRemark,
        arbDesc = config.arbRemark,
        position = site,
        activityId = config.activityId,
        activityUrl = config.activityUrl,
        locked = !isWear,
        currentNum = currentValue,
        totalNum = if (config.isShowProgressBar) config.unLockVal else 0,
        expireTime = if (config.isTimeEffective) expireTime else 0,
        totalValidTime = config.effectMinutes,
        unlockTime = unlockTime,
        unlockCount = unlockCount,
        isTop = config.isTop,
        isTimeLimit = config.isTimeEffective,
    )
}

/**
 * Recomputed against the current clock on every read, so the text changes over time while the
 * model stays the same. Example: 90,000,000 ms left is at least one day, so X becomes 1; 5,400,000
 * ms left takes the hour branch.
 */
val Nameplate.remainTimeText: String
    get() {
        val expire = expireTime
        if (expire > 0) {
            fun acceptTime(remainTime: Long): String {
                val curTime = System.currentTimeMillis()
                val day = 24 * 3600 * 1000L
                val hour = 3600 * 1000L
                val minute = 60 * 1000L
                // Clamping to zero makes a time already in the past produce 0 hours and 0 minutes
                // instead of negative numbers.
                val remain = (remainTime - curTime).coerceAtLeast(0L)

                //day
                if (remain >= day) {
                    // Integer division truncates, so 47 hours 59 minutes left still shows 1 day.
                    return remain
                        .div(day)
                        .toInt()
                        .run {
                            ResourceUtils.getString(R.string.G_1470_0036).replace("X",this.toString())
                        }

                } else { //hour

                    return remain.let {
                        val h = (it / hour)
                        // Minutes are what is left after whole hours: 5,400,000 ms gives h = 1 and
                        // m = 30.
                        val m = (it % hour / minute)
                        ResourceUtils.getString(R.string.G_1470_0119).replace("X", h.toString()).replace("Y", m.toString())
                    }
                }
            }

            return acceptTime(expire)
        }
        // An expireTime of zero or less, including a nameplate that is not time-limited, yields
        // empty text.
        return ""
    }

val Nameplate.unlockTimeText: String
    get() {
        return if (unlockTime > 0) {
            // A new formatter is built on each read and pinned to GMT+3, so the day/month/year
            // shown does not depend on the device time zone.
            SimpleDateFormat("dd/MM/yyyy").apply {
                timeZone = TimeZone.getTimeZone("GMT+3")
            }.format(Date(unlockTime))
        } else {
            ""
        }
    }

/**
 * Picks the Arabic or English description by locale and shows "(current/total)" only when every
 * condition holds. Any other case, including a null description, leaves the view GONE.
 */
fun Nameplate.bindCollectionProgress(textView: TextView, isMe: Boolean) {
    val desc = if (LocaleUtils.isArabic()) arbDesc else engDesc

    // Needs a non-zero progress target, the viewer's own profile, a still-locked nameplate and a
    // description.
    if (totalNum > 0L && isMe && locked && desc != null) {
        desc.trim().run {
            // Trimming first lets trailing whitespace after the literal "(X/X)" marker still
            // match.
            if (this.endsWith("(X/X)")) {
                textView.text = "(${currentNum}/${totalNum})"
                textView.visibility = View.VISIBLE
                // The early return skips the GONE fallback below.
                return
            }
        }
    }
    textView.visibility = View.GONE
}
