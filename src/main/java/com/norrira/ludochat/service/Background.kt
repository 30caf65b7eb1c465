/*
 * Sealed, so a when over Background needs only these two cases; both forms carry the video as a
 * plain string, and only the image source differs.
 */
package com.norrira.ludochat.service

import androidx.annotation.DrawableRes

/**
 * 房间背景的两种形态：
 *
 * - [BackgroundRemote]：服务端下发的远程资源 URL；
 * - [BackgroundLocal]：APP 内置的本地背景图（drawable id），视频仍以字符串给出。
 */
sealed interface Background {
    data class BackgroundRemote(val background: String, val backgroundVideo: String) : Background

    data class BackgroundLocal(
        @param:DrawableRes val backgroundResId: Int,
        val backgroundVideo: String,
    ) : Background
}
