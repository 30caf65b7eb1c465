/*
 * Turns a theme resource holder into theme objects through ThemeFactory. It builds a
 * LoginCaseTheme from the given background image, video and topic-suit values, or a ThemeModel
 * from this object alone.
 */
package com.norrira.ludochat.model.game.base

import app.mic.theme.ThemeFactory
import com.norrira.ludochat.manager.component.theme.ThemeModel
import com.norrira.ludochat.service.LoginCaseTheme

interface IMicModelTheme : IThemeRes {
    fun loginCaseTransformTheme(
        roomBackground: String,
        roomBackgroundVideo: String,
        isTopicSuit: Int
    ): LoginCaseTheme {
        return ThemeFactory.createBackground(this, roomBackground, roomBackgroundVideo, isTopicSuit)
    }

    fun transformThemeModel(): ThemeModel {
        return ThemeFactory.createLocalBackground(this)
    }

    /**
     * A null result from getTopicSuitStyle becomes an empty string, so this property never returns
     * null.
     */
    override val resLocalBackgroundVideo: String
        get() = ThemeFactory.getTopicSuitStyle(this).orEmpty()
}
