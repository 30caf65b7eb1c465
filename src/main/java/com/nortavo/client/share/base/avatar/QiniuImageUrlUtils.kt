/*
 * Rewrites image URLs on one configured host by appending an image-processing query, and returns
 * any other URL unchanged. Both methods skip the default picture and any URL that already carries
 * one of the processing query prefixes, so a URL never gets a second transform. getCenterCropImage
 * adds a crop with optional width and height; getDefaultThumbnail adds a fixed 180x180 thumbnail.
 * A null URL passes through getCenterCropImage unchanged.
 */
package com.nortavo.client.share.base.avatar

object QiniuImageUrlUtils {
    private const val SIZE = 180
    private const val THUMBNAIL = "thumbnail"
    private const val DOMAIN = "https://file.avatar-cdn.example/"
    private const val DEFAULT_PIC = "https://file.avatar-cdn.example/DefaultHeadPicture"
    private const val STYLE = "?imageMogr2"
    private const val STYLE_NORMAL = "?imageView2"
    private const val imageViewAliOSS = "?x-oss-process=image/resize,m_fill"

    private const val imageView2_1 = "?imageView2/1"
    private const val WIDTH_PREFIX = "/w/"
    private const val HEIGHT_PREFIX = "/h/"

    private const val ALI_OSS = "?x-oss-process=image/resize,"

    /**
     * 七牛裁剪
     */
    fun getCenterCropImage(url: String?, width: Int, height: Int): String? {
        var url: String? = url
        if (url != null && url.startsWith(DOMAIN) && !url.startsWith(DEFAULT_PIC) && !url.contains(
                STYLE
            ) && !url.contains(STYLE_NORMAL) && !url.contains(ALI_OSS)
        ) {
            // For example, width 200 and height 0 append "?imageView2/1/w/200"; a size of zero or
            // below is left out.
            var cropSB: StringBuilder = StringBuilder(url).append(imageView2_1)
            if (width > 0) {
                cropSB.append(WIDTH_PREFIX).append(width)
            }
            if (height > 0) {
                cropSB.append(HEIGHT_PREFIX).append(height)
            }
            url = cropSB.toString()
        }
        return url
    }
    private val DEFAULT_THUMBNAIL_SIZE = SIZE.toString() + "x" + SIZE.toString()

    fun getDefaultThumbnail(url: String): String {
        var newUrl = url
        // Animated formats are left alone; ".gif" is matched in both cases, but ".webp" only in
        // lowercase.
        if (!url.endsWith(".gif") && !url.endsWith(".GIF") && !url.endsWith(".webp") && url.startsWith(
                DOMAIN
            ) && !url.startsWith(DEFAULT_PIC) && !url.contains(STYLE) && !url.contains(STYLE_NORMAL) && !url.contains(
                ALI_OSS
            )
        ) {
            // For example, "x.png" on the host becomes "x.png?imageMogr2/thumbnail/180x180".
            newUrl = url + STYLE + "/" + THUMBNAIL + "/" + DEFAULT_THUMBNAIL_SIZE
        }
        return newUrl
    }
    private val ALI_THUMBNAIL_SIZE = "w_" + SIZE.toString() + ",h_" + SIZE.toString()
    private val ALI_RESIZE = ALI_OSS + ALI_THUMBNAIL_SIZE + ",limit_0"
}
