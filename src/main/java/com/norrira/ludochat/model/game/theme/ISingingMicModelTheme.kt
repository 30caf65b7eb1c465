/*
 * Provides singing mic-mode theme values. The background and style ids come from
 * SingingThemeResolver, the video string from ThemeResourceDefaults, and both theme conversions
 * from ThemeFactory, each receiving this object. These getters replace the ones inherited from
 * ISingingThemeRes for implementers.
 */
package com.norrira.ludochat.model.game.theme

import app.mic.theme.ThemeFactory
import app.mic.theme.ThemeResourceDefaults
import app.theme.rooms.SingingThemeResolver
import com.norrira.ludochat.manager.component.theme.ThemeModel
import com.norrira.ludochat.model.game.base.IMicModelTheme
import com.norrira.ludochat.service.LoginCaseTheme

interface ISingingMicModelTheme : IMicModelTheme, ISingingThemeRes {

    override val resIdLocalBackground: Int
        get() = SingingThemeResolver.getBackgroundResId(this)
    override val resLocalBackgroundVideo: String
        get() = ThemeResourceDefaults.getDefaultUrl(this)
    override val styleIdLocalTopicSuit: Int
        get() = SingingThemeResolver.getStyleResId(this)

    /**
     * Creates the LoginCaseTheme through ThemeFactory from this theme and the room's background,
     * video and style id, passed through unchanged.
     */
    override fun loginCaseTransformTheme(
        roomBackground: String,
        roomBackgroundVideo: String,
        styleId: Int
    ): LoginCaseTheme {
        return ThemeFactory.createBackground(this, roomBackground, roomBackgroundVideo, styleId)
    }

    override fun transformThemeModel(): ThemeModel {
        return ThemeFactory.createLocalBackground(this)
    }
}
