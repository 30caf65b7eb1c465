/*
 * Interview resource lookups for background id, background URL and style id, each delegated to
 * InterviewThemeResolver per read; both interview theme interfaces override all three.
 */
package com.norrira.ludochat.model.game.theme

import app.theme.rooms.InterviewThemeResolver
import com.norrira.ludochat.model.game.base.IThemeRes

interface IInterviewThemeRes : IThemeRes {

    override val resIdLocalBackground: Int
        get() = InterviewThemeResolver.getBackgroundResIdOrDefault(this)
    override val resLocalBackgroundVideo: String
        get() = InterviewThemeResolver.getBackgroundUrl(this)
    override val styleIdLocalTopicSuit: Int
        get() = InterviewThemeResolver.getStyleResIdOrDefault(this)
}
