/*
 * Supplies default members for game theme responses. The three resource lookups override
 * IYoutubeVideoThemeRes's OrDefault versions with plain resolver calls and a ThemeResourceDefaults
 * URL. uuid, isCodeSuccess and responseCode each come from a GameResponseHelper call on this
 * object.
 */
package com.norrira.ludochat.model.game.theme

import app.mic.theme.ThemeResolver
import app.mic.theme.ThemeResourceDefaults
import app.theme.rooms.YoutubeVideoThemeResolver
import com.norrira.ludochat.manager.component.theme.ThemeModel
import com.norrira.ludochat.model.game.GameResponseHelper
import com.norrira.ludochat.model.game.base.IThemeGame

/**
 * 游戏主题信息接口 - 扩展 IThemeGame，封装默认值获取逻辑
 */
interface IYoutubeVideoTheme : IThemeGame, IYoutubeVideoThemeRes {
    /**
     * 获取 UUID - 默认实现
     */
    override val uuid: String?
        get() = GameResponseHelper.getErrorMessage(this)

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

    /**
     * 判断响应码是否为成功状态 - 默认实现
     */
    override val isCodeSuccess: Boolean
        get() = GameResponseHelper.isSuccess(this)

    /**
     * 获取响应码 - 默认实现
     */
    override val responseCode: Int
        get() = GameResponseHelper.getSuccessCode(this)

    // ========== 对象转换方法 ==========
    
    override fun transformThemeModel(): ThemeModel {
        // Unlike the mic-room theme, this uses ThemeResolver rather than ThemeFactory, and takes
        // no room background values.
        return ThemeResolver.createThemeComponent(this)
    }
}
