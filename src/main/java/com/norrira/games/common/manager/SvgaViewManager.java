/*
 * Keeps a list of LudoSVGAView instances while they are attached to a window, with no tracking on
 * low-end devices. Each added view removes itself from the list when it detaches.
 */
package com.norrira.games.common.manager;

import android.view.View;

import androidx.annotation.NonNull;

import com.norrira.games.common.view.svga.LudoSVGAView;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.util2.DeviceInfo2;
public class SvgaViewManager {

    public SvgaViewManager() {
    }

    public static class InstanceHolder {
        public static SvgaViewManager INSTANCE = new SvgaViewManager();
    }

    public static SvgaViewManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * A copy-on-write list, so callers can iterate over it while detach callbacks remove entries.
     */
    public List<LudoSVGAView> attachedViews = new CopyOnWriteArrayList<>();

    /**
     * The contains check keeps one entry per view and avoids stacking listeners while the view is
     * tracked. A view re-added after removal gets one more listener.
     */
    public void addView(LudoSVGAView svgaView) {
        if (!DeviceInfo2.isLowEndDevice()) {
            if (!attachedViews.contains(svgaView)) {
                attachedViews.add(svgaView);
                svgaView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                    @Override
                    public void onViewAttachedToWindow(@NonNull View view) {

                    }

                    @Override
                    public void onViewDetachedFromWindow(@NonNull View view) {
                        removeView(svgaView);
                    }
                });
            }
        }
    }

    public void removeView(LudoSVGAView svgaView) {
        if (attachedViews.contains(svgaView)) {
            attachedViews.remove(svgaView);
        }
    }
}
