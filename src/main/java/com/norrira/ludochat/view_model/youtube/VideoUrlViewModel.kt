/*
 * Maps raw URL input to an availability state by checking, in order, game start, the current
 * identity's permission to add, any player limit, blank input and URL validity; the first failing
 * check decides the result.
 */
package com.norrira.ludochat.view_model.youtube

import com.norrira.ludochat.utils.YouTubeUrlHelper

class VideoUrlViewModel : VideoViewModel() {

    /** 解析输入的视频链接 */
    fun parseVideoUrl(rawUrl: String): VideoAvailabilityState {
        return when {
            !hasStartedVideoGame() -> {
                VideoAvailabilityState.Empty
            }

            !canCurrentIdentityAddVideo() -> {
                VideoAvailabilityState.Unknown
            }

            // The limit is resolved twice, and the non-null value becomes the state's payload.
            resolvePlayerLimit() != null -> {
                VideoAvailabilityState.VideoLimitReached(resolvePlayerLimit()!!)
            }

            rawUrl.trim().isEmpty() -> {
                VideoAvailabilityState.Loading
            }

            !YouTubeUrlHelper.isAddableVideoUrl(rawUrl.trim()) -> {
                VideoAvailabilityState.Hidden
            }

            else -> {
                // Only this branch carries the URL, already trimmed.
                VideoAvailabilityState.Available(rawUrl.trim())
            }
        }
    }
}
