/*
 * Models the two birthday party chat notices, one for creation and one for closing, and each fills
 * a string resource with the user's name. The sealed class and its private constructor allow only
 * Create and Close as subclasses, and both are tagged GAME_BIRTHDAY_PARTY.
 */
package com.norrira.ludochat.model.game.chat

import android.content.Context
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.PlaceholderRegexes
import com.norrira.ludochat.ext_fun.RegexReplaceRule
import com.norrira.ludochat.ext_fun.replaceRules
import com.norrira.ludochat.model.game.Game

sealed class BirthdayPartyChatMessage private constructor() :
    BaseChatMessageGame(Game.GameType.GAME_BIRTHDAY_PARTY) {

    class Create(val userName: String, val userId: Long) : BirthdayPartyChatMessage() {
        override fun buildBaseSpannable(context: Context): CharSequence {
            // The text in the resource string that matches PlaceholderRegexes.xxxRegex is replaced
            // with userName, so a userName of "Ana" appears where the placeholder was.
            return getString3(R.string.C_1510_0047).replaceRules(
                RegexReplaceRule(PlaceholderRegexes.xxxRegex, userName),
            )
        }
    }

    class Close(val userName: String, val userId: Long) : BirthdayPartyChatMessage() {
        override fun buildBaseSpannable(context: Context): CharSequence {
            // Works like Create but fills the closing string resource.
            return getString3(R.string.C_1510_0048).replaceRules(
                RegexReplaceRule(PlaceholderRegexes.xxxRegex, userName),
            )
        }
    }
}
