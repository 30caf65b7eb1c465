/*
 * A FrameLayout that reports itself as a scroll container, unless the client type in preferences
 * is 1. Android reads this flag when deciding which views may shrink for the soft keyboard.
 */
package com.norrira.yallagames.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import app.game.ServiceRegistry;

public class ScrollContainerFrameLayout extends FrameLayout {

    public ScrollContainerFrameLayout(@NonNull Context context) {
        super(context);
    }

    public ScrollContainerFrameLayout(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollContainerFrameLayout(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean isScrollContainer() {
        // Read on every call, so a change of client type takes effect without recreating the view.
        return ServiceRegistry.getInstance().getPreferences().getClientType() != 1;
    }
}
