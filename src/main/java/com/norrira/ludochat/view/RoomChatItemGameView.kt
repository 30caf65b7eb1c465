/*
 * Renders one game-related chat entry as an icon next to a text view inside the room chat list.
 * setGame is the single entry point. It first resets text color, icon size, icon image and
 * visibility, then dispatches on gameType to one private method per game, casting the message to
 * the matching model. Each method picks an icon and builds the text in one of two ways: it fills
 * string-resource templates and adds clickable, highlighted and setAtUsers styling, or it asks the
 * model for its own styled text through getTxtStyle. Clickable parts call back through the
 * adapter's liveRoomFragment to open game views, URLs, score lists or dialogs, and several methods
 * hide the whole item for states they do not render.
 */
package com.norrira.ludochat.view

import android.content.Context
import com.norrira.ludochat.utils.newExtParamMap
import com.norrira.ludochat.utils.dpToPxInt
import com.norrira.ludochat.ext_fun.replaceX
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import com.raldelor.logtools.LogTools
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.R
import com.norrira.ludochat.databinding.RoomChatItemGameViewBinding
import com.norrira.ludochat.ext_fun.RegexPatterns
import com.norrira.ludochat.ext_fun.SymbolColor
import com.norrira.ludochat.ext_fun.SymbolReplacement
import com.norrira.ludochat.ext_fun.formatKMUnit
import com.norrira.ludochat.ext_fun.getColor
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.ext_fun.hideView
import com.norrira.ludochat.ext_fun.highlightStrings
import com.norrira.ludochat.ext_fun.createColorSpanPair
import com.norrira.ludochat.ext_fun.plainRule
import com.norrira.ludochat.ext_fun.replaceAllTargets
import com.norrira.ludochat.ext_fun.replaceRules
import com.norrira.ludochat.ext_fun.setClickableText
import com.norrira.ludochat.ext_fun.setColorForSubstring
import com.norrira.ludochat.ext_fun.setAtUsers
import com.norrira.ludochat.ext_fun.showView
import com.norrira.ludochat.manager.GameManager
import com.norrira.ludochat.model.RoomUserModel
import com.norrira.ludochat.model.SingingGameMessageModel
import com.norrira.ludochat.model.UndercoverGameMessageModel
import com.norrira.ludochat.model.YoutubeVideoGameMessageModel
import com.norrira.ludochat.model.game.ChatGuessWhatMessage
import com.norrira.ludochat.model.game.ChatGuessWhatMessage.MessageType
import com.norrira.ludochat.model.game.CrocodileDentistGame
import com.norrira.ludochat.model.game.Game
import com.norrira.ludochat.model.game.Game.GameType
import com.norrira.ludochat.model.game.GiftScoreboardGame
import com.norrira.ludochat.model.game.H5Game
import com.norrira.ludochat.model.game.IGameType
import com.norrira.ludochat.model.game.PKGame
import com.norrira.ludochat.model.game.RocketChestChatGame
import com.norrira.ludochat.model.game.RoomTopicGame
import com.norrira.ludochat.model.game.ThunderGame
import com.norrira.ludochat.model.game.chat.BaseChatMessageGame
import com.norrira.ludochat.model.game.chat.BirthdayPartyChatMessage
import com.norrira.ludochat.model.game.chat.InterviewChatMessage
import com.norrira.ludochat.model.game.chat.MonsterGameMessageModel
import com.norrira.ludochat.model.game.chat.XOChessChatMessage
import com.norrira.ludochat.model.game.cmd.TopicCMD
import com.norrira.ludochat.ui.dialog.PkResultDialog
import com.norrira.ludochat.utils.GlideUtil
import com.norrira.ludochat.utils.H5UrlHelper
import com.norrira.ludochat.utils.RoomIdMapExt
import com.norrira.ludochat.utils.TrackEvent
import com.norrira.ludochat.view.adapter.RoomChatAdapter
import com.norrira.proto.PKCampInfo
import app.config2.LogFacade
import app.room.bridge.RoomFunCenterBridge
import mention.ClickableMovementMethod
import tracking.EventReporter
import tracking.ImageLoader
import tracking.ToastUtil

/**
 * Horizontal LinearLayout holding the inflated icon and text views. Each call to setGame
 * overwrites what the previously bound message left on them.
 */
