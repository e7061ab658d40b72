package com.eltavo.discount.ui.main.seckill

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri

/** A plain stand-in for the device's calendar provider (CalendarContract): calendars, events, reminders kept in memory. */
class CalendarStandIn : ContentProvider() {
    val tables = HashMap<String, MutableList<ContentValues>>()

    fun rows(table: String): MutableList<ContentValues> = tables.getOrPut(table) { mutableListOf() }

    override fun onCreate() = true

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        val rows = rows(uri.pathSegments[0])
        val id = (rows.maxOfOrNull { it.getAsLong("_id") } ?: 0L) + 1
        rows += ContentValues(values).apply { put("_id", id) }
        return ContentUris.withAppendedId(uri.buildUpon().clearQuery().build(), id)
    }

    /** Selections of the form "a = ? and b = ?". */
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, order: String?): Cursor {
        val columns = Regex("(\\w+) = \\?").findAll(selection ?: "").map { it.groupValues[1] }.toList()
        val found = rows(uri.pathSegments[0]).filter { row -> columns.indices.all { row.getAsString(columns[it]) == args!![it] } }
        val names = (found.flatMap { it.keySet() } + "_id").distinct()
        return MatrixCursor(names.toTypedArray()).apply { found.forEach { row -> addRow(names.map { row.get(it) }) } }
    }

    override fun delete(uri: Uri, selection: String?, args: Array<out String>?): Int {
        val id = ContentUris.parseId(uri)
        return if (rows(uri.pathSegments[0]).removeIf { it.getAsLong("_id") == id }) 1 else 0
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0

    override fun getType(uri: Uri): String? = null
}
