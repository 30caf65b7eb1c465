// Replacement of SVGAPlayer (SVGADynamicEntity), written from the project's calls: per-key replacements for an animation's
// images (a bitmap, or text drawn over the image - a string with its paint or a laid-out StaticLayout - or a drawer that
// paints the layer), keys to hide and keys that take taps.
package com.opensource.svgaplayer;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.StaticLayout;
import android.text.TextPaint;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;

public class SVGADynamicEntity {
    final Map<String, Bitmap> dynamicImage = new HashMap<>();
    final Map<String, String> dynamicText = new HashMap<>();
    final Map<String, TextPaint> dynamicTextPaint = new HashMap<>();
    final Map<String, StaticLayout> dynamicStaticLayoutText = new HashMap<>();
    final Set<String> dynamicHidden = new HashSet<>();
    final Map<String, Function2<Canvas, Integer, Boolean>> dynamicDrawer = new HashMap<>();
    final Map<String, Function4<Canvas, Integer, Integer, Integer, Boolean>> dynamicDrawerSized = new HashMap<>();
    final Map<String, Function5<Canvas, Integer, Integer, Integer, Double, Boolean>> dynamicTextDrawer = new HashMap<>();
    final Set<String> mClickMap = new HashSet<>();

    public void setHidden(boolean value, String forKey) {
        if (value) {
            dynamicHidden.add(forKey);
        } else {
            dynamicHidden.remove(forKey);
        }
    }

    public void setDynamicImage(Bitmap bitmap, String forKey) {
        dynamicImage.put(forKey, bitmap);
    }

    // An image from a url (http(s) or a file path), fetched off the main thread; it replaces the layer once loaded.
    public void setDynamicImage(final String url, final String forKey) {
        new Thread(() -> {
            try (java.io.InputStream in = url.startsWith("http")
                    ? new java.net.URL(url).openStream() : new java.io.FileInputStream(url)) {
                final Bitmap bitmap = android.graphics.BitmapFactory.decodeStream(in);
                if (bitmap != null) {
                    new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> setDynamicImage(bitmap, forKey));
                }
            } catch (java.io.IOException | RuntimeException e) {
                e.printStackTrace();
            }
        }).start();
    }

    public void setDynamicText(String text, TextPaint textPaint, String forKey) {
        dynamicText.put(forKey, text);
        dynamicTextPaint.put(forKey, textPaint);
    }

    // Text the caller has laid out itself (width, alignment, lines); drawn centred vertically in the layer.
    public void setDynamicText(StaticLayout layoutText, String forKey) {
        dynamicStaticLayoutText.put(forKey, layoutText);
    }

    public void setDynamicDrawer(Function2<Canvas, Integer, Boolean> drawer, String forKey) {
        dynamicDrawer.put(forKey, drawer);
    }

    // drawer(canvas, frameIndex, width, height): paints the layer of forKey at its size.
    public void setDynamicDrawerSized(Function4<Canvas, Integer, Integer, Integer, Boolean> drawer, String forKey) {
        dynamicDrawerSized.put(forKey, drawer);
    }

    // drawer(canvas, frameIndex, width, height, alpha 0..1): paints text into the layer of forKey at its size.
    public void addTextDrawer(String forKey, Function5<Canvas, Integer, Integer, Integer, Double, Boolean> drawer) {
        dynamicTextDrawer.put(forKey, drawer);
    }

    public void setClickArea(List<String> clickKey) {
        mClickMap.addAll(clickKey);
    }

    public void clearDynamicObjects() {
        dynamicImage.clear();
        dynamicText.clear();
        dynamicTextPaint.clear();
        dynamicStaticLayoutText.clear();
        dynamicHidden.clear();
        dynamicDrawer.clear();
        dynamicDrawerSized.clear();
        dynamicTextDrawer.clear();
        mClickMap.clear();
    }
}
