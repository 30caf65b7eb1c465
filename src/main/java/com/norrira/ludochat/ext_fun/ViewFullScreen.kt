package com.norrira.ludochat.ext_fun

import android.view.View

/**
 * Puts the immersive full-screen flags on a window's decor view: navigation hidden, sticky
 * immersive, the same value the room sheets give their window attributes.
 */
fun View.applyFullScreen() {
    systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
            View.SYSTEM_UI_FLAG_IMMERSIVE or
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
}
