/*
 * Builds the parts of a nine-patch chat bubble frame sized FRAME_WIDTH by FRAME_HEIGHT: padding
 * scaled from a 64x54 layout, a chunk made with RangeBuilder, and the drawable that joins them
 * with a bitmap. getPaddingRect and buildChunkBytes read the frame size on each call, and their
 * results are meant to be passed into buildNinePatchDrawable. getFrameEnUrl looks up a frame's
 * English image URL by id.
 */
package com.norrira.ludochat.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.drawable.NinePatchDrawable
import app.util2.LocaleUtils
import tracking.RangeBuilder
import tracking.SkinFrameCache

/** 聊天气泡框目标尺寸（px）。 */
val FRAME_WIDTH: Int = dpToPxInt(64)
val FRAME_HEIGHT: Int = dpToPxInt(54)

fun getPaddingRect(): Rect {
    val frameWidth = FRAME_WIDTH
    val frameHeight = FRAME_HEIGHT
    // In Arabic the 23/64 and 14/64 horizontal insets swap sides. For example, at 128 px wide the
    // left inset is 46 and the right is 28, the reverse of the other branch.
    return if (LocaleUtils.isArabic()) {
        Rect(
            /* left = */ (frameWidth * (23f / 64f)).toInt(),
            /* top = */ (frameHeight * (17f / 54f)).toInt(),
            /* right = */ (frameWidth * (14f / 64f)).toInt(),
            /* bottom = */ (frameHeight * (20f / 54f)).toInt(),
        )
    } else {
        Rect(
            /* left = */ (frameWidth * (14f / 64f)).toInt(),
            /* top = */ (frameHeight * (17f / 54f)).toInt(),
            /* right = */ (frameWidth * (23f / 64f)).toInt(),
            /* bottom = */ (frameHeight * (20f / 54f)).toInt(),
        )
    }
}

fun buildChunkBytes(): ByteArray {
    val frameWidth = FRAME_WIDTH
    val frameHeight = FRAME_HEIGHT
    return RangeBuilder(frameWidth, frameHeight)
        .addXRange((frameWidth * (34f / 128f)).toInt(), 1)
        .addYRange((frameHeight * (23f / 54f)).toInt(), 1)
        .build()
}

fun buildNinePatchDrawable(
    context: Context,
    bitmap: Bitmap,
    chunk: ByteArray,
    paddingRect: Rect,
): NinePatchDrawable {
    return NinePatchDrawable(
        context.getResources(),
        bitmap,
        chunk,
        paddingRect,
        null,
    ).apply {
        // Auto-mirroring flips the bubble in right-to-left layouts, on top of the padding swap
        // above.
        isAutoMirrored = true
    }
}

fun getFrameEnUrl(id: Int?): String? {
    // A null id returns null without touching SkinFrameCache, and a cache miss also returns null.
    id?.let { frameId ->
        return SkinFrameCache.buildChatFrame(frameId.toLong())?.enUrl
    }
    return null
}
