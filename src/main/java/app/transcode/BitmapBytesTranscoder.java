/*
 * Compresses a decoded Bitmap into an encoded byte array, by default JPEG at quality 100, and
 * returns the bytes as a Glide bytes resource.
 */
package app.transcode;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import java.io.ByteArrayOutputStream;

import com.bumptech.glide.load.resource.bytes.BytesResource;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;

public class BitmapBytesTranscoder implements ResourceTranscoder<Bitmap, byte[]> {

    public final Bitmap.CompressFormat compressFormat;
    public final int quality;

    public BitmapBytesTranscoder() {
        this(Bitmap.CompressFormat.JPEG, 100);
    }

    public BitmapBytesTranscoder(@NonNull Bitmap.CompressFormat compressFormat, int quality) {
        this.compressFormat = compressFormat;
        this.quality = quality;
    }

    @Override
    public @NonNull
    Resource<byte[]> transcode(@NonNull Resource<Bitmap> toTranscode, @NonNull Options options) {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        Bitmap bm = toTranscode.get();
        // Compression writes the whole encoded image into the in-memory stream before anything
        // else happens.
        bm.compress(compressFormat, quality, os);
        // the source bitmap is no longer needed once compressed
        toTranscode.recycle();
        // The stream already holds every encoded byte, so the recycled bitmap is not touched
        // again.
        byte[] bytes = os.toByteArray();
        return new BytesResource(bytes);
    }
}
