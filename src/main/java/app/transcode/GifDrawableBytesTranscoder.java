package app.transcode;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.nio.ByteBuffer;

import bytes.BytesResource;

import load.Options;

import engine.Resource;

import gif.GifDrawable;

import util.ByteBufferUtil;

public class GifDrawableBytesTranscoder implements ResourceTranscoder<GifDrawable, byte[]> {

    @Override
    public @Nullable
    Resource<byte[]> transcode(@NonNull Resource<GifDrawable> resource, @NonNull Options options) {
        GifDrawable gifData = resource.get();
        ByteBuffer byteBuffer = gifData.getBuffer();
        // Copies the gif's buffer into a byte array; the GifDrawable resource is not recycled
        // here.
        return new BytesResource(ByteBufferUtil.toBytes(byteBuffer));
    }
}
