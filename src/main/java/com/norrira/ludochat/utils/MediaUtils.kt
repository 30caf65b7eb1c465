/*
 * Reads the device audio library through the content resolver of the app-wide context from
 * AppContextHolder and turns each qualifying row into an Audio. AUDIO_KEYS serves both as the
 * query projection and as the bundle keys that Audio reads. Each row is filtered by a numeric
 * column and a path suffix, and its display name is trimmed and split to fill the artist and
 * combined name. A failing row is skipped, and the cursor is closed in every case.
 */
package com.norrira.ludochat.utils

import android.content.Context
import android.database.Cursor
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import app.util2.AppContextHolder
import com.norrira.ludochat.model.Audio
import com.norrira.yallagames.StringDecoder

object MediaUtils {
    /**
     * The same strings name the queried columns and the bundle keys, so a row's values are stored
     * under their column names.
     */
    private val AUDIO_KEYS = arrayOf(
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode(""),
    )

    /**
     * External storage root followed by paths formed by appending decoded suffixes, evaluated once
     * when the object is first used.
     */
    private val filePath = arrayOf(
        StringBuilder().append(Environment.getExternalStorageDirectory()).toString(),
        Environment.getExternalStorageDirectory().toString() + StringDecoder.decode(""),
        Environment.getExternalStorageDirectory().toString() + StringDecoder.decode(""),
        Environment.getExternalStorageDirectory().toString() + StringDecoder.decode(""),
        Environment.getExternalStorageDirectory().toString() + StringDecoder.decode(""),
        Environment.getExternalStorageDirectory().toString() + StringDecoder.decode(""),
    )

    /**
     * Returns an empty list when the query yields no cursor. If a failure occurs outside row
     * handling, it returns whatever rows were collected before it.
     */
    fun loadMusicList(): List<Audio> {
        val items: MutableList<Audio> = ArrayList()
        val context: Context = AppContextHolder.getContext()
        val contentResolver = context.getContentResolver()
        var cur: Cursor? = null
        try {
            cur = contentResolver.query(
                MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                AUDIO_KEYS, null, null, null
            )
            if (cur == null) return items
            // On an empty cursor this leaves it after the last row, so the loop body never runs.
            cur.moveToFirst()
            while (!cur.isAfterLast) {
                try {
                    // Rows whose value in this decoded column is below 3000 are skipped. If the
                    // column is absent, getColumnIndexOrThrow throws and the inner catch advances
                    // the cursor.
                    if (cur.getInt(cur.getColumnIndexOrThrow(StringDecoder.decode(""))) < 3000) {
                        cur.moveToNext()
                        continue
                    }
                    // copy every requested column into a bundle according to its stored type
                    val values = Bundle()
                    // Null and blob values match no branch, so those keys are simply absent from
                    // the bundle.
                    for (key in AUDIO_KEYS) {
                        val index = cur.getColumnIndex(key)
                        when (cur.getType(index)) {
                            Cursor.FIELD_TYPE_FLOAT -> {
                                val value = cur.getFloat(index)
                                values.putFloat(key, value)
                            }
                            Cursor.FIELD_TYPE_INTEGER -> {
                                val value = cur.getInt(index)
                                values.putInt(key, value)
                            }
                            Cursor.FIELD_TYPE_STRING -> {
                                val value = cur.getString(index)
                                values.putString(key, value)
                            }
                        }
                    }

                    // Only entries that Audio reports as music and whose path ends with the
                    // decoded suffix are kept. A null path throws here and the row is skipped.
                    val i = Audio(values)
                    if (i.isMusic) {
                        if (i.path!!.endsWith(StringDecoder.decode(""))) {
                            var displayName = i.displayName!!
                            // Cuts the name at the last decoded marker. Without that marker,
                            // lastIndexOf gives -1, substring throws, and the row is skipped
                            // through the inner catch.
                            displayName =
                                displayName.substring(0, i.displayName!!.lastIndexOf(StringDecoder.decode("")))
                            // The cut name is stored before further cleanup, so the replacements
                            // below change only the local copy used for splitting.
                            i.displayName = displayName
                            // Requiring an index above zero keeps a marker at position 0 from
                            // emptying the name.
                            if (displayName.indexOf(StringDecoder.decode("")) > 0)
                                displayName =
                                    displayName.substring(0, displayName.indexOf(StringDecoder.decode("")))
                            displayName =
                                displayName.replace(StringDecoder.decode(""), StringDecoder.decode(""))
                            displayName =
                                displayName.replace(StringDecoder.decode(""), StringDecoder.decode(""))
                            displayName =
                                displayName.replace(" ", StringDecoder.decode(""))
                            val information: Array<String> =
                                displayName.split(StringDecoder.decode("").toRegex()).toTypedArray()
                            // With two or more pieces, the first is taken as the artist and joined
                            // after the stored display name to form nameArtist.
                            if (information.size > 1) {
                                i.artist = information[0]
                                i.nameArtist = i.displayName + StringDecoder.decode("") + i.artist
                            } else {
                                if (information.size == 0) {
                                    cur.moveToNext()
                                    continue
                                }
                                i.nameArtist = i.displayName
                            }
                            items.add(i)
                        }
                    }
                    cur.moveToNext()
                } catch (e: Exception) {
                    // move past the row that could not be read
                    cur.moveToNext()
                }
            }
        } catch (e: Exception) {
            // Failures from the query itself land here and are printed, and the finally block
            // still closes the cursor.
            e.printStackTrace()
        } finally {
            if (cur != null) {
                cur.close()
            }
        }
        return items
    }
}
