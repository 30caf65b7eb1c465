// Replacement of SVGAPlayer (SVGAVideoEntity), written from the project's calls: a parsed SVGA animation: its view box, frame
// rate and frame count, its images by key, and for each sprite the alpha, size and transform of every frame. The project's
// fork lets a view free the images while it is in the background (release state 1: every image shows one kept bitmap, or
// the frame's images are dropped) and take them back from a fresh parse (state 2 while that parse runs, then 0).
package com.opensource.svgaplayer;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import androidx.lifecycle.LifecycleOwner;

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
    boolean cacheEnabled;
    boolean preset;
    LifecycleOwner owner;
    int releaseState;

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

    public void setCacheEnabled(boolean cacheEnabled) {
        this.cacheEnabled = cacheEnabled;
    }

    public void setPreset(boolean preset) {
        this.preset = preset;
    }

    /** A preset entity is handed in by its user, who frees it; a view does not release it. */
    public boolean isLocked() {
        return preset;
    }

    /** The lifecycle owner whose end frees this entity, or null. */
    public LifecycleOwner getOwner() {
        return owner;
    }

    public void setOwner(LifecycleOwner owner) {
        this.owner = owner;
    }

    /** 0: images held; 1: released; 2: a fresh parse to restore them is running. */
    public int getReleaseState() {
        return releaseState;
    }

    public void setReleaseState(int releaseState) {
        this.releaseState = releaseState;
    }

    /** Frees the images and draws keep in place of each of them. False when nothing is held. */
    public boolean releaseWithBitmap(Bitmap keep) {
        if (releaseState != 0 || images.isEmpty() || keep == null) {
            return false;
        }
        clear();
        for (Sprite sprite : sprites) {
            if (sprite.imageKey != null) {
                images.put(sprite.imageKey, keep);
            }
        }
        releaseState = 1;
        return true;
    }

    /** Frees the images; the entity then draws nothing until restoreBitmaps. False when nothing is held. */
    public boolean releaseKeepFrame(int frame) {
        if (releaseState != 0 || images.isEmpty()) {
            return false;
        }
        clear();
        releaseState = 1;
        return true;
    }

    /** Takes the images of a fresh parse of the same source. False when this entity was not released. */
    public boolean restoreBitmaps(SVGAVideoEntity from) {
        if (releaseState == 0 || from == null || from == this || from.images.isEmpty()) {
            return false;
        }
        clear();
        images.putAll(from.images);
        from.images.clear();
        releaseState = 0;
        return true;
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
