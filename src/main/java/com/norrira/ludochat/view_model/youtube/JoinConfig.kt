/*
 * Decides how a join request is served: support, login, then a pending index are checked before
 * the trimmed URL.
 */
package com.norrira.ludochat.view_model.youtube

import com.norrira.ludochat.utils.YouTubeUrlUtils

class JoinConfig : VideoViewModel() {
    fun resolveUrl(rawUrl: String): VideoUrlResult {
        if (!isSupported()) return VideoUrlResult.Unsupported
        if (!isLoggedIn()) return VideoUrlResult.NotLoggedIn
        // A pending index wins even over empty or invalid input.
        pendingIndex()?.let { return VideoUrlResult.ByIndex(it) }
        val url = rawUrl.trim()
        return when {
            url.isEmpty() -> VideoUrlResult.Empty
            !YouTubeUrlUtils.isYouTubeUrl(url) -> VideoUrlResult.Invalid
            else -> VideoUrlResult.Url(url)
        }
    }
}