class RoomChatItemGameView(
    context: Context?, attrs: AttributeSet?
) : LinearLayout(context, attrs) {
    /**
     * Log tag that is non-empty only when LogFacade reports that logging is enabled.
     */
    private val TAG = if (LogFacade.isLoggable()) "ChatItemGameView" else ""

    /**
     * Generated binding for the item layout. It is public, so code outside this class can reach
     * ivGameIcon and tvGameContent.
     */
    val bind: RoomChatItemGameViewBinding

    init {
        // This two-argument inflate attaches the layout's views with this LinearLayout as their
        // parent. The horizontal orientation then places them side by side.
        bind = RoomChatItemGameViewBinding.inflate(LayoutInflater.from(context), this)
        this.orientation = HORIZONTAL
    }

    /**
     * 通用文本样式游戏，不区分状态
     */
    private fun setBirthdayPartyGame(game: BirthdayPartyChatMessage?, adapter: RoomChatAdapter) {
        // A null message returns early, leaving the item as setGame reset it: visible, with white
        // text and an empty icon.
        game ?: return
        bind.ivGameIcon.visibility = View.VISIBLE
        bind.ivGameIcon.setImageResource(R.drawable.room_chat_birthday_party_icon)
        // The birthday model formats its own text, so this method only chooses the icon.
        setTxtMessage(game, adapter)
    }

    /**
     * Treasure chest entry. State 2 shows one line with the starter's name. State 1 adds a second,
     * clickable line that opens the chest game view. Any other state hides the item. The icon is
     * set before the state check, so hidden items get it too.
     */
    private fun setChestH5Game(chestH5Game: ChatItemChestH5Game, adapter: RoomChatAdapter) {
        bind.ivGameIcon.setImageResource(R.drawable.room_chat_chest_icon)
        when (chestH5Game.state) {
            2 -> {
                val template = getString3(R.string.C_1393_094)
                // A missing start user gives an empty name instead of failing.
                val name = chestH5Game.startUser?.name ?: ""
                bind.tvGameContent.text = template.replaceX(name)
            }

            1 -> {
                val chestTemplate = getString3(R.string.C_1392_096)

                val startedTemplate = getString3(R.string.C_1393_093)
                val name = chestH5Game.startUser?.name ?: ""
                // The clickable line is the plain C_1392_096 text. setClickableText and
                // highlightStrings both receive this same chestTemplate string that was placed
                // after the newline.
                val content = startedTemplate.replaceX(name) + "\n" + chestTemplate
                bind.tvGameContent.text = content
                // The click goes through the fragment's UI controller mediator with this message's
                // gameType, so the game view opened matches the message.
                bind.tvGameContent.setClickableText(chestTemplate) {
                    RoomFunCenterBridge.loadGameView(adapter.liveRoomFragment.getUiControllerMediator(), chestH5Game.gameType)
                }
                bind.tvGameContent.highlightStrings(
                    strings = arrayOf(chestTemplate),
                    textColor = getColor(R.color.room_72c)
                )
            }

            else -> {
                hideView()
            }
        }
    }

    /**
     * 在房间的鳄鱼牙医游戏入口
     */
    private fun setCrocodileDentist(
        crocodileDentistGame: CrocodileDentistGame, adapter: RoomChatAdapter
    ) {
        // Crocodile dentist states: 1 invites players, 3 announces the end with a link, and 2 with
        // a positive winnerUid names the winner. State 2 with winnerUid of 0 or less names the
        // owner instead, and anything else hides the item. For example, state 2 with winnerUid 0
        // makes isNotWin true and isPlayed false.
        showView()
        bind.ivGameIcon.setImageResource(R.drawable.room_crocodile_dentist_chat_icon)
        val state = crocodileDentistGame.state
        val isCanPlay = state == 1
        val isOver = state == 3
        val isPlayed =
            state == 2 && crocodileDentistGame.winnerUid > 0L
        val isNotWin =
            state == 2 && crocodileDentistGame.winnerUid <= 0L

        if (isCanPlay) {
            val type1StartTemplate = getString3(R.string.C_1392_096)
            val user = crocodileDentistGame.ownername
            // The owner's name fills the first line, and the second line is the tappable
            // invitation.
            val gameContentStart = getString3(R.string.C_1392_095).replaceX(user)

            val gameConent = gameContentStart + "\n" + type1StartTemplate
            bind.tvGameContent.text = gameConent
            bind.tvGameContent.setClickableText(type1StartTemplate) {
                // The click looks up the live game in GameManager rather than using this message's
                // snapshot. The reported state therefore reflects the game at tap time, not when
                // the message arrived.
                val localGame = GameManager.getGame(
                    crocodileDentistGame.gameType, CrocodileDentistGame::class
                )
                val state = localGame?.state
                // Report the click while a round is already running
                if (state == 3 || state == 4) {
                    // Event 20336 gets the room id added through RoomIdMapExt. It is then sent to
                    // EventReporter and echoed to the debug log under ROOM_TRACKING.
                    val values = newExtParamMap(20336)
                    with(RoomIdMapExt) { values.putRoomId() }
                    EventReporter.trackRoomEventType1(20336, null, values)
                    LogTools.logDebug("ROOM_TRACKING", TrackEvent(20336, null, values))
                }
                // The game view opens whatever the live state is. Only the report above depends on
                // that state.
                RoomFunCenterBridge.loadGameView(adapter.liveRoomFragment.getUiControllerMediator(), crocodileDentistGame.gameType)
            }
            bind.tvGameContent.highlightStrings(
                strings = arrayOf(type1StartTemplate),
                textColor = getColor(R.color.room_72c)
            )
        } else if (isOver) {
            // The link text differs when the local user's uid is in the game's userIds, so
            // participants and other viewers see different prompts.
            val goTemplate = getString3(
                if (crocodileDentistGame.userIds.contains(AccountManager.selfUid)) R.string.C_1392_128
                else R.string.C_1392_108
            )
            val gameContent = getString3(R.string.C_1392_107) + "\n" + goTemplate
            bind.tvGameContent.text = gameContent
            // This handler repeats the state 3/4 report from the state-1 branch and opens the same
            // game view.
            bind.tvGameContent.setClickableText(goTemplate) {
                val localGame = GameManager.getGame(
                    crocodileDentistGame.gameType, CrocodileDentistGame::class
                )
                val state = localGame?.state
                // Report the click while a round is already running
                if (state == 3 || state == 4) {
                    val values = newExtParamMap(20336)
                    with(RoomIdMapExt) { values.putRoomId() }
                    EventReporter.trackRoomEventType1(20336, null, values)
                    LogTools.logDebug("ROOM_TRACKING", TrackEvent(20336, null, values))
                }
                RoomFunCenterBridge.loadGameView(adapter.liveRoomFragment.getUiControllerMediator(), crocodileDentistGame.gameType)
            }
            bind.tvGameContent.highlightStrings(
                strings = arrayOf(goTemplate),
                textColor = getColor(R.color.room_72c)
            )
        } else if (isPlayed) {
            val loserNameTemplate = getString3(R.string.C_1392_117)
            val content = loserNameTemplate.replaceX(crocodileDentistGame.winnerName)
            // The winner's name and uid go to setAtUsers together with the already-filled text.
            bind.tvGameContent.setAtUsers(
                arrayOf(crocodileDentistGame.winnerName to crocodileDentistGame.winnerUid),
                content,
            )
        } else if (isNotWin) {
            val loserNameTemplate = getString3(R.string.C_1393_106)

            val content = loserNameTemplate.replaceX(crocodileDentistGame.ownername)
            // With no winner, the text names the owner and gets no clickable or mention styling.
            bind.tvGameContent.text = content
        } else {
            hideView()
        }
    }

    /**
     * Fruit game entry. State 2 names the winner, 3 names the starter, and 1 adds a clickable line
     * that opens the game. Other states hide the item. The icon is set before the state check.
     */
    private fun setFruitH5Game(fruitH5Game: ChatItemFruitH5Game, adapter: RoomChatAdapter) {
        bind.ivGameIcon.setImageResource(R.drawable.room_chat_fruit_icon)
        when (fruitH5Game.state) {
            2 -> {
                // A missing winner yields uid 0 and a single-space name.
                val l = fruitH5Game.winnerUser?.uid ?: 0L
                // The literal XXX is appended to the resource text before replaceX fills in the
                // winner's name.
                val collectTemplate = getString3(R.string.C_1393_096) + "XXX"
                val name = fruitH5Game.winnerUser?.name ?: " "
                val content = collectTemplate.replaceX(name)
                bind.tvGameContent.setAtUsers(arrayOf(name to l), content)
            }

            3 -> {
                val template = getString3(R.string.C_1393_097)

                val name = fruitH5Game.startUser?.name ?: " "
                bind.tvGameContent.text = template.replaceX(name)
            }

            1 -> {
                val collectTemplate = getString3(R.string.C_1392_096)
                val startTemplate = getString3(R.string.C_1393_095)

                // A missing start user becomes an empty name. Note that state 3 uses a single
                // space for the same case.
                val str = startTemplate.replaceX(
                    fruitH5Game.startUser?.name ?: ""
                ) + "\n" + collectTemplate
                bind.tvGameContent.text = str
                bind.tvGameContent.setClickableText(collectTemplate) {
                    RoomFunCenterBridge.loadGameView(adapter.liveRoomFragment.getUiControllerMediator(), fruitH5Game.gameType)
                }
                bind.tvGameContent.highlightStrings(
                    strings = arrayOf(collectTemplate),
                    textColor = getColor(R.color.room_72c)
                )
            }

            else -> hideView()
        }
    }

    /**
     * Guess-what entries switch on messageType, and each branch sets its own text color. The
     * per-round branches hide the icon, while the enter, start, result and early-end branches keep
     * it. Templates with several slots are filled through replaceRules, one regex rule per
     * placeholder. The inserted user names are then passed with their uids to setAtUsers.
     */
    private fun setGuessWhatGame(message: ChatGuessWhatMessage, adapter: RoomChatAdapter) {
        bind.ivGameIcon.setImageResource(R.drawable.room_chat_guess_what_icon)
        // Top gravity keeps the icon level with the first line when the text wraps over several
        // lines.
        bind.ivGameIcon.updateLayoutParams {
            gravity = Gravity.TOP
        }
        when (message.messageType) {
            MessageType.ENTER_ROOM -> {
                bind.tvGameContent.setTextColor(Color.WHITE)
                bind.tvGameContent.text = getString3(R.string.C_1450_0153)
            }

            MessageType.START -> {
                bind.tvGameContent.setTextColor(Color.WHITE)
                val template = getString3(R.string.C_1450_0152)
                val uname = message.game.user?.username ?: ""
                val uid = message.game.user?.userid ?: 0L
                val content = template.replaceX(uname)
                bind.tvGameContent.text = content
            }

            MessageType.SKIP_SELECT -> {
                bind.tvGameContent.setTextColor(getColor(R.color.color_4ca))
                bind.ivGameIcon.hideView()

                val template = getString3(R.string.C_1450_0235)
                val preRound = message.game.preRound
                val username1 = preRound?.owner?.name ?: ""
                val uid1 = preRound?.owner?.userid ?: 0L
                val roundUser = message.game.roundUser
                val username2 = roundUser?.username ?: ""
                val uid2 = roundUser?.userid ?: 0L
                // The previous round's owner fills the xxxRegex slot and the current round user
                // fills the yyyRegex slot. The pairs given to setAtUsers follow the same order.
                val content = template.replaceRules(
                    RegexPatterns.xxxRegex.plainRule(username1), RegexPatterns.yyyRegex.plainRule(username2)
                )
                bind.tvGameContent.setAtUsers(
                    arrayOf(username1 to uid1, username2 to uid2), content
                )
            }

            MessageType.SELECT_WORD -> {
                bind.tvGameContent.setTextColor(getColor(R.color.color_4ca))
                bind.ivGameIcon.hideView()

                val template = getString3(R.string.C_1450_0154)
                val uname = message.game.roundUser?.username ?: ""
                val content = template.replaceX(uname)
                val uid = message.game.roundUser?.userid ?: 0L
                bind.tvGameContent.setAtUsers(arrayOf(uname to uid), content)
            }

            MessageType.DESCRIBE -> {
                bind.tvGameContent.setTextColor(getColor(R.color.color_4ca))
                bind.ivGameIcon.hideView()

                val template = getString3(R.string.C_1450_0155)
                val uname = message.game.roundUser?.username ?: ""
                val uid = message.game.roundUser?.userid ?: 0L
                val type = message.game.round?.word?.prompt ?: ""
                // The word prompt is inserted through a SymbolReplacement with color_f9e439
                // instead of a plain rule, so it is colored while the round user's name stays
                // plain.
                val content = template.replaceRules(
                    RegexPatterns.xxxRegex.plainRule(uname),
                    SymbolReplacement(RegexPatterns.yyyRegex, type, SymbolColor(getColor(R.color.color_f9e439)))
                )
                bind.tvGameContent.setAtUsers(arrayOf(uname to uid), content)
            }

            MessageType.CORRECT_GUESS -> {
                bind.tvGameContent.setTextColor(getColor(R.color.color_4ca))
                bind.ivGameIcon.hideView()

                val uname = message.game.user?.username ?: ""
                val uid = message.game.user?.userid ?: 0L
                val score = message.game.user?.score ?: 0

                // A score of exactly 1 selects C_1450_0252. Any other score, including the 0
                // default for a missing user, selects C_1450_0156.
                val template = if (score == 1L) {
                    getString3(R.string.C_1450_0252)
                } else {
                    getString3(R.string.C_1450_0156)
                }
                val content = template.replaceRules(
                    RegexPatterns.xxxRegex.plainRule(uname), RegexPatterns.yyyRegex.plainRule(score.toString())
                )
                bind.tvGameContent.setAtUsers(arrayOf(uname to uid), content)
            }

            MessageType.REVEAL_ANSWER -> {
                bind.tvGameContent.setTextColor(getColor(R.color.color_4ca))
                bind.ivGameIcon.hideView()

                val uname = message.game.roundUser?.username ?: ""
                val uid = message.game.roundUser?.userid ?: 0L
                val type = message.game.round?.word?.word ?: ""
                val number = message.game.round?.guessed ?: 0
                val score = message.game.roundUser?.score ?: 0

                val template = if (score == 1L) {
                    getString3(R.string.C_1450_0253)
                } else {
                    getString3(R.string.C_1480_0071)
                }
                // Five rules fill this template. The round user's name goes to both aaaRegex and
                // xxxRegex, the score to bbbRegex, the colored word to yyyRegex, and the guessed
                // count to zzzRegex.
                val content = template.replaceRules(
                    RegexPatterns.aaaRegex.plainRule(uname),
                    RegexPatterns.bbbRegex.plainRule(score.toString()),
                    RegexPatterns.xxxRegex.plainRule(uname),
                    SymbolReplacement(RegexPatterns.yyyRegex, type, SymbolColor(getColor(R.color.color_f9e439))),
                    RegexPatterns.zzzRegex.plainRule(number.toString())
                )
                // The same name and uid are passed twice, matching the two rules above that insert
                // that name.
                bind.tvGameContent.setAtUsers(arrayOf(uname to uid, uname to uid), content)
            }

            MessageType.OTHER_REVEAL_ANSWER -> {
                bind.tvGameContent.setTextColor(getColor(R.color.color_4ca))
                bind.ivGameIcon.hideView()

                val uname2 = message.game.showUser?.username ?: ""
                val uid2 = message.game.showUser?.userid ?: 0L
                val uname1 = message.game.roundUser?.username ?: ""
                val uid1 = message.game.roundUser?.userid ?: 0L

                val type = message.game.round?.word?.word ?: ""
                val number = message.game.round?.guessed ?: 0
                val score = message.game.roundUser?.score ?: 0

                val template = if (score == 1L) {
                    getString3(R.string.C_1480_0043)
                } else {
                    getString3(R.string.C_1480_0067)
                }
                // Here the roles shift. showUser fills xxxRegex, the round user fills yyyRegex,
                // the score goes to bbbRegex, the word is colored through zzzRegex, and the
                // guessed count goes to aaaRegex.
                val content = template.replaceRules(
                    RegexPatterns.xxxRegex.plainRule(uname2),
                    RegexPatterns.yyyRegex.plainRule(uname1),
                    RegexPatterns.bbbRegex.plainRule(score.toString()),
                    SymbolReplacement(RegexPatterns.zzzRegex, type, SymbolColor(getColor(R.color.color_f9e439))),
                    RegexPatterns.aaaRegex.plainRule(number.toString())
                )
                // showUser comes first, then the round user twice, matching the two slots that
                // receive the round user's name and score context.
                bind.tvGameContent.setAtUsers(
                    arrayOf(uname2 to uid2, uname1 to uid1, uname1 to uid1), content
                )
            }

            MessageType.LIKE -> {
                bind.tvGameContent.setTextColor(getColor(R.color.color_4ca))
                bind.ivGameIcon.hideView()

                val uname = message.game.user?.username ?: ""
                val uid = message.game.user?.userid ?: 0L
                val uname2 = message.game.roundUser?.username ?: ""
                val uid2 = message.game.roundUser?.userid ?: 0L

                val template = getString3(R.string.C_1450_0158)
                val content = template.replaceRules(
                    RegexPatterns.xxxRegex.plainRule(uname), RegexPatterns.yyyRegex.plainRule(uname2)
                )
                // The liker from message.game.user comes first and the round user second, in the
                // same order as the xxxRegex and yyyRegex rules.
                bind.tvGameContent.setAtUsers(arrayOf(uname to uid, uname2 to uid2), content)
            }

            MessageType.RESULT -> {
                bind.tvGameContent.setTextColor(Color.WHITE)

                val template = getString3(R.string.C_1450_0159)
                // The result list is built by hand as spans: a header line, one line per user,
                // then a tappable line that opens the game view.
                val builder = SpannableStringBuilder(template + "\n")

                // A newline is added only before the second and later users, so the user lines are
                // separated without a doubled break after the header.
                message.game.users.forEachIndexed { index, user ->
                    if (index + 1 > 1) {
                        builder.append("\n")
                    }
                    val uname = user.username ?: ""
                    val score = user.score

                    val content = if (score == 1L) {
                        getString3(R.string.C_1450_0254).replaceRules(
                            RegexPatterns.yyyRegex.plainRule(uname), RegexPatterns.xxxRegex.plainRule(score.toString())
                        )
                    } else {
                        getString3(R.string.C_1450_0160).replaceRules(
                            RegexPatterns.yyyRegex.plainRule(uname), RegexPatterns.xxxRegex.plainRule(score.toString())
                        )
                    }
                    // Span offsets are computed before content is appended. builder.length is
                    // where this line starts, plus the name's first position inside content.
                    // Example: with 9 characters already in builder and a 3-character name at
                    // index 4, the span covers 13 to 16. An empty name gives a zero-length span at
                    // the start of the line.
                    val watchFromStart = content.indexOf(uname)
                    val watchFrom = builder.length + watchFromStart
                    val watchTo = watchFrom + uname.length

                    builder.append(content)
                    val pair = bind.tvGameContent.createColorSpanPair()
                    // The empty ClickableSpan marks the name as clickable with no tap action. The
                    // span from createColorSpanPair covers the same range, using the flags carried
                    // as the pair's second value.
                    val clickSpan = object : ClickableSpan() {
                        override fun onClick(widget: View) {
                        }
                    }
                    builder.setSpan(clickSpan, watchFrom, watchTo, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    builder.setSpan(pair.first, watchFrom, watchTo, pair.second)
                }
                builder.append("\n")
                val goToUI = getString3(R.string.C_1400_013)
                // goToFrom is read after the newline is appended, so the link range covers only
                // the C_1400_013 text.
                val goToFrom = builder.length
                val goToTo = goToFrom + goToUI.length
                builder.append(goToUI)
                val clickSpan = object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        RoomFunCenterBridge.loadGameView(adapter.liveRoomFragment.getUiControllerMediator(), message.gameType)
                    }
                }
                builder.setSpan(clickSpan, goToFrom, goToTo, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                // ClickableSpans receive taps only through a movement method. The transparent
                // highlight color avoids a colored box on tap. Passing the builder to setText
                // keeps its spans.
                bind.tvGameContent.movementMethod = ClickableMovementMethod.getInstance
                bind.tvGameContent.highlightColor = getColor(R.color.transparent)
                bind.tvGameContent.setText(builder)
            }

            MessageType.EARLY_END -> {
                bind.tvGameContent.setTextColor(Color.WHITE)
                bind.tvGameContent.text = getString3(R.string.C_1450_0269)
            }
        }
    }

    private fun setInterviewGame(game: InterviewChatMessage?, adapter: RoomChatAdapter) {
        // A null interview message returns early. Otherwise the icon is shown and the model
        // supplies its own styled text.
        game ?: return
        bind.ivGameIcon.visibility = View.VISIBLE
        bind.ivGameIcon.setImageResource(R.drawable.room_chat_interview_icon)
        setTxtMessage(game, adapter)
    }

    /**
     * Monster messages load their icon from iconUrl at a fixed 36dp square. setGame restores
     * wrap-content size and clears the icon's image request on the next binding.
     */
    private fun setMonsterGame(game: MonsterGameMessageModel?, adapter: RoomChatAdapter) {
        game ?: return
        bind.ivGameIcon.visibility = View.VISIBLE
        bind.ivGameIcon.updateLayoutParams {
            width = dpToPxInt(36)
            height = dpToPxInt(36)
        }
        GlideUtil.loadImage(context, game.iconUrl, imageView = bind.ivGameIcon)
        setTxtMessage(game, adapter)
    }

    /**
     * PK card entries come in two shapes. ChatItemPKCards lists every card, one line per user,
     * with the name made a span. ChatItemUsePKCard reports a single card in use or its end result,
     * and its camp chooses the template.
     */
    private fun setPKCards(game: ChatItemPKGame, adapter: RoomChatAdapter) {
        when (game) {
            is ChatItemPKCards -> {
                bind.ivGameIcon.setImageResource(R.drawable.room_chat_pk_card_icon)
                val builder = SpannableStringBuilder()

                game.cards.forEachIndexed { index, card ->
                    if (index + 1 > 1) {
                        builder.append("\n")
                    }
                    val uname = card.username ?: ""
                    val template = getString3(R.string.C_1440_0058)
                    val target = card.multiple
                    val content = template.replaceRules(
                        RegexPatterns.xxxRegex.plainRule(uname), RegexPatterns.yyyRegex.plainRule(target.toString())
                    )
                    // This uses the same offset scheme as the guess-what result list, except that
                    // builder starts empty. The first name's range is therefore simply its index
                    // within the first line.
                    val watchFromStart = content.indexOf(uname)
                    val watchFrom = builder.length + watchFromStart
                    val watchTo = watchFrom + uname.length

                    builder.append(content)
                    val pair = bind.tvGameContent.createColorSpanPair()
                    val clickSpan = object : ClickableSpan() {
                        override fun onClick(widget: View) {
                        }
                    }
                    builder.setSpan(clickSpan, watchFrom, watchTo, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    builder.setSpan(pair.first, watchFrom, watchTo, pair.second)
                }
                bind.tvGameContent.movementMethod = ClickableMovementMethod.getInstance
                bind.tvGameContent.highlightColor = getColor(R.color.transparent)
                bind.tvGameContent.setText(builder)
            }

            is ChatItemUsePKCard -> {
                bind.ivGameIcon.setImageResource(R.drawable.room_chat_pk_card_icon)
                // When ended, only the multiple is shown. Camp 1 picks C_1440_0042 and any other
                // camp value picks C_1440_0043.
                if (game.isEnd) {
                    val template =
                        getString3(if (game.camp == 1) R.string.C_1440_0042 else R.string.C_1440_0043)
                    bind.tvGameContent.text = template.replaceX(game.card.multiple.toString())
                } else {
                    val template = getString3(
                        if (game.camp == 1)
                            R.string.C_1440_0041
                        else
                            R.string.C_1440_0128
                    )
                    val card = RoomUserModel()
                    card.uid = game.card.userid
                    card.name = game.card.username
                    val uName = game.card.username
                    // The user name fills xxxRegex, and the multiple is supplied for both the
                    // yyyRegex and zzzRegex slots.
                    val content = template.replaceRules(
                        RegexPatterns.xxxRegex.plainRule(uName),
                        RegexPatterns.yyyRegex.plainRule(game.card.multiple.toString()),
                        RegexPatterns.zzzRegex.plainRule(game.card.multiple.toString())
                    )
                    bind.tvGameContent.setAtUsers(
                        arrayOf(game.card.username to game.card.userid), content
                    )
                }
            }
        }
    }

    /**
     * PK states: 1 announces the starter, 3 shows the end text, 2 compares camp scores, and
     * anything else hides the item. The icon is set before the state check.
     */
    private fun setPKGame(message: PKGame, adapter: RoomChatAdapter) {
        bind.ivGameIcon.setImageResource(R.drawable.room_chat_pk_icon)

        val state = message.state
        val isInit = state == 1
        val isEnd = state == 3
        val showResult = state == 2

        when {
            isInit -> {
                val username = message.username
                bind.tvGameContent.text = getString3(R.string.C_1450_0255).replaceX(username)
                return
            }

            isEnd -> {
                val templateEnd = getString3(R.string.C_1400_012)
                bind.tvGameContent.text = templateEnd
                return
            }

            showResult -> {

                // Results are keyed by camp. A duplicate camp keeps the last entry, and a missing
                // camp counts as score 0. Example: camp 1 with 1200 and camp 2 with 800 gives
                // isCamp1Win true, while 500 against 500 takes the draw branch.
                val camp2resMap = message.result.associateBy { it.camp }
                val camp1res = camp2resMap[1]
                val camp2res = camp2resMap[2]
                val camp1Score = camp1res?.campscore ?: 0L
                val camp2Score = camp2res?.campscore ?: 0L
                val isCamp1Win = camp1Score > camp2Score
                when {
                    camp1Score == camp2Score -> {
                        val templateDraw = getString3(R.string.C_1400_011)
                        // Both scores are shortened with formatKMUnit and passed to
                        // replaceAllTargets in camp 1, then camp 2 order.
                        bind.tvGameContent.text = templateDraw.replaceAllTargets(
                            camp1Score.formatKMUnit(),
                            camp2Score.formatKMUnit()
                        )
                    }

                    else -> {
                        // The click lambda captures dialog. Each tap therefore dismisses the
                        // dialog from the previous tap on this text before opening a new one.
                        var dialog: PkResultDialog? = null
                        val template = getString3(
                            if (isCamp1Win) R.string.C_1400_009 else R.string.C_1400_010
                        ).replaceAllTargets(
                            camp1Score.formatKMUnit(),
                            camp2Score.formatKMUnit()
                        )
                        val leadTemplate = getString3(R.string.C_1400_013)
                        bind.tvGameContent.text = "$template\n$leadTemplate"
                        bind.tvGameContent.setClickableText(
                            "$leadTemplate"
                        ) {
                            // The dialog shows the winning camp's PKCampInfo. If that camp has no
                            // result entry, the tap does nothing.
                            if (isCamp1Win) {
                                camp1res?.let {
                                    dialog = showPkResult(it, dialog, this, adapter.liveRoomFragment)
                                }
                            } else {
                                camp2res?.let {
                                    dialog = showPkResult(it, dialog, this, adapter.liveRoomFragment)
                                }
                            }
                        }
                        bind.tvGameContent.highlightStrings(
                            strings = arrayOf(
                                "$leadTemplate"
                            ), textColor = getColor(R.color.room_72c)
                        )
                    }
                }
            }

            else -> {
                hideView()
            }
        }
    }

    /**
     * Dismisses the given dialog if present, then builds and shows a new PkResultDialog from the
     * view's context and the fragment. It returns the new dialog so the caller can dismiss it on
     * the next call.
     */
    private fun showPkResult(
        result: PKCampInfo, dialog: PkResultDialog?, view: View, fragment: Fragment
    ): PkResultDialog? {
        val resultDialog = dialog
        resultDialog?.dismiss()
        var dialog1 = resultDialog
        dialog1 = PkResultDialog(result, null, false, view.context, fragment)
        dialog1.show()
        return dialog1
    }

    /**
     * Rocket messages take one of two forms. A new-rocket notice shows the rocket icon, a
     * clickable link line and the mentioned user. Otherwise the icon is hidden and a gift line is
     * shown, with the gift name highlighted and the user mentioned.
     */
    private fun setRocketH5Game(rocketGame: RocketChestChatGame, adapter: RoomChatAdapter) {
        if (rocketGame.isGotNewRocketNotice()) {
            bind.ivGameIcon.showView()
            bind.ivGameIcon.setImageResource(R.drawable.room_chat_rocket_icon)
            val template = getString3(R.string.C_1430_021)
            val name = rocketGame.username + " " + template
            val urlTemplate = getString3(R.string.C_1430_022)
            val content = name + "\n" + urlTemplate
            bind.tvGameContent.text = content
            // The rocket game's H5 URL is looked up at tap time. A null or empty URL shows a toast
            // instead of opening anything. A non-empty URL goes through resolveH5Url before the
            // mediator opens it.
            bind.tvGameContent.setClickableText(urlTemplate) {
                val h5Url = H5Game.Parse.getGameH5Url(GameType.GAME_ROCKET)
                if (h5Url.isNullOrEmpty()) {
                    ToastUtil.showShort(getString3(R.string.room_load_game_failed))
                } else {
                    adapter.liveRoomFragment.getUiControllerMediator().openUrl(
                        with(H5UrlHelper) { h5Url.resolveH5Url() }
                    )
                }
            }
            bind.tvGameContent.highlightStrings(
                strings = arrayOf(urlTemplate),
                textColor = getColor(R.color.room_72c)
            )
            // setAtUsers receives the TextView's current text, which already carries the clickable
            // and highlight styling from the calls above.
            bind.tvGameContent.setAtUsers(
                arrayOf(rocketGame.username to rocketGame.userId), bind.tvGameContent.text
            )
            // Returning here keeps the notice from falling through to the gift-line form below.
            return
        }
        bind.ivGameIcon.hideView()
        bind.tvGameContent.run {
            setTextColor(getColor(R.color.color_4ca))
            // The two replaceX calls turn the template's placeholders into %1$s and %2$s.
            // String.format then places the username first and the gift name second.
            val template = getString3(R.string.C_1430_032).replaceX("%1\$s").replaceX("%2\$s")
            text = String.format(
                template, rocketGame.username, rocketGame.getGiftName()
            )
            highlightStrings(
                strings = arrayOf(rocketGame.getGiftName()),
                textColor = getColor(R.color.room_F9E439)
            )

            setAtUsers(arrayOf(rocketGame.username to rocketGame.userId), text)
        }
    }

    /**
     * Gift scoreboard. A closed board names the first user of userScoreList and adds a link that
     * opens the full list. State 1 announces the starter, and anything else hides the item.
     */
    private fun setScoreboard(scoreboardGame: GiftScoreboardGame, adapter: RoomChatAdapter) {
        showView()
        bind.ivGameIcon.setImageResource(R.drawable.room_chat_gift_scoreboard_icon)
        if (scoreboardGame.isClose()) {
            // first() throws NoSuchElementException on an empty list, so a closed board must carry
            // at least one score entry.
            val sortedUser = scoreboardGame.userScoreList.first()
            val name = sortedUser.name ?: " "
            val uid = sortedUser.userid
            val stopTop = getString3(R.string.C_1390_086).replaceX(name)
            val templateAll = getString3(R.string.C_1390_073)
            val content = stopTop + "\n" + templateAll
            bind.tvGameContent.text = content
            val user = RoomUserModel()
            user.uid = sortedUser.userid
            user.name = sortedUser.name
            user.headPhoto = sortedUser.headPhoto
            bind.tvGameContent.setClickableText(templateAll) {
                // The score list is copied with toMutableList before it is handed to
                // showScoreList.
                RoomFunCenterBridge.showScoreList(
                    adapter.liveRoomFragment.getUiControllerMediator(),
                    scoreboardGame.userScoreList.toMutableList()
                )
            }
            bind.tvGameContent.highlightStrings(
                strings = arrayOf(templateAll),
                textColor = getColor(R.color.room_72c)
            )
            bind.tvGameContent.setAtUsers(arrayOf(name to uid), bind.tvGameContent.text)
            return
        }
        if (scoreboardGame.state == 1) {
            val templateStart = getString3(R.string.C_1390_102)
            val startMsg = scoreboardGame.userName
            bind.tvGameContent.text = templateStart.replaceX(startMsg)
        } else hideView()
    }

    /**
     * Singing messages supply their own styled text. The movement method and transparent highlight
     * let clickable spans in that text respond to taps without a visible highlight.
     */
    private fun setSingingGame(game: SingingGameMessageModel?, adapter: RoomChatAdapter) {
        game ?: return
        bind.run {
            tvGameContent.movementMethod = ClickableMovementMethod.getInstance
            tvGameContent.highlightColor = getColor(R.color.transparent)
            ivGameIcon.visibility = View.VISIBLE
            ivGameIcon.setImageResource(R.drawable.room_chat_singing_icon)
            tvGameContent.setTextColor(Color.WHITE)
            tvGameContent.text = game.getTxtStyle(context, adapter)
        }
    }

    /**
     * Thunder: state 1 names the starter and state 4 shows the mic count. Other states return
     * without touching the icon or text, so the item stays visible from setGame.
     */
    private fun setThunder(thunderGame: ThunderGame, adapter: RoomChatAdapter) {
        showView()
        val state = thunderGame.state
        val isStart = state == 1
        val isEnd = state == 4
        when {
            isStart -> {
                bind.ivGameIcon.setImageResource(R.drawable.room_chat_thunder_icon)
                val templateStart = getString3(R.string.C_1420_081)
                val uname = thunderGame.startName
                bind.tvGameContent.text = templateStart.replaceX(uname)
            }

            isEnd -> {
                bind.ivGameIcon.setImageResource(R.drawable.room_chat_thunder_icon)
                val templateGame = getString3(R.string.C_1420_106)
                val micnum = thunderGame.micnum
                bind.tvGameContent.text = templateGame.replaceX(micnum.toString())
            }

            else -> return
        }
    }

    /**
     * Only the START topic command is rendered. The state is matched to TopicCMD by code, and an
     * unmatched code yields null and takes the empty branch.
     */
    private fun setTopicGame(topicGame: RoomTopicGame, adapter: RoomChatAdapter) {
        bind.run {
            ivGameIcon.setImageResource(R.drawable.room_chat_topic_icon)
            val topicState = TopicCMD.values().firstOrNull { it.code == topicGame.state }
            when (topicState) {
                TopicCMD.START -> {
                    val textTag = topicGame.topicTagName
                    // Tag and topic are joined with a space, and only the tag part is colored
                    // room_color_16DAF8.
                    val textAll = textTag + " " + topicGame.topic
                    bind.tvGameContent.setTextColor(Color.WHITE)
                    bind.tvGameContent.setColorForSubstring(textAll, textTag, getColor(R.color.room_color_16DAF8))
                }

                else -> {}
            }
        }
    }

    /**
     * Shared by the birthday, interview and monster methods. It applies white text, the movement
     * method and transparent highlight for clickable spans, and the model's own styled text.
     */
    private fun setTxtMessage(msg: BaseChatMessageGame, adapter: RoomChatAdapter) {
        bind.run {
            tvGameContent.movementMethod = ClickableMovementMethod.getInstance
            tvGameContent.highlightColor = getColor(R.color.transparent)
            tvGameContent.setTextColor(Color.WHITE)
            tvGameContent.text = msg.getTxtStyle(context, adapter)
        }
    }

    /**
     * Undercover messages hide the icon and use room_color_4EBCA1 text by default. Only Create,
     * GameResult and EndEarly show the icon and switch to white text.
     */
    private fun setUndercoverGame(game: UndercoverGameMessageModel?, adapter: RoomChatAdapter) {
        game ?: return
        bind.run {
            ivGameIcon.visibility = View.GONE
            // The image is set even while the icon is GONE, so the branch below only needs to
            // change visibility.
            ivGameIcon.setImageResource(R.drawable.room_chat_undercover_icon)
            tvGameContent.setTextColor(getColor(R.color.room_color_4EBCA1))
            tvGameContent.movementMethod = ClickableMovementMethod.getInstance
            tvGameContent.highlightColor = getColor(R.color.transparent)

            when (game) {
                is UndercoverGameMessageModel.Create,
                is UndercoverGameMessageModel.GameResult,
                is UndercoverGameMessageModel.EndEarly,
                    -> {
                    ivGameIcon.visibility = View.VISIBLE
                    tvGameContent.setTextColor(Color.WHITE)
                }

                else -> {}
            }

            tvGameContent.text = game.getTxtStyle(context, adapter)
        }
    }

    /**
     * Vote entries. State 1 shows the start line with a clickable link. State 2 with at least one
     * voter lists the voters. Any other case, including state 2 with no voters, hides the item.
     */
    private fun setVoteH5Game(h5Game: ChatItemVoteH5Game, adapter: RoomChatAdapter) {

        val isStarting = h5Game.state == 1
        val hasChoose = h5Game.state == 2
                && h5Game.votersTextList.isNotEmpty()

        bind.run {
            ivGameIcon.setImageResource(R.drawable.room_chat_vote_icon)
            // The icon is top-aligned because the voter list can span many lines.
            ivGameIcon.updateLayoutParams {
                gravity = Gravity.TOP
            }
        }
        when {
            isStarting -> {

                val collectTemplate = getString3(R.string.C_1392_096)
                // XXX and YYY become %s. String.format fills them in order of appearance with the
                // start user's name, then the title, so the name lands in whichever placeholder
                // comes first in the resource.
                val startTemplate = getString3(R.string.C_1393_146)
                    .replace("XXX", "%s")
                    .replace("YYY", "%s")

                val str =
                    String.format(
                        startTemplate, h5Game.startUser?.name ?: "", h5Game.title
                    ) + "\n" + collectTemplate
                bind.tvGameContent.text = str
                bind.tvGameContent.setClickableText(collectTemplate) {
                    RoomFunCenterBridge.loadGameView(adapter.liveRoomFragment.getUiControllerMediator(), h5Game.gameType)
                }
                bind.tvGameContent.highlightStrings(
                    strings = arrayOf(collectTemplate),
                    textColor = getColor(R.color.room_72c)
                )
                return
            }

            hasChoose -> {
                // voteType 1 selects C_1393_050. Both 0 and every other value select C_1393_051.
                val choose = when (h5Game.voteType) {
                    0 -> getString3(R.string.C_1393_051)
                    1 -> getString3(R.string.C_1393_050)
                    else -> getString3(R.string.C_1393_051)
                }

                // An empty title drops the title line, so the text starts with the choice.
                var content = if (h5Game.title.isNotEmpty()) {
                    h5Game.title + "\n" + choose
                } else {
                    choose
                }

                var index = 0
                // The prefix is content plus a newline, and each voter becomes one numbered line.
                // index is incremented before use, so numbering starts at 1. Two voters A and B
                // produce C_1393_161 filled with 1 followed by a space and A, a newline, then
                // C_1393_161 filled with 2 followed by a space and B.
                bind.tvGameContent.text = h5Game.votersTextList.joinToString("\n", content + "\n") {
                    index++
                    var template = getString3(R.string.C_1393_161)
                    template = template.replaceX(index.toString()) + " " + it
                    template
                }
                return
            }


            else -> {
                hideView()
                return
            }
        }
    }

    /**
     * XO chess uses a top-aligned, visible icon and the model's own styled text. It keeps the
     * white text color that setGame set.
     */
    private fun setXOChessGame(chessMessage: XOChessChatMessage, adapter: RoomChatAdapter) {

        bind.ivGameIcon.setVisibility(View.VISIBLE)
        bind.ivGameIcon.setImageResource(R.drawable.room_xo_chess_icon)
        bind.ivGameIcon.updateLayoutParams {
            gravity = Gravity.TOP
        }
        bind.tvGameContent.movementMethod = ClickableMovementMethod.getInstance
        bind.tvGameContent.highlightColor = getColor(R.color.transparent)

        bind.tvGameContent.text = chessMessage.getTxtStyle(context, adapter)
    }

    private fun setYoutubeVideoGame(
        game: YoutubeVideoGameMessageModel?, adapter: RoomChatAdapter
    ) {
        // A null message returns early. Otherwise the video icon and the model's styled text are
        // shown in white.
        game ?: return
        bind.ivGameIcon.visibility = View.VISIBLE
        bind.ivGameIcon.setImageResource(R.drawable.room_chat_video_icon)
        bind.tvGameContent.setTextColor(Color.WHITE)
        bind.tvGameContent.text = game.getTxtStyle(context, adapter)
    }

    /**
     * Entry point for binding one message. The reset comes first because the per-game methods
     * change text color, icon gravity and size, icon image, and the item's visibility, and this
     * view may have shown another message before.
     */
    fun setGame(
        roomChatAdapter: RoomChatAdapter,
        game: IGameType,
    ) {
        bind.tvGameContent.setTextColor(Color.WHITE)
        bind.ivGameIcon.updateLayoutParams {
            // The qualified this sets gravity on this LinearLayout itself. The width and height
            // inside the block go to the icon's layout params, undoing the 36dp size from
            // setMonsterGame.
            this@RoomChatItemGameView.gravity = Gravity.CENTER_VERTICAL
            width = ViewGroup.LayoutParams.WRAP_CONTENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }

        // Clears the image loader's request for the icon and then its drawable, so the icon starts
        // empty before a per-game method sets one.
        ImageLoader.getRequestManager(context).clear(bind.ivGameIcon)
        bind.ivGameIcon.setImageDrawable(null)
        bind.ivGameIcon.showView()
        // Both the icon and the whole item are made visible here, since several per-game methods
        // call hideView for states they do not render.
        showView()
        // The as casts throw ClassCastException if a message's gameType does not match its class.
        // The later branches check with is and leave the reset item unchanged on a mismatch.
        when (game.gameType) {
            GameType.GAME_TOPIC -> setTopicGame(game as RoomTopicGame, roomChatAdapter)
            GameType.GAME_GUESS_WHAT -> setGuessWhatGame(game as ChatGuessWhatMessage, roomChatAdapter)
            GameType.GAME_ROCKET -> setRocketH5Game(game as RocketChestChatGame, roomChatAdapter)
            GameType.GAME_THUNDER -> setThunder(game as ThunderGame, roomChatAdapter)
            // PK covers two model families: PKGame for battles and ChatItemPKGame for cards. Any
            // other class hides the item.
            GameType.GAME_PK -> when (game) {
                is PKGame -> setPKGame(game, roomChatAdapter)

                is ChatItemPKGame -> setPKCards(game, roomChatAdapter)
                else -> hideView()
            }

            GameType.GAME_SCOREBOARD -> setScoreboard(game as GiftScoreboardGame, roomChatAdapter)
            GameType.GAME_CROCODILE_DENTIST -> setCrocodileDentist(
                game as CrocodileDentistGame, roomChatAdapter
            )

            GameType.GAME_FRUIT -> setFruitH5Game(game as ChatItemFruitH5Game, roomChatAdapter)
            GameType.GAME_TREASURE_CHEST -> setChestH5Game(game as ChatItemChestH5Game, roomChatAdapter)
            GameType.GAME_VOTE -> setVoteH5Game(game as ChatItemVoteH5Game, roomChatAdapter)
            GameType.GAME_XO_CHESS -> when (game) {
                is XOChessChatMessage -> setXOChessGame(game, roomChatAdapter)
                else -> {}
            }

            GameType.GAME_UNDERCOVER -> when (game) {
                is UndercoverGameMessageModel -> setUndercoverGame(game, roomChatAdapter)
                else -> {}
            }

            GameType.GAME_SINGING -> when (game) {
                is SingingGameMessageModel -> setSingingGame(game, roomChatAdapter)
                else -> {}
            }

            GameType.GAME_YOUTUBE_VIDEO -> when (game) {
                is YoutubeVideoGameMessageModel -> setYoutubeVideoGame(game, roomChatAdapter)
                else -> {}
            }

            GameType.GAME_BIRTHDAY_PARTY -> when (game) {
                is BirthdayPartyChatMessage -> setBirthdayPartyGame(game, roomChatAdapter)
                else -> {}
            }

            GameType.GAME_MONSTER -> when (game) {
                is MonsterGameMessageModel -> setMonsterGame(game, roomChatAdapter)
                else -> {}
            }

            GameType.GAME_INTERVIEW -> when (game) {
                is InterviewChatMessage -> setInterviewGame(game, roomChatAdapter)
                else -> {}
            }
        }
    }

}
