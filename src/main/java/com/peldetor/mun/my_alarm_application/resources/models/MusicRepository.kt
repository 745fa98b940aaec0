/*
 * Lists every audio item in the device's external MediaStore collection as RingtoneData, pairing
 * each track title with its file path from the DATA column. On Android Q and later it queries the
 * named external volume; earlier versions use the older external content URI. A null cursor or an
 * empty result gives an empty list.
 */
package com.peldetor.mun.my_alarm_application.resources.models

import android.annotation.SuppressLint
import android.content.Context
import android.database.Cursor
import android.os.Build
import android.provider.MediaStore
import com.peldetor.mun.my_alarm_application.resources.interfaces.ILoadRingtone

class MusicRepository(private val context: Context) : ILoadRingtone {
    @SuppressLint("Recycle", "InlinedApi")
    override fun loadRingtones(): List<RingtoneData> {


        val musicCollection = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            MediaStore.Audio.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
        } else {
            MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
        }

        val contentResolver = context.contentResolver
        val ringtoneDataCollection: MutableList<RingtoneData> = mutableListOf()



        // A null projection returns all columns, so TITLE and DATA are always present if the
        // provider has them; getColumnIndexOrThrow throws IllegalArgumentException when one is
        // missing.
        val songCursor: Cursor? =
            contentResolver.query(musicCollection, null, null, null, null)
        // moveToFirst is false for an empty result, so the do-while body runs only when at least
        // one row exists.
        if (songCursor != null && songCursor.moveToFirst()) {
            val songTitleColumn = songCursor.getColumnIndexOrThrow(MediaStore.Audio.Media.TITLE)
            val songLocationColumn = songCursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA)
            do {
                val currentTitle: String = songCursor.getString(songTitleColumn)
                val currentLocation: String = songCursor.getString(songLocationColumn)
                ringtoneDataCollection.add(
                    RingtoneData(
                        currentTitle,
                        currentLocation
                    )
                )

            } while (songCursor.moveToNext())
        }
        // Closed only after reading, so the cursor is no longer used once the list is returned.
        songCursor?.close()

        return ringtoneDataCollection

    }
}
