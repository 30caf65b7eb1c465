/*
 * Builds the chat-feed text for singing-game system messages, where each subclass of the sealed
 * model overrides buildBaseSpannable to turn a string resource into display text. Create and Close
 * put the user's name where PlaceholderRegexes.xxxRegex matches in their templates. FirstQueueTip
 * returns its resource unchanged. NotOnMicWhenTurn adds a second line that holds a tappable
 * action, and its click handler checks room-service readiness before it checks whether the singing
 * game type is enabled.
 */
package com.norrira.ludochat.model

import com.norrira.ludochat.network.socket.MineLorManager
import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.PlaceholderRegexes
import com.norrira.ludochat.ext_fun.RegexReplaceRule
import com.norrira.ludochat.ext_fun.SpanApplier2
import com.norrira.ludochat.ext_fun.getColor
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.ext_fun.isRoomServiceReady
import com.norrira.ludochat.ext_fun.replaceRules
import com.norrira.ludochat.ext_fun.showBindFb
import com.norrira.ludochat.manager.GameManager
import com.norrira.ludochat.model.game.Game
import com.norrira.ludochat.model.game.chat.BaseChatMessageGame

import kotlin.text.Regex

import tracking.ToastUtil

/**
 * The private constructor limits instances to the nested subclasses below, and each one passes
 * GAME_SINGING to the base class.
 */
sealed class SingingGameMessageModel private constructor() :
    BaseChatMessageGame(Game.GameType.GAME_SINGING) {

    class NotOnMicWhenTurn : SingingGameMessageModel() {
        override fun buildBaseSpannable(context: Context): CharSequence {
            // "XXX" on the second line is replaced by a clickable action text
            return getString3(R.string.C_1500_0066)
                .plus("\nXXX")
                .replaceRules(
                    RegexReplaceRule(
                        Regex("XXX"),
                        getString3(R.string.C_1500_0081),
                        object :
                            SpanApplier2() {
                            override fun SpanApplier2.SpanCollector.applySpan(
                                source: CharSequence,
                                target: String,
                                start: Int
                            ) {
                                // The ClickableSpan comes from the PlaceholderSpan lambda, and
                                // that lambda does not use the context and chatAdapter it
                                // receives.
                                addSpan(PlaceholderSpan { context, chatAdapter ->
                                    object : ClickableSpan() {
                                        override fun onClick(widget: View) {
                                            // The branch order decides the outcome: if the room
                                            // service is ready, the tap always leads to
                                            // showBindFb. The sing queue is joined only when the
                                            // service is not ready and singing is enabled. In
                                            // every other case a toast appears.
                                            if (isRoomServiceReady()) {
                                                showBindFb()
                                            } else if (GameManager.isGameTypeEnabled(Game.GameType.GAME_SINGING)) {
                                                MineLorManager.getInstance().joinSingQueue()
                                            } else {
                                                ToastUtil.showShort(getString3(R.string.C_1430_0050))
                                            }

                                        }

                                        // Paints the action text in the room colour without an
                                        // underline, so it does not take the default link style.
                                        override fun updateDrawState(ds: TextPaint) {
                                            ds.color = getColor(R.color.room_color_4EBCA1)
                                            ds.isUnderlineText = false
                                        }
                                    }
                                })
                            }
                        })
                )
        }
    }

    data class Create(val user: MessageUser) : SingingGameMessageModel() {
        override fun buildBaseSpannable(context: Context): CharSequence {
            // The user's name replaces the placeholder in the template, so this message names the
            // user who created it.
            return getString3(R.string.C_1500_0063).replaceRules(RegexReplaceRule(PlaceholderRegexes.xxxRegex, user.name))
        }
    }

    data class Close(val user: MessageUser) : SingingGameMessageModel() {
        override fun buildBaseSpannable(context: Context): CharSequence {
            // Uses the same name substitution as Create, but on the closing template.
            return getString3(R.string.C_1500_0064).replaceRules(RegexReplaceRule(PlaceholderRegexes.xxxRegex, user.name))
        }
    }

    class FirstQueueTip : SingingGameMessageModel() {
        override fun buildBaseSpannable(context: Context): CharSequence {
            return getString3(R.string.C_1500_0065)
        }
    }

}
