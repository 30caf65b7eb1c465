/*
 * Supplies birthday party mic-mode theme values by sending each background, video, style and
 * conversion lookup to BirthdayPartyMicThemeResolver, passing the implementing object itself.
 * Every getter recomputes on each read. Its three resource getters replace those inherited from
 * IBirthdayThemeRes, so for implementers this resolver takes precedence over
 * BirthdayThemeResolver.
 */
package com.norrira.ludochat.model.game.theme

import app.theme.rooms.BirthdayPartyMicThemeResolver
import com.norrira.ludochat.manager.component.theme.ThemeModel
import com.norrira.ludochat.model.game.base.IMicModelTheme
import com.norrira.ludochat.service.LoginCaseTheme

interface IBirthdayPartyMicModelTheme : IMicModelTheme, IBirthdayThemeRes {

    override val resIdLocalBackground: Int
        get() = BirthdayPartyMicThemeResolver.getBackgroundResId(this)
    override val resLocalBackgroundVideo: String
        get() = BirthdayPartyMicThemeResolver.getBirthdayGameVideoUrlOrDefault(this)
    override val styleIdLocalTopicSuit: Int
        get() = BirthdayPartyMicThemeResolver.getStyleResId(this)

    /**
     * Hands the room's background, video and style id to the resolver unchanged, together with
     * this theme.
     */
    override fun loginCaseTransformTheme(
        roomBackground: String,
        roomBackgroundVideo: String,
        styleId: Int
    ): LoginCaseTheme {
        return BirthdayPartyMicThemeResolver.createMicModelService(this, roomBackground, roomBackgroundVideo, styleId)
    }

    override fun transformThemeModel(): ThemeModel {
        return BirthdayPartyMicThemeResolver.getThemeComponent(this)
    }
}
