/*
 * Prefills a calendar app's new-event screen for an app event, with a deep link back into the app
 * built from the event id. Nothing is saved until the user confirms in the calendar app.
 */
package com.norrira.ludochat.utils

import android.content.Context
import android.content.Intent
import android.provider.CalendarContract
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.R

object CalendarHelper {

    /**
     * The end time is beginTime plus duration, both in epoch milliseconds; for example, begin 1000
     * with duration 3600000 gives end 3601000.
     */
    fun addCalendarEvent(
        context: Context,
        eventId: Long,
        title: String,
        description: String,
        beginTime: Long,
        duration: Long,
        minutes: Int,
    ) {

        // The eventId goes into the ActivityID query parameter, and the same URL feeds both the
        // HTML link and CUSTOM_APP_URI.
        val url    = "com.yallagame://norrira.ludo.route?eventId=50003&ActivityID=$eventId"
        val uriTip = getString3(R.string.CALENDAR_LINK_TEXT)

        // 描述中放入跳回 App 的链接
        val descriptionHtml =
            "<a href='$url'>$uriTip</a>"

        // The title extra joins title and description with a colon.
        val intent = Intent(Intent.ACTION_INSERT)
            .setData(CalendarContract.Events.CONTENT_URI)
            .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, beginTime)
            .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, beginTime + duration)
            .putExtra(CalendarContract.Events.TITLE, "$title:  $description")
            .putExtra(CalendarContract.Events.DESCRIPTION, descriptionHtml)
            .putExtra("_id", eventId)
            .putExtra(CalendarContract.Reminders.MINUTES, minutes)
            .putExtra(CalendarContract.Events.CUSTOM_APP_URI, url)
            .putExtra(CalendarContract.Events.CUSTOM_APP_PACKAGE, "com.norrira.yallagames")
            .putExtra(CalendarContract.Events.AVAILABILITY, CalendarContract.Events.AVAILABILITY_BUSY)

        // 无法打开日历时静默忽略异常
        runCatching { context.startActivity(intent) }
    }
}
