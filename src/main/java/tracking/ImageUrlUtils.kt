/*
 * Adds resize or thumbnail parameters to image URLs on one CDN host, choosing between the
 * imageView2/imageMogr2 style and the x-oss-process style by aliOssSwitch, which is read from app
 * config on each call. Null URLs, other hosts, default head pictures and URLs already carrying a
 * resize parameter come back unchanged, so parameters are never stacked.
 */
package tracking

import app.game.ServiceRegistry
import app.util2.AppContextHolder
import app.util2.ScreenUtils
import com.norrira.games.common.manager.ProxyHostManager

/**
 * 图片 URL 处理工具（缩略图 / 指定尺寸）。
 *
 * thumbnailSize 为屏幕宽度 / 6，不在 (100, 300) 区间时使用 150。
 * aliOssSwitch 为 0 时拼接 imageView2 / imageMogr2 参数，否则拼接 x-oss-process 参数。
 */
internal object ImageUrlUtils {
    /**
     * Integer division, evaluated once when the object is first used: a 1080-pixel-wide screen
     * gives 180, so "180x180" and "w_180,h_180", while a 540-pixel screen gives 90, outside the
     * range, so 150 is used.
     */
    private val thumbnailSize: Int = ScreenUtils.getScreenWidth(AppContextHolder.getContext()) / 6
    private val thumbnailSizeText: String =
        if (thumbnailSize > 100 && thumbnailSize < 300) "${thumbnailSize}x${thumbnailSize}" else "150x150"
    private val thumbnailSizeParams: String =
        if (thumbnailSize > 100 && thumbnailSize < 300) "w_${thumbnailSize},h_${thumbnailSize}" else "w_150,h_150"
    private val ossResizeSuffix: String = "?x-oss-process=image/resize,$thumbnailSizeParams,limit_0"

    /**
     * 获取带指定宽高参数的图片 URL
     *
     * @param url    原始图片 URL
     * @param width  目标宽度（0 表示不限制）
     * @param height 目标高度（0 表示不限制）
     * @return 带尺寸参数的 URL
     */
    @JvmStatic
    fun getResizedImageUrl(url: String?, width: Int, height: Int): String? = url?.let {
        when {
            it.startsWith("https://file.gamecdn.example/") &&
                    !it.startsWith("https://file.gamecdn.example/DefaultHeadPicture") ->
                when {
                    it.contains("?imageMogr2") ||
                            it.contains("?imageView2") ||
                            it.contains("?x-oss-process=image/resize,") -> it
                    else -> {
                        val aliOssSwitch = ServiceRegistry.getInstance().preferences.appConfig.aliOssSwitch
                        // In this style the imageView2/1 part is appended even when width and
                        // height are both 0, whereas the x-oss-process branch then returns the URL
                        // untouched; width 200 and height 0 give "?imageView2/1/w/200".
                        if (aliOssSwitch == 0) {
                            "$it?imageView2/1${if (width > 0) "/w/$width" else ""}${if (height > 0) "/h/$height" else ""}"
                        } else {
                            if (width == 0 && height == 0) it
                            else "$it?x-oss-process=image/resize,m_fill${if (width > 0) ",w_$width" else ""}${if (height > 0) ",h_$height" else ""}"
                        }
                    }
                }
            else -> it
        }
    }

    /**
     * 获取缩略图 URL（用户头像 / 头衔等小图场景用）
     *
     * @param url 原始图片 URL
     * @return 处理后的 URL
     */
    @JvmStatic
    fun getThumbnailUrl(url: String?): String? = buildThumbnailUrl(url, isCheckSuffix = true)

    @JvmStatic
    fun buildThumbnailUrl(url: String?, isCheckSuffix: Boolean): String? {
        var imageUrl = url
        // With isCheckSuffix true, URLs ending in .gif, .GIF or .webp skip every other check and
        // are never resized.
        if (isCheckSuffix && imageUrl != null && (imageUrl.endsWith(".gif") || imageUrl.endsWith(".GIF") || imageUrl.endsWith(".webp"))) {
            return imageUrl
        }
        if (imageUrl == null) return imageUrl
        // Unlike getResizedImageUrl, this also accepts URLs on the proxy host that
        // ProxyHostManager returns.
        if (!(imageUrl.startsWith("https://file.gamecdn.example/") ||
                        imageUrl.startsWith(ProxyHostManager.getInstance().getProxyHost(3000)))) {
            return imageUrl
        }
        if (imageUrl.startsWith("https://file.gamecdn.example/DefaultHeadPicture")) {
            return imageUrl
        }
        if (!(imageUrl.contains("?imageMogr2") ||
                        imageUrl.contains("?imageView2") ||
                        imageUrl.contains("?x-oss-process=image/resize,"))) {
            val aliOssSwitch = ServiceRegistry.getInstance().preferences.appConfig.aliOssSwitch
            // Here switch 0 uses the imageMogr2 thumbnail with the screen-derived size, not the
            // imageView2 form of getResizedImageUrl.
            imageUrl = if (aliOssSwitch == 0) {
                "$imageUrl?imageMogr2/thumbnail/$thumbnailSizeText"
            } else {
                "$imageUrl$ossResizeSuffix"
            }
        }
        return imageUrl
    }
}
