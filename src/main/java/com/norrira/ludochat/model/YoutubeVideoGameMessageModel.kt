/*
 * Builds the chat-message text for the YouTube-video game, and every variant is tagged
 * GAME_YOUTUBE_VIDEO through the base class. Close and Create put the user's name, in the
 * highlight color, into a localized template. Removed returns a fixed string. AccountSettingsTip
 * builds two lines, and its second line carries a placeholder span that is later swapped for a
 * click span bound to the chat adapter.
 */
package com.norrira.ludochat.model

import android.content.Context
import com.norrira.ludochat.ext_fun.getString3
import android.text.SpannableStringBuilder
import android.text.Spanned
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.DefaultColors
import com.norrira.ludochat.ext_fun.SpannableResult
import com.norrira.ludochat.ext_fun.formatSpannable
import com.norrira.ludochat.model.game.Game
import com.norrira.ludochat.model.game.chat.BaseChatMessageGame

sealed class YoutubeVideoGameMessageModel : BaseChatMessageGame(Game.GameType.GAME_YOUTUBE_VIDEO) {


    data class Close(val user: MessageUser) : YoutubeVideoGameMessageModel() {

        override fun buildBaseSpannable(context: Context): CharSequence {
            // The name gets the default highlight color, and formatSpannable puts it into the
            // template's placeholder.
            val resultList = SpannableResult(DefaultColors.highlightColor(), user.name)
            return formatSpannable(getString3(R.string.C_1510_0031), resultList)
        }

    }

    /**
     * Carries no user and is a plain class, so two instances are equal only if they are the same
     * object.
     */
    class Removed : YoutubeVideoGameMessageModel() {

        override fun buildBaseSpannable(context: Context): CharSequence {
            return getString3(R.string.C_1510_0032)
        }

    }

    data class Create(val user: MessageUser) : YoutubeVideoGameMessageModel() {

        override fun buildBaseSpannable(context: Context): CharSequence {
            val resultList = SpannableResult(DefaultColors.highlightColor(), user.name)
            return formatSpannable(getString3(R.string.C_1510_0030), resultList)
        }

    }

    class AccountSettingsTip : YoutubeVideoGameMessageModel() {
        override fun buildBaseSpannable(context: Context): CharSequence {
            return SpannableStringBuilder().apply {
                append(getString3(R.string.C_1530_0062))
                append("\n")
                // Taken after the newline so that the span covers only the second string.
                val start = this.length
                append(getString3(R.string.C_1530_0063))
                // The second line becomes clickable once the chat adapter is known
                setSpan(PlaceholderSpan { _, adapter ->
                    AccountSettingsClickSpan(adapter)
                }, start, this.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)


            }
        }

    }
}
