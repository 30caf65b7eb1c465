/*
 * Birthday resource lookups for background id, background URL and style id, each delegated to
 * BirthdayThemeResolver on every read; the birthday party interfaces override all three.
 */
package com.norrira.ludochat.model.game.theme

import app.theme.rooms.BirthdayThemeResolver
import com.norrira.ludochat.model.game.base.IThemeRes

interface IBirthdayThemeRes : IThemeRes {

    override val resIdLocalBackground: Int
        get() = BirthdayThemeResolver.getBackgroundResIdOrDefault(this)
    override val resLocalBackgroundVideo: String
        get() = BirthdayThemeResolver.getBackgroundUrl(this)
    override val styleIdLocalTopicSuit: Int
        get() = BirthdayThemeResolver.getStyleResIdOrDefault(this)
}
