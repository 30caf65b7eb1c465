/*
 * The states a video slot can be in: unknown, loading, available with a URL, empty, hidden, or at
 * the count limit.
 */
package com.norrira.ludochat.view_model.youtube

sealed class VideoAvailabilityState {
    object Unknown : VideoAvailabilityState()
    object Loading : VideoAvailabilityState()
    data class Available(val url: String) : VideoAvailabilityState()
    object Empty : VideoAvailabilityState()
    object Hidden : VideoAvailabilityState()
    data class VideoLimitReached(val maxCount: Int) : VideoAvailabilityState()
}
