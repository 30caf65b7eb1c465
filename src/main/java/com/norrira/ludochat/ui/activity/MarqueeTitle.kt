/*
 * Sets the header title, then after a 500 ms suspension switches the name view to marquee
 * ellipsizing.
 */
package com.norrira.ludochat.ui.activity

import android.text.TextUtils
import kotlinx.coroutines.delay

suspend fun marqueeTitle(controller: RoomTopUiController, title: String) {
    controller.nameView.text = title
    delay(500L)
    controller.nameView.ellipsize = TextUtils.TruncateAt.MARQUEE
}
