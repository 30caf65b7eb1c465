/*
 * Builds an insert intent for the system calendar and starts it. A deep link carrying the event id
 * is wrapped in an HTML anchor for the event description, and the begin and end times come from
 * the reminder timestamp and duration. Any failure to launch is swallowed, so callers get no
 * signal either way.
 */
package com.norrira.ludochat.utils

import android.content.Context
import android.content.Intent
import android.provider.CalendarContract
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.getString3

/**
 * Opens the system calendar to insert an event whose description links back to the app.
 */
object CalendarReminderHelper {

    /**
     * The caller's eventId fills only the ActivityID query parameter; the eventId parameter inside
     * the string is fixed text.
     */
    private fun generateCalendarLink(eventId : Long) : String {
        return "com.exampleapp://route.example?eventId=50003&ActivityID=$eventId"
    }

    fun addCalendarEvent(
        context: Context,
        eventId: Long,
        title: String,
        description: String,
        reminderTimeStamp: Long,
        durationInMillis: Long,
        remindAheadMinutes: Int
    ) {
        val calendarLink = generateCalendarLink(eventId)
        // The anchor label is read from a string resource, so the description holds HTML rather
        // than the bare link.
        val descAddEventLink = "<a href='$calendarLink'>${R.string.C_1380_282.getString3()}</a>"
        val intent = Intent(Intent.ACTION_INSERT)
            .setData(CalendarContract.Events.CONTENT_URI)
            .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, reminderTimeStamp)
            .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, reminderTimeStamp + durationInMillis)
            .putExtra(CalendarContract.Events.TITLE, "$title:  $description")
            .putExtra(CalendarContract.Events.DESCRIPTION, descAddEventLink)
            .putExtra(CalendarContract.Events._ID, eventId)
            .putExtra(CalendarContract.Reminders.MINUTES, remindAheadMinutes)
            .putExtra("customAppUri", calendarLink)
            .putExtra("customAppPackage", "com.example.app")
            .putExtra(CalendarContract.Events.AVAILABILITY, CalendarContract.Events.AVAILABILITY_BUSY)
        // runCatching discards any exception from startActivity, such as when no activity handles
        // the intent, and returns silently.
        runCatching {
            context.startActivity(intent)
        }
    }

}
