/*
 * Appends CDN resize parameters to image URLs under the CDN prefix, and for thumbnails also under
 * the proxy host. It uses the imageView2 or imageMogr2 style when the server's aliOssSwitch is 0
 * and the x-oss-process style otherwise. The default head picture, and URLs that already carry any
 * resize marker, are returned unchanged, so repeated calls never stack parameters.
 */
package analytics

import com.norrira.games.common.manager.ProxyDomainManager
import app.core.SessionHub
import app.util2.AppContextHolder
import app.util2.ScreenUtils
/**
 * 图片 URL 缩略图参数工具（七牛 imageMogr2 / imageView2 与阿里 OSS x-oss-process）。
 */
object OssImageUtils {

    /**
     * Computed once, when the object is first used, as one sixth of the screen width; for example,
     * a width of 1080 gives 180.
     */
    private val imageSize = (ScreenUtils.getScreenWidth(AppContextHolder.getContext()) / 6)
    /**
     * Only values in 101..299 are used as they are; for example, a width of 540 gives 90, which
     * falls back to 150x150.
     */
    private val sizeParam: String get() = if (imageSize in 101..299) "${imageSize}x$imageSize" else "150x150"

    /**
     * Default image size param for the OSS x-oss-process resize suffix.
     */
    private val sizeMogrParam: String get() = if (imageSize in 101..299) "w_${imageSize},h_${imageSize}" else "w_150,h_150"

    /**
     * OSS resize suffix with the default image size.
     */
    private val ossResizeSuffix: String get() = "?x-oss-process=image/resize,$sizeMogrParam,limit_0"

    /**
     * 给图片 URL 追加宽高缩放参数(aliOssSwitch=0 用七牛,!=0 用阿里云)。
     * 和 [toThumbnailUrl] 的差异: 不检查 gif / webp 后缀，且不处理代理域名的地址。
     */
    @JvmStatic
    fun appendSizeParams(url: String?, w: Int, h: Int): String? {
        if (url == null) return null
        if (!url.startsWith("https://files.cdn.example/")) return url
        if (url.startsWith("https://files.cdn.example/DefaultHeadPicture")) return url
        if (url.contains("?imageMogr2")) return url
        if (url.contains("?imageView2")) return url
        if (url.contains("?x-oss-process=image/resize,")) return url

        // With switch 0 each positive side adds a path segment, so w=200 and h=0 gives
        // ?imageView2/1/w/200; a zero side is left out, but the mode suffix is still added.
        return if (SessionHub.getInstance().lobbyView.appConfig.aliOssSwitch == 0) {
            val wp = if (w > 0) "/w/$w" else ""
            val hp = if (h > 0) "/h/$h" else ""
            "$url?imageView2/1$wp$hp"
        } else {
            // The OSS form needs at least one side, so 0 by 0 keeps the URL unchanged; w=200 and
            // h=100 gives ?x-oss-process=image/resize,m_fill,w_200,h_100.
            if (w == 0 && h == 0) return url
            val wp = if (w > 0) ",w_$w" else ""
            val hp = if (h > 0) ",h_$h" else ""
            "$url?x-oss-process=image/resize,m_fill$wp$hp"
        }
    }
    /**
     * 按业务服 aliOssSwitch 选 CDN:
     *  - aliOssSwitch == 0 → 用七牛(默认)
     *  - aliOssSwitch != 0 → 用阿里云
     */
    @JvmStatic
    @JvmOverloads
    fun thumbnailUrl(url: String?): String? {
        return toThumbnailUrl(url, /* isCheckSuffix = */ true)
    }

    /**
     * Converts an image URL into a resized thumbnail URL; gif / webp URLs are returned unchanged
     * when [isCheckSuffix] is set.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    @JvmStatic
    fun toThumbnailUrl(url: String?, isCheckSuffix: Boolean): String? {
        // Only these three exact suffixes are skipped; other case variants, such as .Webp, go on
        // to resizing.
        if (isCheckSuffix) {
            if (
                url != null &&
                (url.endsWith(".gif") || url.endsWith(".GIF") || url.endsWith(".webp"))
            ) {
                return url
            }
        }

        if (url != null && (url.startsWith("https://files.cdn.example/") || url.startsWith(ProxyDomainManager.getInstance().getHostUrl(3000)))) {
            // 默认头像与已经带参数的图，一律不加。
            if (url.startsWith("https://files.cdn.example/DefaultHeadPicture")) return url
            if (url.contains("?imageMogr2")) return url
            if (url.contains("?imageView2")) return url
            if (url.contains("?x-oss-process=image/resize,")) return url

            val aliOssSwitch = SessionHub.getInstance().lobbyView.appConfig.aliOssSwitch
            return if (aliOssSwitch == 0) {
                "$url?imageMogr2/thumbnail/$sizeParam"
            } else {
                "$url$ossResizeSuffix"
            }
        }
        return url
    }
}
