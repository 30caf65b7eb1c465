/*
 * Turns tic-tac-toe ("XO chess") room events into styled chat text. Each nested subclass overrides
 * buildBaseSpannable to load a localized template through getString3 and fill it with
 * replaceRules. Each RegexReplaceRule swaps one placeholder for a value, and some rules also carry
 * a SpanApplier2 that adds a PlaceholderSpan over the inserted text. Player names resolve to spans
 * from getUserClickPlaceSpan that open that user through dispatchUserAction. The extra
 * call-to-action lines open the game view through RoomFunCenterBridge. Player lists are read by
 * position, with index 0 taken as "me" and index 1 as "op".
 */
package com.norrira.ludochat.model.game.chat

import android.content.Context
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.ext_fun.getColor
import com.norrira.ludochat.ext_fun.dispatchUserAction
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import app.room.bridge.RoomFunCenterBridge
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.PlaceholderRegexes
import com.norrira.ludochat.ext_fun.RegexPatterns
import com.norrira.ludochat.ext_fun.RegexReplaceRule
import com.norrira.ludochat.ext_fun.SpanApplier2
import com.norrira.ludochat.ext_fun.replaceRules
import com.norrira.ludochat.model.PlaceholderSpan
import com.norrira.ludochat.model.game.Game
import com.norrira.proto.TicGameUser

/**
 * There is one subclass per game event, and all of them pass Game.GameType.GAME_XO_CHESS to the
 * base class, which is the gameType later handed to loadGameView.
 */
sealed class XOChessChatMessage : BaseChatMessageGame(Game.GameType.GAME_XO_CHESS) {

    class Start(var result: List<TicGameUser>? = null) : XOChessChatMessage() {
        override fun buildBaseSpannable(context: Context): CharSequence {
            val chatContent = getString3(R.string.C_1430_0112)
            // The index is -1 when result is null or the current account is not in the list. For
            // example, with players [A, self] it is 1, so the second line uses C_1430_0056 instead
            // of C_1430_0055.
            val hitUserIndex = result?.indexOfFirst { s ->
                s.userid == AccountManager.selfUid
            } ?: -1
            val hitUser = getString3(
                if (hitUserIndex >= 0) R.string.C_1430_0056 else R.string.C_1430_0055
            )
            // The second line is matched by a Regex built from its own text and replaced with that
            // same text, so the visible string does not change while the applier lays a clickable
            // span over it.
            return (chatContent + "\n" + hitUser).replaceRules(
                RegexReplaceRule(Regex(hitUser), hitUser, object : SpanApplier2() {
                    override fun SpanApplier2.SpanCollector.applySpan(source: CharSequence, target: String, start: Int) {
                        // The span is built lazily, and its lambda receives the chat adapter at
                        // render time. That adapter supplies the live room fragment's UI
                        // controller mediator, which loadGameView needs.
                        addSpan(PlaceholderSpan { _, chatAdapter ->
                            object : ClickableSpan() {
                                override fun onClick(widget: View) {
                                    RoomFunCenterBridge.loadGameView(
                                        chatAdapter.liveRoomFragment.getUiControllerMediator(),
                                        gameType
                                    )
                                }

                                override fun updateDrawState(ds: TextPaint) {
                                    // The link color room_72c with no underline sets these game
                                    // links apart from player names, which use room_color_d55.
                                    ds.color = getColor(R.color.room_72c)
                                    ds.isUnderlineText = false
                                }
                            }
                        })
                    }
                })
            )
        }
    }

