/*
 * Builds room theme objects from an IMicModelTheme. createBackground merges the passed-in
 * background, background video and topic suit value with the model's local resources into a
 * LoginCaseTheme. createLocalBackground uses only the model's local values, and getTopicSuitStyle
 * delegates to ThemeResourceDefaults and may return null.
 */
package app.mic.theme

import com.norrira.ludochat.manager.component.theme.ThemeModel
import com.norrira.ludochat.model.game.base.IMicModelTheme
import com.norrira.ludochat.service.LoginCaseTheme

/**
 * Holds no state. StyleTheme receives the local background, then the topic suit style, then the
 * video, an order unlike the one used for LoginCaseTheme.
 */
object ThemeFactory {

    // 背景和话题时装样式
    fun createBackground(
        mModel: IMicModelTheme,
        roomBackground: String,
        roomBackgroundVideo: String,
        assignImages: Int
    ) = LoginCaseTheme(
        roomBackground = roomBackground,
        roomBackgroundVideo = roomBackgroundVideo,
        roomTopicSuit = assignImages,
        resIdLocalBackground = mModel.resIdLocalBackground,
        resLocalBackgroundVideo = mModel.resLocalBackgroundVideo,
        styleIdLocalTopicSuit = mModel.styleIdLocalTopicSuit
    )

    // 本地背景信息
    fun createLocalBackground(mModel: IMicModelTheme): ThemeModel =
        ThemeModel.StyleTheme(
            mModel.resIdLocalBackground,
            mModel.styleIdLocalTopicSuit,
            mModel.resLocalBackgroundVideo
        )
    

    // 获取话题时装样式
    fun getTopicSuitStyle(mModel: IMicModelTheme): String? =
        ThemeResourceDefaults.getDefaultUrl(mModel)
}
