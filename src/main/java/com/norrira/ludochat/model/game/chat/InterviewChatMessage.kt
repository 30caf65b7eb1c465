/*
 * Models interview chat notices for creation and closing as a sealed class. Its private
 * constructor allows only Create and Close, and both are tagged GAME_INTERVIEW. Each loads its own
 * string resource and puts userName where PlaceholderRegexes.xxxRegex matches.
 */
package com.norrira.ludochat.model.game.chat

import android.content.Context
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.PlaceholderRegexes
import com.norrira.ludochat.ext_fun.RegexReplaceRule
import com.norrira.ludochat.ext_fun.replaceRules
import com.norrira.ludochat.model.game.Game

sealed class InterviewChatMessage private constructor() :
    BaseChatMessageGame(Game.GameType.GAME_INTERVIEW) {

    class Create(val userName: String, val userId: Long) : InterviewChatMessage() {
        override fun buildBaseSpannable(context: Context): CharSequence {
            // The creation notice uses this resource, with the matched placeholder replaced by
            // userName.
            return getString3(R.string.C_1520_0131).replaceRules(
                RegexReplaceRule(PlaceholderRegexes.xxxRegex, userName),
            )
        }
    }

    class Close(val userName: String, val userId: Long) : InterviewChatMessage() {
        override fun buildBaseSpannable(context: Context): CharSequence {
            // The closing notice uses a separate resource, filled the same way as in Create.
            return getString3(R.string.C_1520_0132).replaceRules(
                RegexReplaceRule(PlaceholderRegexes.xxxRegex, userName),
            )
        }
    }
}