    /**
     * result is read by position: element 0 fills the xxx and yyy placeholders and element 1 fills
     * the lower-case ones.
     */
    class RoundResult(var result: List<TicGameUser>? = null) : XOChessChatMessage() {
        override fun buildBaseSpannable(context: Context): CharSequence {
            // getOrNull lets a list with fewer than two entries, or a null list, produce null
            // players. Their names and scores then become empty strings and their click uid
            // becomes 0.
            val me = result?.getOrNull(0)
            val op = result?.getOrNull(1)
            return getString3(R.string.C_1430_0066)
                .replaceRules(
                    *arrayOf(
                        RegexReplaceRule(RegexPatterns.xxxRegex, me?.name ?: "", object : SpanApplier2() {
                            override fun SpanApplier2.SpanCollector.applySpan(
                                source: CharSequence,
                                target: String,
                                start: Int
                            ) {
                                // The span is applied over the replaced name text, so tapping the
                                // first player's name opens that user. The uid falls back to 0
                                // when the player is absent.
                                addSpan(getUserClickPlaceSpan(me?.userid ?: 0L))
                            }
                        }),
                        RegexReplaceRule(RegexPatterns.yyyRegex, me?.score?.toString() ?: ""),
                        RegexReplaceRule(RegexPatterns.lowerXxxRegex, op?.name ?: "", object : SpanApplier2() {
                            override fun SpanApplier2.SpanCollector.applySpan(
                                source: CharSequence,
                                target: String,
                                start: Int
                            ) {
                                addSpan(getUserClickPlaceSpan(op?.userid ?: 0L))
                            }
                        }),
                        RegexReplaceRule(RegexPatterns.lowerYyyRegex, op?.score?.toString() ?: "")
                    )
                )
        }
    }

    class End(
        var totalGames: Int = 0,
        var winner: Long = 0,
        var result: List<TicGameUser>? = null
    ) : XOChessChatMessage() {
        // A winner id of 0 means the match ended in a draw.
        override fun buildBaseSpannable(context: Context): CharSequence =
            if (winner != 0L) {
                buildWinnerSpannable(context)
            } else {
                buildDrawGameSpannable(context)
            }

        /**
         * Builds the rule that turns the trailing join line into a game-view link. getJoinStr is
         * read twice, once as the regex and once as the replacement, so the text stays unchanged.
         */
        private fun buildJoinStrRegexReplaceRule(): RegexReplaceRule =
            RegexReplaceRule(Regex(getJoinStr()), getJoinStr(), object : SpanApplier2() {
                override fun SpanApplier2.SpanCollector.applySpan(source: CharSequence, target: String, start: Int) {
                    addSpan(PlaceholderSpan { _, chatAdapter ->
                        object : ClickableSpan() {
                            override fun onClick(widget: View) {
                                RoomFunCenterBridge.loadGameView(
                                    chatAdapter.liveRoomFragment.getUiControllerMediator(),
                                    gameType
                                )
                            }

                            override fun updateDrawState(ds: TextPaint) {
                                ds.color = getColor(R.color.room_72c)
                                ds.isUnderlineText = false
                            }
                        }
                    })
                }
            })

        private fun buildDrawGameSpannable(context: Context): CharSequence {
            val me = result?.getOrNull(0)
            val op = result?.getOrNull(1)
            // The join string is appended after a newline so that the final rule of this spannable
            // can find it and make it clickable.
            val chatContent = getString3(R.string.C_1430_0111) +
                    "\n" +
                    getJoinStr()
            return chatContent.replaceRules(
                *arrayOf(
                    RegexReplaceRule(RegexPatterns.zzzRegex, totalGames.toString()),
                    RegexReplaceRule(RegexPatterns.xxxRegex, me?.name ?: "", object : SpanApplier2() {
                        // Clicking the first player's name dispatches that player's uid, or 0 if
                        // the list had no first entry.
                        override fun SpanApplier2.SpanCollector.applySpan(source: CharSequence, target: String, start: Int) {
                            addSpan(getUserClickPlaceSpan(me?.userid ?: 0L))
                        }
                    }),
                    RegexReplaceRule(RegexPatterns.lowerYyyRegex, me?.score.toString()),
                    RegexReplaceRule(RegexPatterns.yyyRegex, op?.name ?: "", object : SpanApplier2() {
                        // The second player's name becomes clickable in the same way, using op's
                        // uid.
                        override fun SpanApplier2.SpanCollector.applySpan(source: CharSequence, target: String, start: Int) {
                            addSpan(getUserClickPlaceSpan(op?.userid ?: 0L))
                        }
                    }),
                    RegexReplaceRule(RegexPatterns.lowerXxxxRegex, op?.score.toString()),
                    buildJoinStrRegexReplaceRule()
                )
            )
        }

        private fun buildWinnerSpannable(context: Context): CharSequence {
            val me = result?.getOrNull(0)
            val op = result?.getOrNull(1)
            // Falls back to the second player when the first one is not the winner.
            val winnerUser = if (me != null && me.userid == this.winner) me else op
            val chatContent = getString3(R.string.C_1430_0067) +
                    "\n" +
                    getJoinStr()
            return chatContent.replaceRules(
                *arrayOf(
                    RegexReplaceRule(RegexPatterns.zzzRegex, winnerUser?.name ?: "", object : SpanApplier2() {
                        override fun SpanApplier2.SpanCollector.applySpan(source: CharSequence, target: String, start: Int) {
                            addSpan(getUserClickPlaceSpan(winnerUser?.userid ?: 0L))
                        }
                    }),
                    RegexReplaceRule(RegexPatterns.lowerZzzRegex, totalGames.toString()),
                    RegexReplaceRule(RegexPatterns.upperXxxxxRegex, me?.name ?: "", object : SpanApplier2() {
                        override fun SpanApplier2.SpanCollector.applySpan(source: CharSequence, target: String, start: Int) {
                            addSpan(getUserClickPlaceSpan(me?.userid ?: 0L))
                        }
                    }),
                    RegexReplaceRule(RegexPatterns.lowerYyyRegex, me?.score.toString()),
                    RegexReplaceRule(RegexPatterns.yyyRegex, op?.name ?: "", object : SpanApplier2() {
                        override fun SpanApplier2.SpanCollector.applySpan(source: CharSequence, target: String, start: Int) {
                            addSpan(getUserClickPlaceSpan(op?.userid ?: 0L))
                        }
                    }),
                    RegexReplaceRule(RegexPatterns.lowerXxxxRegex, op?.score.toString()),
                    buildJoinStrRegexReplaceRule()
                )
            )
        }

        /**
         * The same resource string is used both as template text and as the regex source, so they
         * match character for character.
         */
        private fun getJoinStr() = getString3(R.string.C_1430_0123)
    }

