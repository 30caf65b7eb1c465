/*
 * Supplies singing game theme values by delegation: resource ids to SingingThemeResolver, the
 * video string to ThemeResourceDefaults, and the response code, uuid and success flag to
 * GameResponseHelper. The ThemeModel comes from ThemeResolver. Each getter recomputes on every
 * read, and the resource getters override those from ISingingThemeRes.
 */
package com.norrira.ludochat.model.game.theme

import app.mic.theme.ThemeResolver
import app.mic.theme.ThemeResourceDefaults
import app.theme.rooms.SingingThemeResolver
import com.norrira.ludochat.manager.component.theme.ThemeModel
import com.norrira.ludochat.model.game.GameResponseHelper
import com.norrira.ludochat.model.game.base.IThemeGame

interface ISingingTheme : IThemeGame, ISingingThemeRes {

    override val resIdLocalBackground: Int
        get() = SingingThemeResolver.getBackgroundResId(this)
    override val resLocalBackgroundVideo: String
        get() = ThemeResourceDefaults.getDefaultUrl(this)
    override val responseCode: Int
        get() = GameResponseHelper.getSuccessCode(this)
    override val styleIdLocalTopicSuit: Int
        get() = SingingThemeResolver.getStyleResId(this)
    override val uuid: String?
        get() = GameResponseHelper.getErrorMessage(this)
    override val isCodeSuccess: Boolean
        get() = GameResponseHelper.isSuccess(this)

    override fun transformThemeModel(): ThemeModel {
        return ThemeResolver.createThemeComponent(this)
    }
}
