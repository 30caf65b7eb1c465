/*
 * Loads a bundled asset as a single string, using the application context from AppContextHolder
 * unless a context is passed. Lines are joined with no separators, so the asset's line breaks are
 * lost.
 */
package com.norrira.ludochat.utils

import android.content.Context
import android.text.TextUtils
import app.util2.AppContextHolder
import java.io.BufferedReader
import java.io.InputStreamReader

object AssetsUtils {

    fun readFromAssets(name: String, ctx: Context = AppContextHolder.getContext()): String {
        var str: String?
        var bf: BufferedReader? = null
        val sb = StringBuilder()
        try {
            val open = ctx.assets.open(name) // 文件名
            val inputReader = InputStreamReader(open)
            bf = BufferedReader(inputReader)
            // Reading ends when readLine returns null at end of stream, or at the first empty
            // line, so text after a blank line is not included.
            do {
                str = bf.readLine()
                if (TextUtils.isEmpty(str)) {
                    break
                }
                sb.append(str)
            } while (true)
        } catch (e: Exception) {
            // On any failure, such as a missing asset, whatever text was gathered so far is
            // returned, possibly an empty string.
            e.printStackTrace()
        } finally {
            bf?.close()
        }
        return sb.toString()
    }
}
