package com.google.android.gms.ads.internal.util;

import android.view.WindowManager;

import androidx.annotation.RequiresApi;

/**
 * Window helper of the app's own dialogs (BaseBottomDialog): sets how window attributes lay out
 * around a display cutout. Not part of any ads library.
 */
public final class OooOO0O_2 {
    private OooOO0O_2() {
    }

    @RequiresApi(28)
    public static void OooO00o(WindowManager.LayoutParams attrs, int cutoutMode) {
        attrs.layoutInDisplayCutoutMode = cutoutMode;
    }
}
