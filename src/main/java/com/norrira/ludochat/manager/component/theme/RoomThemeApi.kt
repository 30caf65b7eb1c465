/*
 * Contract for room theme handling: callers transform the theme through a function, read the
 * current background, or observe the resulting theme as a StateFlow.
 */
package com.norrira.ludochat.manager.component.theme

import com.norrira.ludochat.service.Background
import com.norrira.ludochat.service.LoginCaseTheme
import kotlinx.coroutines.flow.StateFlow

interface RoomThemeApi {
    /**
     * 更新主题
     */
    fun updateTheme(function: (LoginCaseTheme) -> LoginCaseTheme)

    /**
     * 获取主题配置
     */
    fun getThemeConfig(): Background

    /**
     * 获取主题状态
     */
    fun getThemeState(): StateFlow<LoginCaseTheme>
}
