/*
 * Stand-in for the guide-view library (not served by a registry): collects the target view, the
 * dimming and highlight settings and the pieces of a guide, and creates the GuideView.
 */
package com.common.guideview;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class GuideBuilder {

    /** Told when the guide is shown and when it is dismissed. */
    public interface OnGuideListener {
        void onShown();

        void onDismiss();
    }

    View targetView;
    int alpha = 255;
    int highlightColorRes;
    int highlightCorner;
    /** 0 rectangle, 1 circle. */
    int highlightStyle;
    int highlightPadding;
    boolean mirrored;
    OnGuideListener listener;
    final List<AssetFileReader> components = new ArrayList<>();

    public GuideBuilder setTargetView(View view) {
        targetView = view;
        return this;
    }

    /** Alpha of the dimming layer, 0..255. */
    public GuideBuilder setAlpha(int alpha) {
        this.alpha = alpha;
        return this;
    }

    /** Colour resource of the dimming layer. */
    public GuideBuilder setHighlightColor(int colorRes) {
        highlightColorRes = colorRes;
        return this;
    }

    public GuideBuilder setHighlightCorner(int corner) {
        highlightCorner = corner;
        return this;
    }

    public GuideBuilder setHighlightStyle(int style) {
        highlightStyle = style;
        return this;
    }

    public GuideBuilder setHighlightPadding(int padding) {
        highlightPadding = padding;
        return this;
    }

    /** Mirrors the pieces' start/end fit and x offsets (right-to-left layouts). */
    public GuideBuilder setMirrored(boolean mirrored) {
        this.mirrored = mirrored;
        return this;
    }

    public GuideBuilder setOnGuideListener(OnGuideListener listener) {
        this.listener = listener;
        return this;
    }

    public GuideBuilder addComponent(AssetFileReader component) {
        components.add(component);
        return this;
    }

    public GuideView createGuide() {
        return new GuideView(this);
    }
}
