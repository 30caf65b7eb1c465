/*
 * Lists the local background resource id, background video and topic-suit style that an object
 * provides, with a default video from ThemeResourceDefaults.
 */
package com.norrira.ludochat.model.game.base

import app.mic.theme.ThemeResourceDefaults

interface IThemeRes {
    val resIdLocalBackground: Int

    val resLocalBackgroundVideo: String
        get() = ThemeResourceDefaults.getDefaultUrl(this)

    val styleIdLocalTopicSuit: Int
}
