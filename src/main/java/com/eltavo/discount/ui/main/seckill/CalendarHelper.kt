/*
 * Adds and removes reminder events in the device calendar through the CalendarContract provider.
 * addEvent first resolves a calendar id with getOrCreateCalendarId, which looks one up with
 * findCalendarId and falls back to createCalendar. It then inserts an event row and a reminder row
 * tied to the new event id. removeEvent deletes events matched by exact title and start time.
 */
package com.eltavo.discount.ui.main.seckill

import android.annotation.SuppressLint
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.graphics.Color
import android.provider.CalendarContract
import app.analytics.StatsTracker
import java.util.Calendar
import java.util.TimeZone

object CalendarHelper {
    /**
     * Inserts a local calendar row and returns the id parsed from the returned Uri, or -1 when the
     * provider returns no Uri.
     */
    fun createCalendar(context: Context): Long {
        val timeZone = TimeZone.getDefault()
        val value = ContentValues()
        value.put(CalendarContract.Calendars.NAME, "lottery")
        value.put(CalendarContract.Calendars.ACCOUNT_NAME, "")
        value.put(CalendarContract.Calendars.ACCOUNT_TYPE, "android")
        value.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, "")
        value.put(CalendarContract.Calendars.VISIBLE, 1)
        value.put(CalendarContract.Calendars.CALENDAR_COLOR, Color.BLUE)
        value.put(
            CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL,
            CalendarContract.Calendars.CAL_ACCESS_OWNER
        )
        value.put(CalendarContract.Calendars.SYNC_EVENTS, 1)
        value.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, timeZone.id)
        value.put(CalendarContract.Calendars.OWNER_ACCOUNT, "")
        value.put(CalendarContract.Calendars.CAN_ORGANIZER_RESPOND, 0)

        // The provider takes calendar inserts only from a sync adapter, so CALLER_IS_SYNCADAPTER
        // is set and the account name and type are repeated as query parameters, matching the
        // values above.
        var calendarUri = CalendarContract.Calendars.CONTENT_URI
        calendarUri = calendarUri.buildUpon()
            .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
            .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, "")
            .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, "android")
            .build()

        return context.contentResolver.insert(calendarUri, value)?.let {
            ContentUris.parseId(it)
        } ?: -1L
    }

    /**
     * Returns true only when both the event and its reminder rows are inserted; with no calendar
     * it returns false before writing anything.
     */
    fun addEvent(
        context: Context,
        title: String?,
        description: String?,
        startTime: Long,
        remindTime: Int = 0,
    ): Boolean {
        val calendarId = getOrCreateCalendarId(context)
        if (calendarId < 0) {
            StatsTracker.logError("")
            return false
        }

        val calendar = Calendar.getInstance()
        calendar.timeInMillis = startTime
        val startMillis: Long = calendar.time.time

        // 活动时长 10 分钟
        calendar.timeInMillis = startMillis + 600000
        // The Calendar round trip leaves startMillis equal to startTime; for startTime 1,000,000
        // ms, endMillis is 1,600,000 ms.
        val endMillis: Long = calendar.time.time

        var result = false

        val values = ContentValues()
        values.put(CalendarContract.Events.TITLE, title)
        values.put(CalendarContract.Events.DESCRIPTION, description)
        values.put(CalendarContract.Events.CALENDAR_ID, calendarId)
        values.put(CalendarContract.Events.DTSTART, startMillis)
        values.put(CalendarContract.Events.DTEND, endMillis)
        values.put(CalendarContract.Events.HAS_ALARM, true)
        values.put(CalendarContract.Events.EVENT_TIMEZONE, "Asia/Shanghai")

        // The returned Uri ends in the new event's id, which the reminder needs as EVENT_ID; on
        // null no reminder is tried and result stays false.
        val uri = context.contentResolver.insert(CalendarContract.Events.CONTENT_URI, values)
        if (uri != null) {
            val reminderValues = ContentValues()
            reminderValues.put(CalendarContract.Reminders.EVENT_ID, ContentUris.parseId(uri))
            // 提前 remindTime 天提醒
            reminderValues.put(CalendarContract.Reminders.MINUTES, remindTime * 24 * 60)
            // MINUTES is remindTime times 1440: remindTime 1 gives 1440 minutes before the start,
            // and the default 0 alerts at the start itself.
            reminderValues.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT)
            val reminderUri = context.contentResolver.insert(CalendarContract.Reminders.CONTENT_URI, reminderValues)
            // A failed reminder insert counts as failure even though the event row stays in the
            // calendar.
            result = reminderUri != null
        }

        if (result) StatsTracker.logSuccess() else StatsTracker.logError("")

        return result
    }

    /**
     * After creating a calendar the lookup is repeated rather than using createCalendar's id; the
     * result is -1 when creation fails or the re-query finds nothing.
     */
    fun getOrCreateCalendarId(context: Context): Int {
        var calId = findCalendarId(context)
        if (calId < 0) {
            if (createCalendar(context) >= 0) {
                calId = findCalendarId(context)
            } else {
                calId = -1
            }
        }
        return calId
    }

    @SuppressLint("Range")
    fun findCalendarId(context: Context): Int {
        var id = -1
        val calendars = context.contentResolver.query(
            CalendarContract.Calendars.CONTENT_URI,
            null, null, null, null
        )
        if (calendars != null) {
            calendars.use {
                // Takes the _ID of whichever row the provider lists first, with no filter on name
                // or account; stays -1 on a null cursor or no rows.
                if (calendars.count > 0) {
                    calendars.moveToFirst()
                    id =
                        calendars.getInt(calendars.getColumnIndex(CalendarContract.Calendars._ID))
                }
            }
        }
        return id
    }

    /**
     * Deletes every event whose title and DTSTART both equal the arguments; startTime is bound as
     * a string, so it must be the exact stored millisecond value.
     */
    @SuppressLint("Range")
    fun removeEvent(context: Context, title: String, startTime: Long) {
        val cursor = context.contentResolver.query(
            CalendarContract.Events.CONTENT_URI, null,
            CalendarContract.Events.TITLE + " = ?" + " and "
                    + CalendarContract.Events.DTSTART + " = ?",
            arrayOf(title, startTime.toString()), null
        )
        if (cursor != null) {
            cursor.use {
                if (cursor.count > 0) {
                    cursor.moveToFirst()
                    val count = cursor.count
                    while (!cursor.isAfterLast) {
                        val eventId =
                            cursor.getInt(cursor.getColumnIndex(CalendarContract.Events._ID))
                        val deleteUri = ContentUris.withAppendedId(
                            CalendarContract.Events.CONTENT_URI,
                            eventId.toLong()
                        )
                        // Each match is deleted through its own id Uri while the cursor, closed by
                        // use, keeps walking the remaining rows.
                        context.contentResolver.delete(deleteUri, null, null)
                        cursor.moveToNext()
                    }
                }
            }
        }
    }
}
