/*
 * Builds full image URLs for two cloud image services, picking the parameter syntax by the
 * configured upload type: value 0 gives Qiniu-style path segments, any other value gives OSS-style
 * parameters. Each public builder first runs the input through normalizeUrl, which prepends the
 * current domain to bare paths and drops any existing query, then appends size, format or blur
 * parameters. The domain comes from two mutable properties selected by useBackupDomain, so
 * switching that flag changes every URL built afterwards. Results are written to the debug log.
 */
package com.norrira.ludochat.image

import android.text.TextUtils
import com.raldelor.logtools.LogTools
import com.norrira.ludochat.utils.ParamConfigProvider
import domain.ImageDomainProvider
import imagetype.ImageType
import java.util.Locale

object QiNiuImageUrlHelper {

    /**
     * 主域名
     */
    var primaryDomain = ImageDomainProvider.getImageDomain()

    /**
     * 备用域名
     */
    var backupDomain = ImageDomainProvider.getImageDomain()

    /**
     * 为 true 时使用 backupDomain，否则使用 primaryDomain
     */
    var useBackupDomain = false
        set(value) {
            // The setter only stores the value; getDomain reads the flag on each call, so nothing
            // else needs refreshing.
            field = value
        }

    /**
     * 新格式拼接URL七牛、oss
     * @param picUrl 原始URL，可带域名，也可以只是路径
     * @param type 图片类型
     * @param width 期望的宽
     * @param height 计算的高, 填写0，或者小于0，只会使用宽度
     * @return 完整的带域名、参数的URL
     */
    fun getUrl(picUrl: String?, type: ImageType, width: Int, height: Int): String {
        // Example with a bare path p: on Qiniu with width 200 and height 0 it becomes domain/p,
        // then the type's Qiniu parameter, then /w/200; on OSS with width 200 and height 100 it
        // becomes domain/p, then the type's OSS parameter, then w_200,h_100. Empty input is not
        // short-circuited here, so a null picUrl still yields the type parameter string.
        var newUrl = normalizeUrl(picUrl)

        if (!newUrl.contains(Q_MARK)) {
            newUrl = appendSizeParams(newUrl, type, width, height)
        }
        LogTools.logDebug("OSS") {
            "OSS Type: ${ParamConfigProvider.getUpLoadType()}，getUrl newUrl: $newUrl"
        }
        return newUrl
    }

    /**
     * 获取宽度指定的URL
     */
    private fun getWidthUrl(picUrl: String?, type: ImageType, width: Int): String {
        // Height 0 leaves only the width as a limit, and routing through the PNG builder gives
        // every non-empty result a PNG format suffix.
        return getGifUrlFormatPng(picUrl, type, width, 0)
    }

    /**
     * 获取默认不指定宽高的URL
     */
    fun getDefaultUrl(picUrl: String?, type: ImageType): String {
        // With width and height both 0, OSS gets only a trailing ? from appendSizeParams, so the
        // result is domain/path?/format,png; on Qiniu it is the type parameter followed by
        // /format/png.
        return getWidthUrl(picUrl, type, 0)
    }

    /**
     * 获取指定尺寸的 GIF 图片 URL, png 格式
     */
    fun getGifUrlFormatPng(
        picUrl: String?,
        type: ImageType,
        width: Int,
        height: Int
    ): String {
        val newUrl = getGifUrlFormat(picUrl, type, width, height, "/format/png")
        LogTools.logDebug("OSS") { "OSS Type: ${ParamConfigProvider.getUpLoadType()}，PNG newUrl: $newUrl" }
        return newUrl
    }

    /**
     * 获取指定尺寸的 GIF 图片 URL, jpg 格式
     */
    fun getGifUrlFormatJpg(
        picUrl: String?,
        type: ImageType,
        width: Int,
        height: Int
    ): String {
        val newUrl = getGifUrlFormat(picUrl, type, width, height, "/format/jpg")
        LogTools.logDebug("OSS") { "OSS Type: ${ParamConfigProvider.getUpLoadType()}，Jpg newUrl: $newUrl" }
        return newUrl
    }


    private fun getGifUrlFormat(
        picUrl: String?,
        type: ImageType,
        width: Int,
        height: Int,
        format: String
    ): String {
        var newUrl = normalizeUrl(picUrl)

        // Empty input returns the empty string here, before any parameter is appended.
        if (TextUtils.isEmpty(newUrl)) {
            return newUrl
        }

        if (ParamConfigProvider.getUpLoadType() == OSS_QINIU) {
            newUrl = appendSizeParams(newUrl, type, width, height) + format
        } else {
            // OSS writes the format with a comma, so the Qiniu-style argument is mapped; any
            // string other than the PNG one maps to JPG.
            val ossFormat = if (format == "/format/png") {
                "/format,png"
            } else {
                "/format,jpg"
            }
            newUrl = appendSizeParams(newUrl, type, width, height) + ossFormat

        }

        LogTools.logDebug("buildUrl") {
            "OSS Type: ${ParamConfigProvider.getUpLoadType()} ~~> getGifUrlFormat newUrl: $newUrl"
        }
        return newUrl
    }

    /**
     * 获取模糊图
     */
    fun getBlurUrl(picUrl: String?, width: Int, height: Int): String? {
        val newUrl: String? = if (ParamConfigProvider.getUpLoadType() == OSS_QINIU) {
            getQiniuBlurUrl(picUrl, width, height)
        } else {
            getOssBlurUrl(picUrl, width, height)
        }
        LogTools.logDebug("OSS") { "OSS Type: ${ParamConfigProvider.getUpLoadType()}，getBlurUrl newUrl: $newUrl" }
        return newUrl
    }

