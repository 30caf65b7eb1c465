/*
 * Builds the chat-feed text for each event of an Undercover game. Each subclass loads a localized
 * template through ResourceUtils and fills its placeholders with replaceRules, passing one
 * RegexReplaceRule per placeholder. A rule can carry a span applier from the companion: user names
 * get a clickable, colored span bound to the user's uid, and role names get a foreground color.
 * Each factory call returns a new applier object, so every rule holds its own captured values.
 */
package com.norrira.ludochat.model

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View

import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.PlaceholderRegexes
import com.norrira.ludochat.ext_fun.RegexReplaceRule
import app.util2.ResourceUtils
import com.norrira.ludochat.ext_fun.dispatchUserAction
import com.norrira.ludochat.ext_fun.SpanApplier2
import com.norrira.ludochat.ext_fun.SpanApplier2.SpanCollector
import com.norrira.ludochat.ext_fun.replaceRules
import com.norrira.ludochat.ext_fun.replaceX
import com.norrira.ludochat.ext_fun.plainRule
import com.norrira.ludochat.model.game.Game
import com.norrira.ludochat.model.game.chat.BaseChatMessageGame
import com.norrira.proto.UndercoverRole

/**
 * Every event type is a subclass, so a when over this type must handle all nine, and each supplies
 * its own buildBaseSpannable.
 */
sealed class UndercoverGameMessageModel : BaseChatMessageGame(Game.GameType.GAME_UNDERCOVER) {

    data class Create(val user: MessageUser) : UndercoverGameMessageModel() {
        override fun buildBaseSpannable(context: Context): CharSequence {
            val userStr = ResourceUtils.getString(R.string.C_1490_0040)
            // The xxx placeholder becomes the creator's name, styled and clickable through that
            // user's uid.
            return userStr.replaceRules(
                RegexReplaceRule(
                    PlaceholderRegexes.xxxRegex,
                    target = user.name,
                    spanRule = getUserMarkSpanRule(user.uid, user.name)
                )
            )
        }
    }

    data class RoundStartNormalDesc(val round: Int) : UndercoverGameMessageModel() {
        override fun buildBaseSpannable(context: Context): CharSequence {
            val str = ResourceUtils.getString(R.string.C_1490_0041)
            // The round number is inserted as plain text with no span.
            return str.replaceRules(RegexReplaceRule(PlaceholderRegexes.xxxRegex, round.toString()))
        }
    }

    data class RoundStartPkDesc(val round: Int) : UndercoverGameMessageModel() {
        override fun buildBaseSpannable(context: Context): CharSequence {
            // The template is returned as is; round is stored but not put into the text.
            return ResourceUtils.getString(R.string.C_1490_0046)
        }
    }

    data class RoundVoteStart(val round: Int) : UndercoverGameMessageModel() {
        override fun buildBaseSpannable(context: Context): CharSequence {
            val str = ResourceUtils.getString(R.string.C_1490_0042)
            return str.replaceRules(RegexReplaceRule(PlaceholderRegexes.xxxRegex, round.toString()))
        }
    }

    data class RoundVoteResultDisuse(
        val round: Int,
        val user: MessageUser,
        val role: UndercoverRole
    ) : UndercoverGameMessageModel() {
        override fun buildBaseSpannable(context: Context): CharSequence {
            val str = ResourceUtils.getString(R.string.C_1490_0043)
            // Any role other than Civilian or Undercover, such as NoRole, yields an empty string
            // for the zzz slot.
            val roleStr = when (role) {
                UndercoverRole.Civilian -> ResourceUtils.getString(R.string.C_1490_0027)
                UndercoverRole.Undercover -> ResourceUtils.getString(R.string.C_1490_0028)
                else -> ""
            }

            // All three rules go in one call: xxx takes the round, yyy the eliminated user's
            // clickable name, and zzz the highlighted role.
            return str.replaceRules(
                RegexReplaceRule(PlaceholderRegexes.xxxRegex, target = round.toString()),
                RegexReplaceRule(
                    PlaceholderRegexes.yyyRegex,
                    target = user.name,
                    spanRule = getUserMarkSpanRule(user.uid, user.name)
                ),
                RegexReplaceRule(
                    PlaceholderRegexes.zzzRegex,
                    target = roleStr,
                    spanRule = getHighlightRule()
                )
            )
        }
    }

