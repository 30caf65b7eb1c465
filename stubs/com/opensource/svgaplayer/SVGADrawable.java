// Replacement of SVGAPlayer (SVGADrawable), written from the project's calls: draws one frame of an SVGA animation, scaled to
// fit its bounds and centred: each sprite's image (or its dynamic replacement, with dynamic text and drawers over it) with the frame's
// alpha, size and transform.
package com.opensource.svgaplayer;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.StaticLayout;
import android.text.TextPaint;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;

/**
 * Draws each sprite's current frame inside that frame's transform, scaled and offset to the view.
 * The bitmap goes first, then any dynamic text, laid-out text and the three kinds of drawer
 * callback. Nothing is drawn while cleared or while the video size is not positive. Sprites whose
 * frame list is shorter than the current frame, or that are hidden, have zero alpha or no size,
 * are skipped. Sprites whose key ends in .matte are skipped too, and no vector shapes are drawn.
 * SVGAPlayer instead uses matte sprites as masks and draws the shapes in each frame.
 */
public class SVGADrawable extends Drawable {
    private final SVGAVideoEntity videoItem;
    private final SVGADynamicEntity dynamicItem;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Matrix matrix = new Matrix();
    private boolean cleared = true;
    private int currentFrame;

    public SVGADrawable(SVGAVideoEntity videoItem, SVGADynamicEntity dynamicItem) {
        this.videoItem = videoItem;
        this.dynamicItem = dynamicItem;
    }

    public SVGADrawable(SVGAVideoEntity videoItem) {
        this(videoItem, new SVGADynamicEntity());
    }

    public SVGAVideoEntity getVideoItem() {
        return videoItem;
    }

    public SVGADynamicEntity getDynamicItem() {
        return dynamicItem;
    }

    /** True while the animation's images are released (see SVGAVideoEntity.getReleaseState). */
    public boolean isReleased() {
        return videoItem != null && videoItem.getReleaseState() == 1;
    }

    public boolean getCleared() {
        return cleared;
    }

    public void setCleared(boolean cleared) {
        if (this.cleared != cleared) {
            this.cleared = cleared;
            invalidateSelf();
        }
    }

    public int getCurrentFrame() {
        return currentFrame;
    }

    public void setCurrentFrame(int currentFrame) {
        if (this.currentFrame != currentFrame) {
            this.currentFrame = currentFrame;
            invalidateSelf();
        }
    }

    @Override
    public void draw(Canvas canvas) {
        if (cleared || videoItem.videoWidth <= 0 || videoItem.videoHeight <= 0) {
            return;
        }
        Rect bounds = getBounds();
        float scale = Math.min(bounds.width() / videoItem.videoWidth, bounds.height() / videoItem.videoHeight);
        float dx = bounds.left + (bounds.width() - videoItem.videoWidth * scale) / 2;
        float dy = bounds.top + (bounds.height() - videoItem.videoHeight * scale) / 2;
        for (SVGAVideoEntity.Sprite sprite : videoItem.sprites) {
            if (currentFrame >= sprite.frames.size() || sprite.imageKey == null) {
                continue;
            }
            String key = sprite.imageKey.endsWith(".matte") ? null : sprite.imageKey;
            if (key == null || dynamicItem != null && dynamicItem.dynamicHidden.contains(key)) {
                continue;
            }
            SVGAVideoEntity.Frame frame = sprite.frames.get(currentFrame);
            if (frame.alpha <= 0 || frame.width <= 0 || frame.height <= 0) {
                continue;
            }
            Bitmap bitmap = dynamicItem != null && dynamicItem.dynamicImage.containsKey(key)
                    ? dynamicItem.dynamicImage.get(key) : videoItem.images.get(key);
            int save = canvas.save();
            matrix.reset();
            matrix.postConcat(frame.transform);
            matrix.postScale(scale, scale);
            matrix.postTranslate(dx, dy);
            canvas.concat(matrix);
            paint.setAlpha((int) (frame.alpha * 255));
            if (bitmap != null && !bitmap.isRecycled()) {
                canvas.save();
                canvas.scale(frame.width / bitmap.getWidth(), frame.height / bitmap.getHeight());
                canvas.drawBitmap(bitmap, 0, 0, paint);
                canvas.restore();
            }
            String text = dynamicItem == null ? null : dynamicItem.dynamicText.get(key);
            if (text != null) {
                TextPaint textPaint = dynamicItem.dynamicTextPaint.get(key);
                if (textPaint != null) {
                    float width = textPaint.measureText(text);
                    Paint.FontMetrics metrics = textPaint.getFontMetrics();
                    float baseline = (frame.height - metrics.bottom - metrics.top) / 2;
                    canvas.drawText(text, (frame.width - width) / 2, baseline, textPaint);
                }
            }
            StaticLayout layoutText = dynamicItem == null ? null : dynamicItem.dynamicStaticLayoutText.get(key);
            if (layoutText != null) {
                canvas.save();
                canvas.translate(0, (frame.height - layoutText.getHeight()) / 2f);
                layoutText.draw(canvas);
                canvas.restore();
            }
            if (dynamicItem != null) {
                Function2<Canvas, Integer, Boolean> drawer = dynamicItem.dynamicDrawer.get(key);
                if (drawer != null) {
                    drawer.invoke(canvas, currentFrame);
                }
                Function4<Canvas, Integer, Integer, Integer, Boolean> sized = dynamicItem.dynamicDrawerSized.get(key);
                if (sized != null) {
                    sized.invoke(canvas, currentFrame, (int) frame.width, (int) frame.height);
                }
                Function5<Canvas, Integer, Integer, Integer, Double, Boolean> textDrawer = dynamicItem.dynamicTextDrawer.get(key);
                if (textDrawer != null) {
                    textDrawer.invoke(canvas, currentFrame, (int) frame.width, (int) frame.height, (double) frame.alpha);
                }
            }
            canvas.restoreToCount(save);
        }
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
