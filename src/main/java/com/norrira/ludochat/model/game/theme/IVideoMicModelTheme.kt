/*
 * Gives mic-room themes default resource lookups and conversions to theme objects. The background
 * resource ID and style ID come from YoutubeVideoThemeResolver's plain lookups, which replace the
 * OrDefault versions inherited from IYoutubeVideoThemeRes. The video URL comes from
 * ThemeResourceDefaults. Both conversion methods pass this object to ThemeFactory.
 */
package com.norrira.ludochat.model.game.theme

import app.mic.theme.ThemeFactory
import app.mic.theme.ThemeResourceDefaults
import app.theme.rooms.YoutubeVideoThemeResolver
import com.norrira.ludochat.manager.component.theme.ThemeModel
import com.norrira.ludochat.model.game.base.IMicModelTheme
import com.norrira.ludochat.service.LoginCaseTheme

/**
 * 持有默认值的主题接口 - 扩展 IMicModelTheme，封装默认值获取逻辑
 */
interface IVideoMicModelTheme : IMicModelTheme, IYoutubeVideoThemeRes {
    /**
     * 获取本地背景资源 ID - 默认实现
     * 委托给 YoutubeVideoThemeResolver 处理
     */
    override val resIdLocalBackground: Int
        get() = YoutubeVideoThemeResolver.getBackgroundResId(this)

    /**
     * 获取本地背景视频资源 URL - 默认实现
     */
    override val resLocalBackgroundVideo: String
        get() = ThemeResourceDefaults.getDefaultUrl(this)

    /**
     * 获取本地主题样式资源 ID - 默认实现
     * 委托给 YoutubeVideoThemeResolver 处理
     */
    override val styleIdLocalTopicSuit: Int
        get() = YoutubeVideoThemeResolver.getStyleResId(this)

    // ========== 对象转换方法 ==========
    
    override fun loginCaseTransformTheme(
        roomBackground: String,
        roomBackgroundVideo: String,
        type: Int
    ): LoginCaseTheme {
        // The room's background image string, video string and type go unchanged, with this theme,
        // to ThemeFactory.createBackground.
        return ThemeFactory.createBackground(this, roomBackground, roomBackgroundVideo, type)
    }
    
    override fun transformThemeModel(): ThemeModel {
        // Builds the model from this theme alone, with no room-supplied background values.
        return ThemeFactory.createLocalBackground(this)
    }
}
