/*
 * Base layout for the network check steps; it holds the owning dialog and exposes that dialog's
 * shared navigator.
 */
package com.norrira.yallagames.ui.dialog.networktest;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import app.util2.ViewNavigator;

class NetCheckView extends FrameLayout {

    public NetCheckDialog dialog;
    public NetCheckView(@NonNull Context context) {
        super(context);
    }
    public NetCheckView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public NetCheckView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Returns null until setDialog has been called, so callers in the step views depend on the
     * dialog having wired them first.
     */
    public ViewNavigator getViewController() {
        if (dialog != null) {
            return dialog.getViewController();
        }
        return null;
    }

    public void setDialog(NetCheckDialog dialog) {
        this.dialog = dialog;
    }
}
