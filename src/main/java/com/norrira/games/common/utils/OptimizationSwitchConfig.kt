package com.norrira.games.common.utils

/**
 * The client's optimization switch, one flag for every optimized path (page-bound image requests and
 * GIF visibility, background and fragment-change handling, leaving the RTC channel on a socket fault,
 * Glide memory trimming, light crop of image urls, RTC channel tuning). Off until set.
 */
class OptimizationSwitchConfig private constructor() {

    @Volatile
    var isEnabled: Boolean = false

    companion object {
        @JvmField
        val instance = OptimizationSwitchConfig()

        fun isEnabled(): Boolean = instance.isEnabled

        fun isOptimizationEnabled(): Boolean = instance.isEnabled

        fun optimizingViewWhenFragmentChange(): Boolean = instance.isEnabled

        fun isBackgroundOptimizeEnabled(): Boolean = instance.isEnabled

        fun isLeaveChannelEnabled(): Boolean = instance.isEnabled

        fun shouldUseLifecycleImageRequests(): Boolean = instance.isEnabled

        fun shouldApplyLightPhotonCrop(): Boolean = instance.isEnabled

        fun isRtcOptimizeEnabled(): Boolean = instance.isEnabled
    }
}
