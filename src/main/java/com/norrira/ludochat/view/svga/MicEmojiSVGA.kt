/*
 * Holds a mic-seat SVGA's URL, resolved once at construction, with defaults of 2 loops and a 70 dp
 * width in pixels.
 */
package com.norrira.ludochat.view.svga

import com.norrira.ludochat.ext_fun.resolveUrl
import com.norrira.ludochat.utils.dpToPxInt

/**
 * 麦位游戏 SVGA，兼容线上、本地资源
 */
sealed class MicEmojiSVGA constructor(
    rawUrl: String,
    val loop: Int = 2,
    val width: Int = dpToPxInt(70)
) {
    val url: String = rawUrl.resolveUrl()
}
