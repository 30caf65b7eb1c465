/*
 * Builds a group avatar PNG from member avatar URLs. The suspend combine keeps the first nine URLs
 * and turns each into a thumbnail address. It then downloads and decodes each one through
 * fetchAvatar and passes the surviving bitmaps to the internal combine. That overload asks
 * groupAvatarSlots for one slot per bitmap and drawGroupAvatar for the encoded bytes.
 */
package com.nortavo.client.share.base.avatar

import android.graphics.Bitmap
import com.nortavo.client.share.base.net.KtorHttp
import com.nortavo.client.share.module.groupchat.withFileHttp
import io.ktor.client.request.get
import io.ktor.client.statement.bodyAsBytes
import java.util.concurrent.CancellationException

/**
 * 群头像拼图入口。
 */
object AvatarCombiner {

    /**
     * 远端拉不下来时的兜底图。
     */
    const val DEFAULT_AVATAR_ASSET = "shared_default_photo"

    // 最多只取前 9 个头像。
    const val MAX_AVATAR_COUNT = 9

    /**
     * 下载并解码单个头像，失败时兜底默认头像。
     */
    private suspend fun fetchAvatar(url: String): Bitmap? {
        val downloaded = try {
            decodeImage(KtorHttp.client.get(KtorHttp.fullUrl(url)).bodyAsBytes())
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation propagates, instead of being swallowed as a
            // failed download by the broader catch below.
            throw e
        } catch (e: Exception) {
            null
        }
        // A failed or undecodable download falls back to the bundled default; null comes back only
        // when that drawable also cannot be loaded or decoded.
        return downloaded ?: loadBundledImageAsset(DEFAULT_AVATAR_ASSET)?.let { decodeImage(it) }
    }

    /**
     * 拼群头像：取前 9 个头像 URL，换成缩略图地址后下载解码，再拼成正方形 PNG。
     * 拉不到的换默认头像；URL 为空、尺寸无效或一个都拿不到时返回 null。
     */
    suspend fun combine(urls: List<String>, size: Int): ByteArray? {
        if (urls.isEmpty() || size <= 0) return null
        // Downloads run one after another. An entry whose download and fallback both fail is
        // dropped, so the layout uses the count of surviving bitmaps, not the count of URLs.
        val images = urls.take(MAX_AVATAR_COUNT).mapNotNull { url ->
            val thumbnail = QiniuImageUrlUtils.getDefaultThumbnail(url.withFileHttp())
            fetchAvatar(thumbnail)
        }
        return combine(images, size)
    }

    internal fun combine(images: List<Bitmap>, size: Int): ByteArray? {
        if (images.isEmpty() || size <= 0) return null
        // The layout depends only on how many bitmaps there are, so the order of the list decides
        // which image gets which slot.
        val rects = groupAvatarSlots(images.size, size.toFloat())
        return drawGroupAvatar(images, rects, size)
    }
}
