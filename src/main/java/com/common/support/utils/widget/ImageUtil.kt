/*
 * Decodes images on the IO dispatcher. It can decode a drawable resource directly, or re-encode a
 * BitmapDrawable's bitmap as JPEG and decode those bytes back, with subsampling. getImageType
 * reads only the header and maps the decoder's MIME type to ImageType.
 */
package com.common.support.utils.widget

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object ImageUtil {

    /**
     * @param drawableId drawable 的为ID
     * @param  inSampleSize 大于1 可以压缩
     * @return Bitmap
     */
    suspend fun drawableToBitmap(resources: Resources,
                           drawableId: Int,
                           config: Bitmap.Config = Bitmap.Config.ARGB_8888,
                           inSampleSize: Int = 1): Bitmap? {
        return withContext(Dispatchers.IO) {
            val options = BitmapFactory.Options()
            options.inPreferredConfig = config
            // inSampleSize 1 decodes at full size; 4 gives a quarter of each dimension, so 400x400
            // becomes 100x100.
            options.inSampleSize = inSampleSize
            BitmapFactory.decodeResource(resources, drawableId, options)
        }
    }

    /**
     * @param  quality 图片质量 1~100；
     * @param  inSampleSize 大于1 可以压缩
     */
    suspend fun drawableToBitmap(drawable: Drawable,
                           config: Bitmap.Config = Bitmap.Config.ARGB_8888,
                           quality: Int = 50,
                           inSampleSize: Int = 2): Bitmap? {
        return withContext(Dispatchers.IO) {
            if (drawable is BitmapDrawable) {
                // Returns null when the drawable holds no bitmap; any non-bitmap Drawable gives
                // null in the else branch.
                val orgBitmap = drawable.bitmap ?: return@withContext null
                val baos = ByteArrayOutputStream()
                // JPEG has no alpha channel, so transparency is lost. A lower quality, such as the
                // default 50, gives smaller bytes but less detail.
                orgBitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos)
                val data = baos.toByteArray()
                val size = data.size
                val options = BitmapFactory.Options()
                options.inPreferredConfig = config
                options.inSampleSize = inSampleSize
                // With the default inSampleSize of 2, a 1000x800 bitmap decodes to 500x400, which
                // is 800,000 bytes in ARGB_8888.
                BitmapFactory.decodeByteArray(data, 0, size, options)
            } else {
                null
            }
        }

    }


    fun getImageType(byteArray:ByteArray):ImageType {
        val options = BitmapFactory.Options()
        // Only bounds and MIME type are read; no pixels are decoded and no bitmap is returned.
        options.inJustDecodeBounds = true
        BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size, options)
        // Bytes the decoder cannot read leave outMimeType null, which becomes empty here and falls
        // through to UNKNOWN.
        val outMimeType = options.outMimeType?:""
        return when {
            outMimeType.contains("webp")->{
                ImageType.WEBP
            }
            outMimeType.contains("png")->{
                ImageType.PNG
            }
            outMimeType.contains("gif")->{
                ImageType.GIF
            }
            // A JPEG header reports "image/jpeg", which the second check matches.
            outMimeType.contains("jpg") || outMimeType.contains("jpeg")->{
                ImageType.JPG
            }
            else->{
                ImageType.UNKNOWN
            }
        }
    }

    /**
     * Each type carries a fixed integer, with -1 for UNKNOWN.
     */
    enum class ImageType(val value:Int){
        UNKNOWN(-1),JPG(0),PNG(1),WEBP(2),GIF(3)
    }



}
