// Replacement of SVGAPlayer (SVGAVideoEntity), written from the project's calls: a parsed SVGA animation: its view box, frame
// rate and frame count, its images by key, and for each sprite the alpha, size and transform of every frame.
package com.opensource.svgaplayer;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import com.opensource.svgaplayer.entities.SVGARect;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SVGAVideoEntity {
    float videoWidth;
    float videoHeight;
    int fps = 20;
    int frames;
    final Map<String, Bitmap> images = new HashMap<>();
    final List<Sprite> sprites = new ArrayList<>();
    String key;
    boolean persistent;
    boolean recycled;

    SVGAVideoEntity() {
    }

    public int getFPS() {
        return fps;
    }

    public int getFrames() {
        return frames;
    }

    public SVGARect getVideoSize() {
        return new SVGARect(0, 0, videoWidth, videoHeight);
    }

    public float getVideoWidth() {
        return videoWidth;
    }

    public float getVideoHeight() {
        return videoHeight;
    }

    /** Frees the images; the entity draws nothing afterwards. */
    public void clear() {
        for (Bitmap bitmap : images.values()) {
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }
        images.clear();
    }

    /** The source the entity was parsed from, which caches use to tell entities apart. */
    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    /** A persistent entity is kept by the caches whatever its key. */
    public boolean isPersistent() {
        return persistent;
    }

    public void setPersistent(boolean persistent) {
        this.persistent = persistent;
    }

    /** Frees the images for good; a cache drops a recycled entity instead of handing it out. */
    public void recycle() {
        clear();
        recycled = true;
    }

    public boolean isRecycled() {
        return recycled;
    }

    static final class Sprite {
        final String imageKey;
        final List<Frame> frames = new ArrayList<>();

        Sprite(String imageKey) {
            this.imageKey = imageKey;
        }
    }

    static final class Frame {
        float alpha;
        float width;
        float height;
        final Matrix transform = new Matrix();
    }
}
