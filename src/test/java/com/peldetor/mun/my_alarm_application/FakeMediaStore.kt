/*
 * Backs media-store queries in tests with an in-memory list. Insert copies each row's values and
 * answers with a row number. Query returns every stored row, in insertion order, under a fixed set
 * of three audio columns, whatever projection, selection or sort is asked for.
 */
package com.peldetor.mun.my_alarm_application

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.MediaStore

/** Stands in for the device's media store in tests: keeps the songs inserted and lists them back. */
class FakeMediaStore : ContentProvider() {
    private val songs = mutableListOf<ContentValues>()

    override fun onCreate() = true

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        // The values are copied, so later changes to the caller's ContentValues don't alter the
        // stored row. The returned uri ends in the new list size, so the first insert gives a uri
        // ending in 1.
        songs.add(ContentValues(values))
        return Uri.withAppendedPath(uri, songs.size.toString())
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor {
        val columns = arrayOf(MediaStore.Audio.Media.TITLE, MediaStore.Audio.Media.ARTIST, MediaStore.Audio.Media.DATA)
        // A column that a row lacks reads as null in the cursor.
        return MatrixCursor(columns).apply { songs.forEach { song -> addRow(columns.map { song.getAsString(it) }) } }
    }

    override fun getType(uri: Uri): String? = null
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0
}
