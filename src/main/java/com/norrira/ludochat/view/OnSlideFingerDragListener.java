/*
 * A callback interface for finger-drag gestures: the down position, per-move deltas, clicks with
 * the raw MotionEvent, bound-animation coordinates and start or end animation requests.
 */
package com.norrira.ludochat.view;

import android.view.MotionEvent;

import org.jetbrains.annotations.NotNull;

public interface OnSlideFingerDragListener {
    void animToEndStatus();

    void animToStartStatus();

    void onBoundsAnimX(float x);

    void onBoundsAnimY(float y);

    void onClick(@NotNull MotionEvent event);

    void onDown(float x, float y);

    void onDragging(float dx, float dy);

    /**
     * Static no-op bodies for the two animation callbacks, taking the listener as a parameter so
     * implementers can delegate to them.
     */
    public static final class DefaultImpls {
        public static void animToEndStatus(@NotNull OnSlideFingerDragListener onSlideFingerDragListener) {
        }

        public static void animToStartStatus(@NotNull OnSlideFingerDragListener onSlideFingerDragListener) {
        }
    }
}
