/*
 * Keeps the URL exactly as given, its trimmed form, and the video id taken from that trimmed form;
 * fromUrl turns a null URL into an empty target.
 */
package com.norrira.ludochat.view_model.youtube

import com.norrira.ludochat.utils.YouTubeUrlHelper

data class CurrentWebVideoState(
    val rawUrl: String? = null,
    val targetUrl: String = "",
    val videoId: String? = null
) {
    companion object {
        fun fromUrl(url: String?): CurrentWebVideoState {
            val targetUrl = url?.trim().orEmpty()
            return CurrentWebVideoState(
                rawUrl = url,
                targetUrl = targetUrl,
                videoId = YouTubeUrlHelper.extractVideoId(targetUrl)
            )
        }
    }
}
