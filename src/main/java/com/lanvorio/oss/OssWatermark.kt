/*
 * Builds watermarked image URLs that overlay a logo and a text string, in the qiNiu-style or
 * ali-style syntax chosen by OssImageConfig.isDefaultUploadType. The logo, text and colour are
 * URL-safe Base64 encoded without line breaks so they can sit inside a URL. Text offsets and font
 * size scale with the requested width relative to the screen width, which is read once when the
 * object is first used.
 */
package com.lanvorio.oss

import android.content.res.Resources
import android.util.Base64

object OssWatermark {
    private val screenWidth: Int = Resources.getSystem().displayMetrics.widthPixels

    fun encodeBase64(content: String): String =
        Base64.encodeToString(content.toByteArray(Charsets.UTF_8), Base64.URL_SAFE or Base64.NO_WRAP)

    /**
     * Adds 10 to distanceX plus a width-based step. A width of 500 or more adds 100*widthRatio
     * with a minimum of 70, 400–499 adds 45, 300–399 adds 30, and anything below 300 adds 20. For
     * example, distanceX 20 with width 350 gives 60.
     */
    fun computeTextOffsetX(distanceX: Int, width: Int, widthRatio: Float): Int {
        var dx = distanceX + 10
        dx += when {
            width >= 500 -> (100 * widthRatio).toInt().coerceAtLeast(70)
            width >= 300 -> when {
                width < 400 -> 30
                width < 500 -> 45
                else -> 20
            }
            else -> 20
        }
        return dx
    }

    /**
     * The net effect is that a width below 500 leaves distanceY unchanged, while any larger width
     * adds 5.
     */
    fun computeTextOffsetY(distanceY: Int, width: Int): Int {
        var dy = distanceY + 5
        if (width < 500) {
            dy -= 5
        }
        return dy
    }

    fun stripQuery(url: String?): String {
        if (url.isNullOrBlank()) return ""
        val q = url.indexOf('?')
        return if (q == -1) url else url.substring(0, q)
    }

    fun buildWatermarkUrl(
        targetUrl: String,
        content: String,
        width: Int,
        textColor: String,
        distanceX: Int,
        distanceY: Int
    ): String? {
        val cfg = OssImageConfig
        // The 200 fallback feeds only the ratio; the offset helpers and the ali-style size still
        // receive the raw width.
        val w = if (width <= 0) 200 else width
        return if (cfg.isDefaultUploadType) {
            val logo = cfg.qiNiuWaterMarkLogo
            // The ratio is capped at 1, so the font size runs from 100 to 1000. For example, w 540
            // on a 1080 px screen gives a ratio of 0.5 and a font size of 600.
            val widthRatio = (w * 1f / screenWidth).coerceAtMost(1f)
            // The logo directive uses the caller's distanceX and distanceY unchanged, while the
            // text directive uses the computed offsets.
            appendWatermarkSuffix(stripQuery(targetUrl)) +
                "/image/" + encodeBase64(logo) +
                "/gravity/SouthWest/ws/0.1/wst/2/dx/$distanceX/dy/$distanceY" +
                "/text/" + encodeBase64(content) +
                "/fill/" + Base64.encodeToString(textColor.toByteArray(Charsets.UTF_8), Base64.URL_SAFE or Base64.NO_WRAP) +
                "/gravity/SouthWest" +
                "/fontsize/" + (100 + 1000 * widthRatio).toInt().coerceAtMost(1000) +
                "/dx/" + (computeTextOffsetX(distanceX, width, widthRatio)) +
                "/dy/" + computeTextOffsetY(distanceY, width)
        } else {
            // The resize query is attached before encoding, so it becomes part of the Base64 logo
            // payload rather than part of the target URL.
            val logoUrl = cfg.aliWaterMarkLogo + "?x-oss-process=image/resize,P_10"
            // This branch fixes the colour to white and sets the size to width/20 with a minimum
            // of 10, so width 400 gives size_20.
            stripQuery(targetUrl) +
                "?x-oss-process=image/watermark" +
                ",image_" + encodeBase64(logoUrl) +
                ",text_" + encodeBase64(content) +
                ",type_d3F5LXplbmhlaQ" +
                ",align_1" +
                ",interval_6" +
                ",g_sw" +
                ",color_FFFFFF" +
                ",size_${(width / 20).coerceAtLeast(10)}" +
                ",x_10,y_10"
        }
    }

    /**
     * Shortcut that uses white text and offsets of 20 on both axes.
     */
    fun getWatermarkUrl(
        targetUrl: String,
        content: String,
        width: Int
    ): String = buildWatermarkUrl(targetUrl, content, width, "#FFFFFF", 20, 20) ?: ""

    /**
     * Appends the suffix only when it is missing, so repeated calls do not stack it.
     */
    fun appendWatermarkSuffix(url: String): String {
        val suffix = "?watermark/3"
        return if (url.contains(suffix)) url else url + suffix
    }
}
