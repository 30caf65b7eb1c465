/*
 * Builds image URLs with resize and format parameters in one of two syntaxes, picked on each call
 * by OssImageConfig.isDefaultUploadType. The public builders first pass the raw URL through
 * normalizeUrl, which makes it absolute and drops any query. buildResizeParams then appends the
 * mode string and the size parts, and the format builders add a format suffix after that.
 */
package com.lanvorio.oss

import android.text.TextUtils
import com.raldelor.logtools.LogTools

object OssImageHelper {
    /**
     * Joins the non-null arguments in order and skips nulls, so callers can pass null for optional
     * parts.
     */
    fun join(vararg strings: String?): String {
        val sb = StringBuilder()
        for (str in strings) {
            if (str != null) {
                sb.append(str)
            }
        }
        return sb.toString()
    }

    /**
     * Returns an empty string for null or empty input. Otherwise it collapses a doubled host
     * prefix, prepends the prefix when no http or https scheme appears, and cuts everything from
     * the first '?'. With fileHost "h", the input "a.png?x=1" becomes "h/a.png".
     */
    fun normalizeUrl(url: String?): String {
        if (TextUtils.isEmpty(url)) return ""
        var newUrl = url!!
        if (newUrl.contains(hostPrefix + hostPrefix)) {
            newUrl = newUrl.replace(hostPrefix + hostPrefix, hostPrefix)
        }
        if (!newUrl.contains("https://") && !newUrl.contains("http://")) {
            newUrl = hostPrefix + newUrl
        }
        if (newUrl.contains("?")) {
            newUrl = newUrl.substring(0, newUrl.indexOf("?"))
        }
        return newUrl
    }

    /**
     * This is recomputed on every use, so it follows the current provider value.
     */
    private val hostPrefix: String get() = "${OssImageConfig.fileHost}/"

    private fun buildUrlWithFormat(
        url: String?,
        type: OssImageMode,
        width: Int,
        height: Int,
        qiNiuFormat: String
    ): String {
        val newUrl = normalizeUrl(url)
        if (TextUtils.isEmpty(newUrl)) return newUrl
        return if (OssImageConfig.isDefaultUploadType) {
            join(buildResizeParams(newUrl, type, width, height), qiNiuFormat)
        } else {
            // Only the exact png suffix maps to the ali png form; every other value falls back to
            // jpg.
            val aliFormat = if (qiNiuFormat == "/format/png") "/format,png" else "/format,jpg"
            // With no size, buildResizeParams leaves the URL ending in '?', so this key starts the
            // query. For example, "h/a.png" at 0x0 as png gives
            // "h/a.png?x-oss-process=image/format,png".
            val processKey = if (width == 0 && height == 0) "x-oss-process=image" else null
            join(buildResizeParams(newUrl, type, width, height), processKey, aliFormat)
        }
    }

    fun getGifUrlFormatJpg(url: String?, type: OssImageMode, width: Int, height: Int): String {
        return buildUrlWithFormat(url, type, width, height, "/format/jpg").also {
            LogTools.logError("OSS") { "OSS Type: ${OssImageConfig.uploadType}，Jpg newUrl: $it" }
        }
    }

    fun getGifUrlFormatPng(url: String?, type: OssImageMode, width: Int = 0, height: Int = 0): String {
        return buildUrlWithFormat(url, type, width, height, "/format/png").also {
            LogTools.logError("OSS") { "OSS Type: ${OssImageConfig.uploadType}，PNG newUrl: $it" }
        }
    }

    fun getUrl(url: String?, type: OssImageMode, width: Int, height: Int): String {
        var newUrl = normalizeUrl(url)
        // An empty normalized URL is returned as is, with no parameters added.
        if (newUrl.isNotEmpty() && !newUrl.contains("?")) {
            newUrl = buildResizeParams(newUrl, type, width, height)
        }
        LogTools.logError("OSS") { "OSS Type: ${OssImageConfig.uploadType}，getUrl newUrl: $newUrl" }
        return newUrl
    }

    /**
     * In the qiNiu-style branch, the mode string is followed by /w/ and /h/ parts for positive
     * sizes, so Fill at 300x0 gives "url?imageView2/1/w/300". In the ali-style branch, a 0x0 size
     * only appends '?'. Otherwise OssImageModeLfit uses the l_ and s_ prefixes and other modes use
     * w_ and h_, so Fill at 300x200 gives "url?x-oss-process=image/resize,m_fill,w_300,h_200".
     */
    private fun buildResizeParams(newUrl: String, type: OssImageMode, width: Int, height: Int): String {
        val isDefault = OssImageConfig.isDefaultUploadType
        return if (isDefault) {
            val widthPart = if (width > 0) "/w/$width" else ""
            val heightPart = if (height > 0) "/h/$height" else ""
            join(newUrl, type.qiNiuParam, widthPart, heightPart)
        } else {
            if (width == 0 && height == 0) {
                "$newUrl?"
            } else {
                val lwPrefix = if (type == OssImageMode.OssImageModeLfit) "l_" else "w_"
                val shPrefix = if (type == OssImageMode.OssImageModeLfit) "s_" else "h_"
                val widthPart = if (width > 0) "$lwPrefix$width" else ""
                val heightPart = if (height > 0) {
                    // The comma is added only after a width part, so a height-only request follows
                    // the mode string's trailing comma directly.
                    val comma = if (widthPart.isNotEmpty()) "," else ""
                    "$comma$shPrefix$height"
                } else {
                    ""
                }
                join(newUrl, type.aliOssParam, widthPart, heightPart)
            }
        }
    }
}
