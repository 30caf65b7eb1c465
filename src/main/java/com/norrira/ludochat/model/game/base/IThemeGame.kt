/*
 * Joins Game and IThemeRes. ThemeResolver computes the theme model, the default video and all
 * three response members from this object on each read.
 */
package com.norrira.ludochat.model.game.base

import app.mic.theme.ThemeResolver
import com.norrira.ludochat.manager.component.theme.ThemeModel
import com.norrira.ludochat.model.game.Game

interface IThemeGame : Game, IThemeRes {

    fun transformThemeModel(): ThemeModel {
        return ThemeResolver.getThemeComponent(this)
    }

    override val resLocalBackgroundVideo: String
        get() = ThemeResolver.getDefaultResourceUrl(this)

    /**
     * Unlike BaseGame, these response members come from ThemeResolver and not from
     * GameResponseHelper.
     */
    override val responseCode: Int
        get() = ThemeResolver.getLocalBackgroundResId(this)

    override val uuid: String?
        get() = ThemeResolver.getLocalBackgroundVideoUrl(this)

    override val isCodeSuccess: Boolean
        get() = ThemeResolver.isTopicSuitEnabled(this)
}
