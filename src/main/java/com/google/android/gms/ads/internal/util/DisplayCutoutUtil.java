package com.google.android.gms.ads.internal.util;

import android.view.WindowManager;

import androidx.annotation.RequiresApi;

/**
 * Window helper of the app's own dialogs (BaseBottomDialog): sets how window attributes lay out
 * around a display cutout. Not part of any ads library.
 */
public final class DisplayCutoutUtil {
    private DisplayCutoutUtil() {
    }

    @RequiresApi(28)
    public static void setCutoutMode(WindowManager.LayoutParams attrs, int cutoutMode) {
        attrs.layoutInDisplayCutoutMode = cutoutMode;
    }
}
