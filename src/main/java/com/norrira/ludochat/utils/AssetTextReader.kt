/*
 * Reads a whole asset file as UTF-8 text. If opening or reading fails, it returns an empty string
 * and logs the error under the effect-config tag.
 */
package com.norrira.ludochat.utils

import android.content.Context
import app.util2.AppContextHolder
import com.norrira.ludochat.ext_fun.toMessageString
import com.raldelor.logtools.LogTools
import updateRoomLevelProportion.LogTagProvider

object AssetTextReader {

    fun readAssetText(fileName: String, mContext: Context = AppContextHolder.getContext()): String {
        // use closes the reader even if readText throws, and any Exception, including a missing
        // asset, lands in the catch.
        return try {
            mContext.assets.open(fileName)
                .bufferedReader(Charsets.UTF_8)
                .use { it.readText() }
        }catch (e: Exception) {
            LogTools.logError(LogTagProvider.tag()) { formatLoadError(e) }
            ""
        }
    }

    private fun formatLoadError(e: Exception): String {
        return "EffectConfig 配置文件加载失败，message：${e.toMessageString()}"
    }
}