    /**
     * 通用的格式判断，用于 判断是否是 gif 动图
     *
     * @param url 图片的URL
     * @return true 表示gif格式的图片
     */
    fun isGifUrl(url: String?): Boolean {
        // This is a substring test on the lower-cased, query-free URL, so .gif anywhere in the
        // domain or path counts.
        val normalizedUrl = normalizeUrl(url).lowercase(Locale.getDefault())
        return if (normalizedUrl.contains(".gif")) {
            true
        } else {
            false
        }
    }

    private fun normalizeUrl(picUrl: String?): String {
        if (picUrl.isNullOrEmpty()){
            return ""
        }

        val domain = getDomain() + "/"
        var newUrl = picUrl
        // 包含两个域名的话，去掉一个
        if (newUrl.contains("$domain$domain")) {
            newUrl = newUrl.replace("$domain$domain", domain)
        }

        // 如果没有拼接域名的话，补上域名
        if (!newUrl.contains(HTTPS) && !newUrl.contains(HTTP)) {
            newUrl = domain + newUrl
        }
        // Everything from the first ? on is dropped, so parameters are always appended to a
        // query-free URL.
        if (newUrl.contains(Q_MARK)) {
            val end = newUrl.indexOf(Q_MARK)
            newUrl = newUrl.substring(0, end)
        }
        return newUrl
    }

    /**
     * 七牛的模糊图
     */
    private fun getQiniuBlurUrl(picUrl: String?, width: Int, height: Int): String? {
        var newUrl = normalizeUrl(picUrl)
        // When normalization yields an empty string, the original picUrl, null or empty, is
        // returned unchanged.
        if (TextUtils.isEmpty(newUrl)) return picUrl
        // The radius is capped at 50 but never raised, so zero or negative widths pass through;
        // sigma falls back to 1 when height is not positive. Example: width 80 and height 10 give
        // /50x10.
        val radius = if (width > 50){
            50
        }else{
            width
        }

        val sigma = if (height > 0){
            height
        }else{
            1
        }

        // For GIF sources a JPG format segment is added after the blur parameters.
        newUrl = if (isGifUrl(picUrl)) {
            joinStrings(
                newUrl,
                "?imageMogr2/blur",
                "/${radius}x${sigma}",
                "/format/jpg"
            )
        }else{
            joinStrings(
                newUrl,
                "?imageMogr2/blur",
                "/${radius}x${sigma}"
            )
        }
        return newUrl
    }

    /**
     * OSS的模糊图
     */
    private fun getOssBlurUrl(picUrl: String?, width: Int, height: Int): String? {
        var newUrl = normalizeUrl(picUrl)
        if (TextUtils.isEmpty(newUrl)) return picUrl

        // Both values are clamped to 1..50; for example, width 0 and height 100 give r_1 and s_50.
        val radius = width.coerceIn(1, 50)
        val sigma = height.coerceIn(1, 50)

        newUrl = if (isGifUrl(picUrl)) {
            joinStrings(
                newUrl,
                "?x-oss-process=image/blur",
                ",r_${radius}",
                ",s_${sigma}",
                "/format/jpg"
            )
        }else{
            joinStrings(
                newUrl,
                "?x-oss-process=image/blur",
                ",r_${radius}",
                ",s_${sigma}"
            )
        }

        return newUrl
    }


    /**
     * Null parts are skipped instead of being appended as the text null.
     */
    private fun joinStrings(vararg parts: String?): String {
        val sb = StringBuilder()
        for (part in parts) {
            if (part != null) sb.append(part)
        }
        return sb.toString()
    }

    private val HTTPS: String
        get() = "https://"
    private val HTTP: String
        get() = "http://"


    /**
     * The flag is read on every call, so a change applies to the next URL built.
     */
    private fun getDomain(): String {
        return if (useBackupDomain) {
            backupDomain
        } else {
            primaryDomain
        }
    }

    private fun appendSizeParams(
        newUrl: String, type: ImageType, width: Int, height: Int
    ): String {
        return when (ParamConfigProvider.getUpLoadType()) {
            OSS_QINIU -> {
                // Non-positive sizes are left out: width 200 and height 0 give the type parameter
                // followed by /w/200.
                val w = if (width > 0) "/w/$width" else ""
                val h = if (height > 0) "/h/$height" else ""
                joinStrings(newUrl, type.getQiniuParam(), w, h)
            }

            else -> {
                // With no size at all only ? is appended and the type's OSS parameter is left out.
                // Otherwise the comma appears only when a width precedes the height: width 0 and
                // height 100 give h_100, while width -1 and height 0 give just the type parameter.
                if (width == 0 && height == 0) {
                    "$newUrl?"
                } else {
                    val w = if (width > 0) "w_${width}" else ""
                    val h = if (height > 0) {
                        if (w.isNotEmpty()) ",h_${height}" else "h_${height}"
                    } else ""
                    joinStrings(newUrl, type.getOssParam(), w, h)
                }
            }
        }

    }

    private const val Q_MARK = "?"
    /**
     * Upload type value that selects the Qiniu syntax throughout; every other value takes the OSS
     * branches.
     */
    private const val OSS_QINIU = 0
}
