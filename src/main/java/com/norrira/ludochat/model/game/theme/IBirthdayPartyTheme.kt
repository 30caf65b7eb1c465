/*
 * Gives a birthday party game theme its resource, response and conversion values, each computed on
 * every read by handing this object to BirthdayPartyThemeResolver, with nothing cached. The
 * background, video and style getters replace those of IBirthdayThemeRes. coverUrl is left
 * abstract for implementers.
 */
package com.norrira.ludochat.model.game.theme

import app.theme.rooms.BirthdayPartyThemeResolver
import com.norrira.ludochat.manager.component.theme.ThemeModel
import com.norrira.ludochat.model.game.base.IThemeGame

interface IBirthdayPartyTheme : IThemeGame, IBirthdayThemeRes {

    override val resIdLocalBackground: Int
        get() = BirthdayPartyThemeResolver.getBackgroundResId(this)
    override val resLocalBackgroundVideo: String
        get() = BirthdayPartyThemeResolver.getCoverUrl(this)
    override val responseCode: Int
        get() = BirthdayPartyThemeResolver.getGameThemeResId(this)
    override val styleIdLocalTopicSuit: Int
        get() = BirthdayPartyThemeResolver.getStyleResId(this)
    override val uuid: String?
        get() = BirthdayPartyThemeResolver.getGameLocalVideoUrl(this)
    override val isCodeSuccess: Boolean
        get() = BirthdayPartyThemeResolver.isGameTopicSuitEnabled(this)
    /**
     * Has no default, so every implementer must provide it.
     */
    val coverUrl: String

    override fun transformThemeModel(): ThemeModel {
        return BirthdayPartyThemeResolver.getThemeComponent(this)
    }

}
