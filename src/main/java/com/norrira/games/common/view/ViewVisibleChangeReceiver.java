/*
 * A plain View that forwards visibility changes to one listener. The framework calls
 * dispatchVisibilityChanged when this view or any of its ancestors changes visibility, so placing
 * it inside a container reports when that container is shown or hidden.
 */
package com.norrira.games.common.view;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * view可见性变化监听
 *
 */
public class ViewVisibleChangeReceiver extends View {

    public ViewVisibleChangeReceiver(Context context) {
        super(context);
    }
    /**
     * Holds a single listener; null turns forwarding off.
     */
    public OnViewVisibilityChangeListener listener;

    @Override
    public void dispatchVisibilityChanged(@NonNull View changedView, int visibility) {
        // The super call runs first, so this view's own visibility handling finishes before the
        // listener hears of the change.
        super.dispatchVisibilityChanged(changedView, visibility);
        if (listener != null) {
            listener.onVisibilityChanged(changedView, visibility);
        }
    }

    /**
     * Replaces any earlier listener.
     */
    public void setOnViewVisibilityChangeListener(OnViewVisibilityChangeListener listener) {
        this.listener = listener;
    }

    public interface OnViewVisibilityChangeListener {
        void onVisibilityChanged(@NonNull View changedView, int visibility);
    }
}