    data class RoundVoteResultPeace(val round: Int) : UndercoverGameMessageModel() {
        override fun buildBaseSpannable(context: Context): CharSequence {
            val str = ResourceUtils.getString(R.string.C_1490_0044)
            return str.replaceRules(RegexReplaceRule(PlaceholderRegexes.xxxRegex, round.toString()))
        }
    }

    data class RoundVoteResultPk(val round: Int, val pkUsers: List<MessageUser>) :
        UndercoverGameMessageModel() {
        override fun buildBaseSpannable(context: Context): CharSequence {
            var str: CharSequence = ResourceUtils.getString(R.string.C_1490_0045)
            // With no PK users there are no uids to insert, so the raw template is returned.
            if (pkUsers.isEmpty()) return str

            // Uids are joined first, for example uids 12 and 34 give "12 & 34", and this text is
            // passed to replaceX to fill the template.
            val pkName: String = pkUsers.joinToString(
                " & "
            ) { user ->
                user.uid.toString()
            }

            str = str.toString().replaceX(pkName)
            // Each uid placeholder is replaced by that user's name
            val rules = pkUsers.map { user ->
                RegexReplaceRule(Regex(user.uid.toString()), user.name, getUserMarkSpanRule(user.uid, user.name))
            }
            val pkStr = str.replaceRules(
                *rules.toTypedArray()
            )
            return pkStr
        }
    }

    /**
     * winnerRole defaults to NoRole and is not used when building the text.
     */
    data class EndEarly(val winnerRole: UndercoverRole = UndercoverRole.NoRole) :
        UndercoverGameMessageModel() {
        override fun buildBaseSpannable(context: Context): CharSequence {
            return ResourceUtils.getString(R.string.C_1490_0117)
        }
    }

    data class GameResult(val winnerRole: UndercoverRole) : UndercoverGameMessageModel() {

        override fun buildBaseSpannable(context: Context): CharSequence {
            val str = ResourceUtils.getString(R.string.C_1490_0047)
            val roleStr = when (winnerRole) {
                UndercoverRole.Civilian -> ResourceUtils.getString(R.string.C_1490_0027)
                UndercoverRole.Undercover -> ResourceUtils.getString(R.string.C_1490_0028)
                else -> ""
            }
            // Only xxx is replaced, with the winning role in the highlight color; an unmatched
            // role leaves it empty.
            return str.replaceRules(
                RegexReplaceRule(PlaceholderRegexes.xxxRegex, target = roleStr, spanRule = getHighlightRule())
            )
        }
    }

    companion object {
        /**
         * The span depends on none of source, target or start; the same color span is added
         * wherever the rule matches.
         */
        private fun getHighlightRule() = object : SpanApplier2() {
            override fun SpanCollector.applySpan(
                source: CharSequence,
                target: String,
                start: Int
            ) {
                // 金色
                addSpan(ForegroundColorSpan(ResourceUtils.getColor(R.color.room_F9E439)))
            }
        }

        /**
         * The returned applier captures uid for the click handler; name is not read inside it.
         */
        private fun getUserMarkSpanRule(uid: Long, name: String) = object : SpanApplier2() {
            override fun SpanCollector.applySpan(
                source: CharSequence,
                target: String,
                start: Int
            ) {
                // PlaceholderSpan is given a lambda that takes context and chatAdapter and returns
                // a new ClickableSpan.
                addSpan(PlaceholderSpan { context, chatAdapter ->
                    object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            // A tap on the name sends that user's uid to dispatchUserAction.
                            dispatchUserAction(uid)
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            // This override does not call super, so ClickableSpan's default link
                            // color and underline are not applied; the name is drawn in this color
                            // with no underline.
                            ds.color = ResourceUtils.getColor(R.color.room_color_d55)
                            ds.isUnderlineText = false
                        }
                    }
                })
            }
        }
    }
}
