/*
 * Opens named files through the Context's AssetManager and either decodes them into a Bitmap or
 * joins their text. Both readers catch every Exception, print its stack trace and return a
 * fallback value instead of throwing.
 */
package com.common.support.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.BufferedReader
import java.io.InputStreamReader

/**
 * 读取Assets目录下图片
 */
fun Context.readImageFromAssets(name: String): Bitmap? {
    return try {
        assets.open(name).use {
            // decodeStream returns null when the bytes are not a decodable image, so callers must
            // null-check even when no exception occurs.
            BitmapFactory.decodeStream(it)
        }
    }catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

@Deprecated("readStringFromAssets is deprecated", ReplaceWith("Utils.app.readTextFromAssets(name)"))
fun readStringFromAssets(name: String): String {
    return Utils.app.readTextFromAssets(name)
}

/**
 * 读取Assets目录下文本文件
 */
fun Context.readTextFromAssets(name: String): String {
    val sb = StringBuilder()
    try {
        assets.open(name).use {
            BufferedReader(InputStreamReader(it)).use { br ->
                var line: String? = null
                // readLine strips line terminators, so the lines are joined with no separator;
                // "a\nb" reads as "ab".
                while (br.readLine()?.also { line = it } != null) {
                    sb.append(line)
                }
            }
        }
    }catch (e: Exception) {
        e.printStackTrace()
    }
    // If reading fails partway, the text appended so far is returned, which may be empty.
    return sb.toString()
}
