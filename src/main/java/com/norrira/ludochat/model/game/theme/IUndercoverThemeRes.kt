package com.norrira.ludochat.model.game.theme

import app.theme.rooms.UndercoverThemeResolver
import com.norrira.ludochat.model.game.base.IThemeRes

/**
 * Undercover 主题资源接口 - 扩展 IThemeRes
 *
 * 封装所有主题相关的默认实现逻辑
 */
interface IUndercoverThemeRes : IThemeRes {
    /**
     * 获取本地背景资源 ID - 默认实现
     * 委托给 UndercoverThemeResolver 处理
     * 
     * 注意：此属性会覆盖 IThemeRes 中的定义
     */
    override val resIdLocalBackground: Int
        get() = UndercoverThemeResolver.getBackgroundResIdOrDefault(this)

    /**
     * 获取本地背景视频资源 URL - 默认实现
     * 委托给 UndercoverThemeResolver 处理
     */
    override val resLocalBackgroundVideo: String
        get() = UndercoverThemeResolver.getBackgroundUrl(this)

    /**
     * 获取本地主题样式资源 ID - 默认实现
     * 委托给 UndercoverThemeResolver 处理
     * 
     * 注意：此属性会覆盖 IThemeRes 中的定义
     */
    override val styleIdLocalTopicSuit: Int
        get() = UndercoverThemeResolver.getStyleResIdOrDefault(this)
}
