package com.norrira.ludochat.model.game.theme

import app.theme.rooms.YoutubeVideoThemeResolver
import com.norrira.ludochat.model.game.base.IThemeRes

/**
 * YouTube 视频主题资源接口 - 扩展 IThemeRes
 *
 * 封装所有主题相关的默认实现逻辑
 */
interface IYoutubeVideoThemeRes : IThemeRes {
    /**
     * 获取本地背景资源 ID - 默认实现
     * 委托给 YoutubeVideoThemeResolver 处理
     * 
     * 注意：此属性会覆盖 IThemeRes 中的定义
     */
    override val resIdLocalBackground: Int
        get() = YoutubeVideoThemeResolver.getBackgroundResIdOrDefault(this)

    /**
     * 获取本地背景视频资源 URL - 默认实现
     * 委托给 YoutubeVideoThemeResolver 处理
     */
    override val resLocalBackgroundVideo: String
        get() = YoutubeVideoThemeResolver.getBackgroundUrl(this)

    /**
     * 获取本地主题样式资源 ID - 默认实现
     * 委托给 YoutubeVideoThemeResolver 处理
     * 
     * 注意：此属性会覆盖 IThemeRes 中的定义
     */
    override val styleIdLocalTopicSuit: Int
        get() = YoutubeVideoThemeResolver.getStyleResIdOrDefault(this)
}
