/*
 * Android-side image helpers: decoding with BitmapFactory, converting between bitmaps and packed
 * ARGB pixel arrays, and reading a bundled drawable's raw bytes by name through the application
 * context. drawGroupAvatar draws each image onto an ARGB_8888 canvas, clipped to a circle, and
 * encodes the result as PNG. It uses the slots from groupAvatarSlots, one per image at the same
 * index.
 */
@file:JvmName("AvatarCombiner_androidKt")

package com.nortavo.client.share.base.avatar

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import com.nortavo.client.share.platform.getAppContext
import java.io.ByteArrayOutputStream
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.max

/** 把字节解码为 Bitmap，无法解码时返回 null。 */
fun decodeImage(bytes: ByteArray): Bitmap? = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)

/** Decodes an image into ARGB pixels (alpha in bits 24–31); null when it can't be decoded. */
internal fun decodePngToPixels(bytes: ByteArray): PngPixels? {
    val bitmap = decodeImage(bytes) ?: return null
    val pixels = IntArray(bitmap.width * bitmap.height)
    // This is a row-major copy with a stride equal to the width, so pixel (x, y) lands at index y
    // * width + x.
    bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
    return PngPixels(pixels, bitmap.width, bitmap.height)
}

/** Encodes ARGB pixels as a PNG; null when encoding fails. */
internal fun encodePixelsToPng(pixels: IntArray, width: Int, height: Int): ByteArray? {
    val bitmap = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
    val out = ByteArrayOutputStream()
    // For PNG the quality argument is ignored because the format is lossless.
    return if (bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) out.toByteArray() else null
}

fun drawGroupAvatar(
    images: List<Bitmap>,
    slots: List<AvatarSlot>,
    size: Int
): ByteArray? {
    val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    // Images are drawn in list order, so a later image covers earlier ones where slots overlap.
    // The slots list needs at least as many entries as images.
    images.forEachIndexed { index, image ->
        val slot = slots[index]
        // 按短边铺满槽位，居中裁切源图
        val avatarScale = max(slot.side / image.width.toFloat(), slot.side / image.height.toFloat())

        val avatarWidth = (slot.side / avatarScale).toFloat()
        val avatarHeight = (slot.side / avatarScale).toFloat()

        // floor and ceil round the crop edges outward, so a fractional crop is never cut short.
        val src = Rect(
            floor((image.width - avatarWidth) / 2f).toInt(),
            floor((image.height - avatarHeight) / 2f).toInt(),
            ceil((image.width + avatarWidth) / 2f).toInt(),
            ceil((image.height + avatarHeight) / 2f).toInt()
        )
        val dst = RectF(slot.left, slot.top, slot.left + slot.side, slot.top + slot.side)

        // The clip is saved and restored for each image; without the restore, each new circle
        // would intersect with the earlier clips.
        canvas.save()
        val circlePath = Path()
        circlePath.addCircle(slot.left + slot.side/2f, slot.top + slot.side/2f, slot.side/2f, Path.Direction.CW)
        canvas.clipPath(circlePath)
        canvas.drawBitmap(image, src, dst, null)
        canvas.restore()
    }
    val out = ByteArrayOutputStream()
    return if (bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) out.toByteArray() else null
}

/**
 * 按名称从 drawable 资源读取内置图片的原始字节；找不到或读取失败时返回 null。
 */
fun loadBundledImageAsset(assetName: String): ByteArray? {
    val context = getAppContext() ?: return null
    return try {
        val id = context.resources.getIdentifier(assetName, "drawable", context.packageName)
        // getIdentifier returns 0 when no drawable has that name.
        if (id == 0) return null
        context.resources.openRawResource(id).use { it.readBytes() }
    } catch (e: Exception) {
        null
    }
}