    /**
     * username fills the xxx placeholder of the creation notice. The appended C_1430_0116 line
     * becomes a link to the game view.
     */
    class Create(var username: String = "") : XOChessChatMessage() {
        override fun buildBaseSpannable(context: Context): CharSequence {
            val chatContent = getString3(R.string.C_1430_0023)
            val hitUser = getString3(R.string.C_1430_0116)
            return (chatContent + "\n" + hitUser).replaceRules(
                *arrayOf(
                    RegexReplaceRule(PlaceholderRegexes.xxxRegex, username),
                    RegexReplaceRule(Regex(hitUser), hitUser, object : SpanApplier2() {
                        override fun SpanApplier2.SpanCollector.applySpan(source: CharSequence, target: String, start: Int) {
                            addSpan(PlaceholderSpan { _, chatAdapter ->
                                object : ClickableSpan() {
                                    override fun onClick(widget: View) {
                                        RoomFunCenterBridge.loadGameView(
                                            chatAdapter.liveRoomFragment.getUiControllerMediator(),
                                            gameType
                                        )
                                    }

                                    override fun updateDrawState(ds: TextPaint) {
                                        ds.color = getColor(R.color.room_72c)
                                        ds.isUnderlineText = false
                                    }
                                }
                            })
                        }
                    })
                )
            )
        }
    }

    /**
     * Only the username is substituted here. No spans are attached, so the early-end notice has no
     * links.
     */
    class EarlyEnd(var username: String = "") : XOChessChatMessage() {
        override fun buildBaseSpannable(context: Context): CharSequence {
            val chatContent = getString3(R.string.C_1430_0049)
            return chatContent.replaceRules(
                RegexReplaceRule(PlaceholderRegexes.xxxRegex, username)
            )
        }
    }

    /**
     * Both lambda arguments are ignored, and the uid is captured at creation. A tap calls
     * dispatchUserAction with that uid, including 0 when the player was missing.
     */
    fun getUserClickPlaceSpan(uid: Long): PlaceholderSpan = PlaceholderSpan { _, _ ->
        object : ClickableSpan() {
            override fun onClick(widget: View) {
                dispatchUserAction(uid)
            }

            override fun updateDrawState(ds: TextPaint) {
                // Names are drawn in room_color_d55 with underline removed, to match the link
                // styling used elsewhere but in a different color.
                ds.color = getColor(R.color.room_color_d55)
                ds.isUnderlineText = false
            }
        }
    }
}
