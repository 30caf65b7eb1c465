/*
 * Converts a Drawable resource to bytes by picking a delegate from the drawable's runtime type.
 * Bitmap drawables go to the bitmap transcoder, GIF drawables to the GIF transcoder, and any other
 * type yields null. The pool is passed along so the bitmap wrapped for the bitmap path is tied to
 * it when that resource is recycled.
 */
package app.transcode;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import com.bumptech.glide.load.resource.gif.GifDrawable;

public final class DrawableBytesTranscoder implements ResourceTranscoder<Drawable, byte[]> {
    public final BitmapPool bitmapPool;
    public final ResourceTranscoder<Bitmap, byte[]> bitmapBytesTranscoder;
    public final ResourceTranscoder<GifDrawable, byte[]> gifBytesTranscoder;

    public DrawableBytesTranscoder(
            @NonNull BitmapPool bitmapPool,
            @NonNull ResourceTranscoder<Bitmap, byte[]> bitmapBytesTranscoder,
            @NonNull ResourceTranscoder<GifDrawable, byte[]> gifBytesTranscoder) {
        this.bitmapPool = bitmapPool;
        this.bitmapBytesTranscoder = bitmapBytesTranscoder;
        this.gifBytesTranscoder = gifBytesTranscoder;
    }

    @SuppressWarnings("unchecked")
    @Override
    public @Nullable
    Resource<byte[]> transcode(@NonNull Resource<Drawable> resource, @NonNull Options options) {
        Drawable drawable = resource.get();
        if (drawable instanceof BitmapDrawable) {
            // The bitmap is taken out of the drawable and wrapped in a new pool-backed bitmap
            // resource; the drawable resource itself is not recycled here.
            return bitmapBytesTranscoder.transcode(
                    BitmapResource.obtain(((BitmapDrawable) drawable).getBitmap(), bitmapPool), options);
        } else if (drawable instanceof GifDrawable) {
            // The same resource object is passed on under a GIF type, which holds because the
            // instanceof check just confirmed the drawable type.
            return gifBytesTranscoder.transcode(castToGifResource(resource), options);
        }

        // Other Drawable types can't be turned into bytes here.
        return null;
    }

    /**
     * The cast goes through the raw type because one generic resource type cannot be cast straight
     * to another.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    @NonNull
    public static Resource<GifDrawable> castToGifResource(@NonNull Resource<Drawable> resource) {
        // Unchecked; callers make sure the drawable is a GifDrawable.
        return (Resource<GifDrawable>) (Resource) resource;
    }
}
