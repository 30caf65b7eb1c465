package com.norrira.ludochat.service

/**
 * 房间主题和麦位样式模型
 *
 * @property roomBackground 远端背景资源
 * @property roomBackgroundVideo 远端背景视频
 * @property roomTopicSuit 远端麦位样式
 *
 * @property resIdLocalBackground 本地背景资源 ID
 * @property resLocalBackgroundVideo 本地背景资源视频
 * @property styleIdLocalTopicSuit 本地麦位样式 ID
 *
 */
data class LoginCaseTheme(
    val roomBackground: String, // 远端背景资源
    val roomBackgroundVideo: String, // 远端背景视频配置
    val roomTopicSuit: Int, // 麦位样式

    val resIdLocalBackground: Int, // 本地背景资源 （如果存在 则优先使用）
    val resLocalBackgroundVideo: String, // 本地背景资源视频
    val styleIdLocalTopicSuit: Int, // 本地麦位样式 ID （如果存在 则优先使用）
) {
    fun resolveBackground(): Background {
        // The local background wins only when its ID is positive. An ID of 0 (as in EMPTY) or a
        // negative one falls back to the remote pair. The local video is always paired with the
        // local ID.
        return if (resIdLocalBackground > 0) {
            Background.BackgroundLocal(resIdLocalBackground, resLocalBackgroundVideo)
        } else {
            Background.BackgroundRemote(roomBackground, roomBackgroundVideo)
        }
    }

    /** The background as the room view shows it: the resolved image with its video. */
    val backgroundState: RoomBackgroundState
        get() = when (val background = resolveBackground()) {
            is Background.BackgroundLocal -> RoomBackgroundState.Resource(background.backgroundResId, background.backgroundVideo)
            is Background.BackgroundRemote -> RoomBackgroundState.Url(background.background, background.backgroundVideo)
        }

    fun resolveTopicSuit(): MicSuitState {
        // Same rule here: a styleIdLocalTopicSuit of 3 gives Local(3), and 0 gives
        // Remote(roomTopicSuit).
        return if (styleIdLocalTopicSuit > 0) {
            MicSuitState.TopicSuitLocal(styleIdLocalTopicSuit)
        } else {
            MicSuitState.TopicSuitRemote(roomTopicSuit)
        }
    }


    companion object {
        /**
         * Every ID is 0, so both resolvers return their Remote variants, carrying "" or 0.
         */
        val EMPTY = LoginCaseTheme("", "", 0, 0, "", 0)
    }

    /**
     * This is hand-written and labelled "RoomThemeTopicSuitData". New properties must be added
     * here to appear in logs.
     */
    override fun toString(): String {
        return "RoomThemeTopicSuitData(roomBackground=$roomBackground, " +
                "roomBackgroundVideo=$roomBackgroundVideo, " +
                "roomTopicSuit=$roomTopicSuit, " +
                "resIdLocalBackground=$resIdLocalBackground, " +
                "resLocalBackgroundVideo=$resLocalBackgroundVideo, " +
                "styleIdLocalTopicSuit=$styleIdLocalTopicSuit)"
    }
}
