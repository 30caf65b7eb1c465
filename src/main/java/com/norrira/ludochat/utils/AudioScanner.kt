/*
 * Builds a list of Audio items from the device's external audio media store. queryAudioList runs
 * one query limited to audio MIME types and turns each row into a Bundle keyed by the projection
 * column names. It wraps the Bundle in Audio and keeps the item only if it lasts at least three
 * seconds and its path ends with a listed extension. Errors are printed rather than thrown, so
 * callers get an empty or partial list.
 */
package com.norrira.ludochat.utils

import android.content.ContentResolver
import android.database.Cursor
import android.os.Bundle
import android.provider.MediaStore
import app.util2.AppContextHolder
import com.norrira.ludochat.model.Audio

class AudioScanner {
    /**
     * Each column name here is also the Bundle key that the row's value is stored under.
     */
    private val projection = arrayOf(
        MediaStore.Audio.Media._ID,
        MediaStore.Audio.Media.TITLE,
        MediaStore.Audio.Media.ARTIST,
        MediaStore.Audio.Media.ARTIST_ID,
        MediaStore.Audio.Media.COMPOSER,
        MediaStore.Audio.Media.ALBUM,
        MediaStore.Audio.Media.ALBUM_ID,
        MediaStore.Audio.Media.DISPLAY_NAME,
        MediaStore.Audio.Media.DURATION,
        MediaStore.Audio.Media.SIZE,
        MediaStore.Audio.Media.YEAR,
        MediaStore.Audio.Media.TRACK,
        MediaStore.Audio.Media.IS_RINGTONE,
        MediaStore.Audio.Media.IS_PODCAST,
        MediaStore.Audio.Media.IS_ALARM,
        MediaStore.Audio.Media.IS_MUSIC,
        MediaStore.Audio.Media.IS_NOTIFICATION,
        MediaStore.Audio.Media.MIME_TYPE,
        MediaStore.Audio.Media.DATA
    )

    /**
     * The LIKE pattern matches any MIME type that begins with audio/.
     */
    private val selection = MediaStore.Audio.Media.MIME_TYPE + "  LIKE 'audio/%' "


    public fun queryAudioList(): MutableList<Audio> {
        val list: MutableList<Audio> = mutableListOf()

        val resolver: ContentResolver = AppContextHolder.getContext().contentResolver
        var cursor: Cursor? = null
        try {
            cursor = resolver.query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, projection, selection, null, null)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // If the query fails or returns no cursor, the empty list comes back and the cursor is
        // never touched.
        if (null == cursor) {
            return list
        }

        try {
            cursor.moveToFirst()
            while (!cursor.isAfterLast) {
                // The column is looked up by its literal name. Rows under 3000 ms are skipped, so
                // a 2500 ms clip is dropped and a 3000 ms one is kept.
                val duration: Int = cursor.getInt(cursor.getColumnIndexOrThrow("duration"))
                if (duration < 3000) {
                    cursor.moveToNext()
                    continue
                }

                val bundle = Bundle()
                for (key in projection) {
                    // Columns the provider does not return are skipped. Null and blob values match
                    // no branch of the when, so they are not stored.
                    val column = cursor.getColumnIndex(key)
                    if (column < 0) {
                        continue
                    }
                    when (cursor.getType(column)) {
                        Cursor.FIELD_TYPE_INTEGER -> bundle.putInt(key, cursor.getInt(column))
                        Cursor.FIELD_TYPE_FLOAT -> bundle.putFloat(key, cursor.getFloat(column))
                        Cursor.FIELD_TYPE_STRING -> bundle.putString(key, cursor.getString(column))
                    }
                }

                val audio = Audio(bundle)
                // An Audio without a path throws here. The outer catch prints the error and ends
                // the scan, and the items added so far are returned.
                val path = audio.path!!
                if (path.endsWith(".mp3") || path.endsWith(".wav") || path.endsWith(".aac") || path.endsWith(".m4a")) {
                    list.add(audio)
                }

                cursor.moveToNext()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // The finally block closes the cursor both after a normal finish and after an
            // exception.
            cursor.close()
        }

        return list
    }
}
