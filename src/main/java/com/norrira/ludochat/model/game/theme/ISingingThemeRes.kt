/*
 * Singing resource lookups for background id, background URL and style id, each delegated to
 * SingingThemeResolver per read; both singing theme interfaces override all three.
 */
package com.norrira.ludochat.model.game.theme

import app.theme.rooms.SingingThemeResolver
import com.norrira.ludochat.model.game.base.IThemeRes

interface ISingingThemeRes : IThemeRes {

    override val resIdLocalBackground: Int
        get() = SingingThemeResolver.getBackgroundResIdOrDefault(this)

    override val resLocalBackgroundVideo: String
        get() = SingingThemeResolver.getBackgroundUrl(this)

    override val styleIdLocalTopicSuit: Int
        get() = SingingThemeResolver.getStyleResIdOrDefault(this)
}
