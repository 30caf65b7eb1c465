/*
 * Merges the theme and mic model game contracts. It builds the theme model with
 * ThemeResolver.createThemeComponent, takes the default video from ThemeResourceDefaults and
 * leaves getMicModel to implementers.
 */
package com.norrira.ludochat.model.game.base

import app.mic.theme.ThemeResolver
import app.mic.theme.ThemeResourceDefaults
import com.norrira.ludochat.manager.component.theme.ThemeModel

interface IThemeMicModelGame : IThemeGame, IMicModelGame {

    override fun transformThemeModel(): ThemeModel {
        return ThemeResolver.createThemeComponent(this)
    }

    // Response members follow the mic model game rather than the theme game.
    override val responseCode: Int
        get() = super<IMicModelGame>.responseCode

    /**
     * Both parents give defaults for responseCode, uuid and isCodeSuccess, so without these
     * overrides the interface would not compile.
     */
    override val uuid: String?
        get() = super<IMicModelGame>.uuid

    override val isCodeSuccess: Boolean
        get() = super<IMicModelGame>.isCodeSuccess

    /**
     * Replaces IThemeGame's ThemeResolver default with the source that IThemeRes uses.
     */
    override val resLocalBackgroundVideo: String
        get() = ThemeResourceDefaults.getDefaultUrl(this)
}
