/*
 * Maps each fun-center prop to a numeric type, an icon and, for some props, a room game type, and
 * handles mutual exclusion between games. Entries that override getConflictingGames list the game
 * types that cannot run alongside theirs. getIconRes and areAnyConflictingGamesOpen query
 * GameManager with that list to pick a gray icon, and showGameConflictTip walks the same list to
 * toast the already-open tip for a found game. Missing configuration (game type, gray icon,
 * conflict list or tip text) throws only while FeatureFlags.isEnabled() is true; otherwise the
 * code falls back to the active icon, a null game type or doing nothing.
 */
package com.norrira.ludochat.model.props

import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.ext_fun.FeatureFlags
import com.norrira.ludochat.manager.GameManager
import com.norrira.ludochat.model.game.Game
import tracking.ToastUtil

/**
 * type is the prop's numeric id. iconInactive and configuredGameType default to null, so entries
 * such as GAME_DICE carry only an active icon and no game type. A constant's name need not match
 * its game type; for example, GAME_ROCKET_CHEST pairs with Game.GameType.GAME_ROCKET.
 */
@Suppress("ImplicitNullableNothingType")
enum class PropsType(val type: Int, private val iconActive: Int, private val iconInactive: Int? = null, private val configuredGameType: Game.GameType? = null) {
    GAME_DICE(4, R.drawable.room_fun_center_dice_icon),
    GAME_LUCKY_NUMBER(5, R.drawable.room_fun_center_lucky_number_icon),
    GAME_TIMING(7, R.drawable.room_fun_center_timing_icon),
    /**
     * Every entry that overrides getConflictingGames also supplies both a gray icon and a game
     * type, so getIconRes and getGameType never throw for these entries.
     */
    GAME_FRUIT(8, R.drawable.room_funcenter_fruit_icon, R.drawable.room_funcenter_fruit_gray_icon, Game.GameType.GAME_FRUIT) {
        // 互斥的游戏类型
        override fun getConflictingGames(): Array<Game.GameType> {
            // Conflict lists are set per entry, so exclusion is mutual only where both sides name
            // each other, as GAME_FRUIT and GAME_UNDERCOVER do.
            return arrayOf(
                Game.GameType.GAME_UNDERCOVER,
            )
        }
    },
    GAME_TREASURE_CHEST(10, R.drawable.room_fun_center_treasure_chest, configuredGameType= Game.GameType.GAME_TREASURE_CHEST),
    GAME_VOTE(11, R.drawable.room_fun_center_vote_icon, configuredGameType= Game.GameType.GAME_VOTE),
    GAME_OTHER(13, R.drawable.room_fun_center_other_icon),
    GAME_EVENT_NOTICE(14, R.drawable.room_event_notice_icon),
    GAME_LOTTERY(15, R.drawable.room_lottery_icon),
    GAME_GIFT_SCOREBOARD(16, R.drawable.room_fun_gift_scoreboard_icon, R.drawable.room_fun_gift_scoreboard_gray_icon, Game.GameType.GAME_SCOREBOARD) {
        // 互斥的游戏类型
        override fun getConflictingGames(): Array<Game.GameType> {
            // Other entries refer to this prop through Game.GameType.GAME_SCOREBOARD, not through
            // the PropsType name GAME_GIFT_SCOREBOARD.
            return arrayOf(
                Game.GameType.GAME_PK,
                Game.GameType.GAME_UNDERCOVER,
                Game.GameType.GAME_SINGING,
                Game.GameType.GAME_YOUTUBE_VIDEO,
                Game.GameType.GAME_BIRTHDAY_PARTY,
                Game.GameType.GAME_INTERVIEW,
            )
        }
    },
    GAME_CROCODILE_DENTIST(17, R.drawable.room_crocodile_dentist_icon, configuredGameType= Game.GameType.GAME_CROCODILE_DENTIST),
    GAME_PK(18, R.drawable.room_fun_pk_icon, R.drawable.room_fun_pk_gray_icon, Game.GameType.GAME_PK) {
        // 互斥的游戏类型
        override fun getConflictingGames(): Array<Game.GameType> {
            // Besides the games GAME_GIFT_SCOREBOARD blocks, GAME_PK also blocks GAME_THUNDER and
            // GAME_GUESS_WHAT.
            return arrayOf(
                Game.GameType.GAME_SCOREBOARD,
                Game.GameType.GAME_THUNDER,
                Game.GameType.GAME_GUESS_WHAT,
                Game.GameType.GAME_UNDERCOVER,
                Game.GameType.GAME_SINGING,
                Game.GameType.GAME_YOUTUBE_VIDEO,
                Game.GameType.GAME_BIRTHDAY_PARTY,
                Game.GameType.GAME_INTERVIEW,
            )
        }
    },
    GAME_THUNDER(20, R.drawable.room_fun_thunder_icon, R.drawable.room_fun_thunder_gray_icon, Game.GameType.GAME_THUNDER) {
        // 互斥的游戏类型
        override fun getConflictingGames(): Array<Game.GameType> {
            return arrayOf(
                Game.GameType.GAME_PK,
                Game.GameType.GAME_UNDERCOVER,
                Game.GameType.GAME_SINGING,
                Game.GameType.GAME_YOUTUBE_VIDEO,
                Game.GameType.GAME_BIRTHDAY_PARTY,
                Game.GameType.GAME_INTERVIEW,
            )
        }
    },
    GAME_ROCKET_CHEST(21, R.drawable.room_fun_center_rocket_chest_icon, configuredGameType= Game.GameType.GAME_ROCKET),
    GAME_BALL(22, R.drawable.room_fun_center_ball_icon),
    GAME_XO_CHESS(23, R.drawable.room_fun_xo_chess_icon, configuredGameType= Game.GameType.GAME_XO_CHESS),
    GAME_MUSIC(24, R.drawable.room_fun_center_music),
    GAME_GUESS_WHAT(25,  R.drawable.room_fun_guess_what_icon, R.drawable.room_fun_guess_what_gray_icon, Game.GameType.GAME_GUESS_WHAT) {
        // 互斥的游戏类型
        override fun getConflictingGames(): Array<Game.GameType> {
            return arrayOf(
                Game.GameType.GAME_PK,
                Game.GameType.GAME_UNDERCOVER,
                Game.GameType.GAME_SINGING,
                Game.GameType.GAME_YOUTUBE_VIDEO,
                Game.GameType.GAME_BIRTHDAY_PARTY,
                Game.GameType.GAME_INTERVIEW,
            )
        }
    },
    GAME_TOPIC(26, R.drawable.room_fun_center_topic_icon, configuredGameType= Game.GameType.GAME_TOPIC),
    GAME_UNDERCOVER(27,  R.drawable.room_fun_center_undercover, R.drawable.room_fun_center_gray_undercover, Game.GameType.GAME_UNDERCOVER) {
        // 互斥的游戏类型
        override fun getConflictingGames(): Array<Game.GameType> {
            // GAME_UNDERCOVER names all nine other exclusive game types, including GAME_FRUIT,
            // which no other list contains.
            return arrayOf(
                Game.GameType.GAME_PK,
                Game.GameType.GAME_SCOREBOARD,
                Game.GameType.GAME_THUNDER,
                Game.GameType.GAME_GUESS_WHAT,
                Game.GameType.GAME_FRUIT,
                Game.GameType.GAME_SINGING,
                Game.GameType.GAME_YOUTUBE_VIDEO,
                Game.GameType.GAME_BIRTHDAY_PARTY,
                Game.GameType.GAME_INTERVIEW,
            )
        }
    },
    ACTIVITY_AI_LYRICS(28, R.drawable.room_fun_center_activity_ai_lyrics),
    MORE_PROPS(29, R.drawable.room_fun_center_more),
    GIFT_RED_PACKET(30, R.drawable.room_fun_gift_red_packet),
    GAME_SINGING(31,  R.drawable.room_fun_singing, R.drawable.room_fun_singing_gray, Game.GameType.GAME_SINGING) {
        // 互斥的游戏类型
        override fun getConflictingGames(): Array<Game.GameType> {
            return arrayOf(
                Game.GameType.GAME_PK,
                Game.GameType.GAME_SCOREBOARD,
                Game.GameType.GAME_GUESS_WHAT,
                Game.GameType.GAME_UNDERCOVER,
                Game.GameType.GAME_THUNDER,
                Game.GameType.GAME_YOUTUBE_VIDEO,
                Game.GameType.GAME_BIRTHDAY_PARTY,
                Game.GameType.GAME_INTERVIEW,
            )
        }
    },
    GAME_YOUTUBE_VIDEO(32,  R.drawable.room_fun_video, R.drawable.room_fun_video_gray, Game.GameType.GAME_YOUTUBE_VIDEO) {
        // 互斥的游戏类型
        override fun getConflictingGames(): Array<Game.GameType> {
            return arrayOf(
                Game.GameType.GAME_SCOREBOARD,
                Game.GameType.GAME_PK,
                Game.GameType.GAME_GUESS_WHAT,
                Game.GameType.GAME_UNDERCOVER,
                Game.GameType.GAME_THUNDER,
                Game.GameType.GAME_SINGING,
                Game.GameType.GAME_BIRTHDAY_PARTY,
                Game.GameType.GAME_INTERVIEW,
            )
        }
    },
    GAME_BIRTHDAY_PARTY(33,  R.drawable.room_fun_birthday_icon, R.drawable.room_fun_birthday_gray_icon, Game.GameType.GAME_BIRTHDAY_PARTY){
        // 互斥的游戏类型
        override fun getConflictingGames(): Array<Game.GameType> {
            return arrayOf(
                Game.GameType.GAME_PK,
                Game.GameType.GAME_SCOREBOARD,
                Game.GameType.GAME_GUESS_WHAT,
                Game.GameType.GAME_UNDERCOVER,
                Game.GameType.GAME_THUNDER,
                Game.GameType.GAME_SINGING,
                Game.GameType.GAME_YOUTUBE_VIDEO,
                Game.GameType.GAME_INTERVIEW,
            )
        }
    },
    GAME_INTERVIEW(34,  R.drawable.room_fun_interview_icon, R.drawable.room_fun_interview_gray_icon, Game.GameType.GAME_INTERVIEW){
        // 互斥的游戏类型
        override fun getConflictingGames(): Array<Game.GameType> {
            return arrayOf(
                Game.GameType.GAME_PK,
                Game.GameType.GAME_SCOREBOARD,
                Game.GameType.GAME_GUESS_WHAT,
                Game.GameType.GAME_UNDERCOVER,
                Game.GameType.GAME_THUNDER,
                Game.GameType.GAME_SINGING,
                Game.GameType.GAME_YOUTUBE_VIDEO,
                Game.GameType.GAME_BIRTHDAY_PARTY,
            )
        }
    },
    /**
     * The semicolon ends the constant list so the enum can declare members below it.
     */
    ;

    /**
     * 有互斥游戏开启时返回灰色图标，否则返回正常图标
     */
    open fun getIconRes(): Int {
        // 显示灰色不可点
        if (areAnyConflictingGamesOpen()) {
            // With the flag on, an entry drawn as blocked but lacking a gray icon fails fast with
            // IllegalArgumentException. With the flag off, the Elvis below falls back to the
            // active icon.
            if (FeatureFlags.isEnabled()) {
                requireNotNull(iconInactive) { "道具类型 PropsType ${this.name} 没有配置灰色图标资源" }
            }
            // Example: for GAME_FRUIT, if GameManager reports GAME_UNDERCOVER as present, the gray
            // fruit icon is returned.
            return iconInactive ?: iconActive
        } else {
            // Entries without a conflict list, such as GAME_DICE, always land here and get their
            // active icon.
            return iconActive
        }
    }

    // 互斥游戏是否显示提示
    fun showGameConflictTip() {
        // 当前要开启的游戏需要检查的可能互斥的游戏列表
        val conflictGameTypeArr = checkConflictingGamesConfig()

        // 显示已选择游戏的提示
        if (conflictGameTypeArr.isNullOrEmpty()) return

        // Spreads the array into the vararg parameter. This is reached only for entries with a
        // non-empty list, so entries like GAME_DICE return silently when the flag is off and throw
        // from checkConflictingGamesConfig when it is on.
        showGamesAlreadyOpenTips(*conflictGameTypeArr)
    }

    /**
     * 是否可以开启当前道具所代表的游戏
     *
     * 结果为true表示【可以打开当前道具对应的游戏】
     */
    fun areAllConflictingGamesClosed(): Boolean {
        // Returns true without calling GameManager when the entry's conflict list is null or
        // empty. Otherwise the answer is whatever GameManager.hasAllGames returns for the spread
        // list.
        return getConflictingGames().takeIf { !it.isNullOrEmpty() }?.let { GameManager.hasAllGames(*it) } ?: true
    }

    /**
     * Must be inline with a reified T so T::class is available at runtime. Returns null when the
     * entry has no game type and the flag is off; otherwise it returns what GameManager.getGame
     * gives for that type and class.
     */
    inline fun <reified T : Game> getGame(): T? {
        return getGameType()?.let { GameManager.getGame(it, T::class) }
    }

    // 能开启的游戏类型
    fun getGameType(): Game.GameType? {
        // With the flag on, entries without a game type, such as GAME_DICE or MORE_PROPS, throw
        // IllegalArgumentException here, and so does getGame for them.
        if (FeatureFlags.isEnabled()) {
            requireNotNull(configuredGameType) { "道具类型 PropsType ${this.name} 没有配置参数：游戏类型gameType->${configuredGameType}" }
        }
        return configuredGameType
    }

    // 当前游戏开启时，需要互斥检测的游戏列表
    open fun getConflictingGames(): Array<Game.GameType>? = null

    /**
     * 非空数组才去调用【GameManager.hasAnyGame(...)】从而判断是否存在互斥告诉显示颜色
     * 普通游戏逻辑是开启游戏时,需要检测【互斥】的游戏列表有无任一存在
     */
    private fun areAnyConflictingGamesOpen(): Boolean {
        // 当前要开启的游戏需要检查的可能互斥的游戏列表
        val conflictGameTypeArr = getConflictingGames()
        // Null and empty lists short-circuit to false, so only overriding entries can ever be
        // drawn gray.
        return conflictGameTypeArr.takeIf { !it.isNullOrEmpty() }?.let { GameManager.hasAnyGame(*it) } ?: false
    }

    // 必须配置互斥的游戏类型
    private fun checkConflictingGamesConfig(): Array<Game.GameType>? {
        // 当前要开启的游戏需要检查的可能互斥的游戏列表
        val conflictGameTypeArr = getConflictingGames()

        // 要求配置【互斥开关检测GameType】和【游戏状态checking给出弱提示的GameType】,不为空数组
        if (FeatureFlags.isEnabled() && conflictGameTypeArr.isNullOrEmpty()) {
            // Entries without an override reach this whenever the flag is on, so in that mode
            // showGameConflictTip works only for the ten exclusive entries.
            throw IllegalArgumentException("道具类型 PropsType ${this.name} 没有配置互斥的游戏类型")
        }

        return conflictGameTypeArr
    }

    private fun showGamesAlreadyOpenTips(vararg gameTypes: Game.GameType) {
        if (FeatureFlags.isEnabled()) {
            // Collects every listed type whose tip resource is null, so a single exception names
            // all of them, comma-joined.
            val noTipsList = mutableListOf<Game.GameType>()
            for (gameType in gameTypes) {
                if (getAlreadyOpenTipsRes(gameType) == null) {
                    noTipsList.add(gameType)
                }
            }
            if (noTipsList.isNotEmpty()) {
                throw IllegalArgumentException("游戏类型 GameType ${noTipsList.joinToString(",") { it.name }} 没有配置已开启提示文案")
            }
        }

        // 提示已开启的游戏
        GameManager.findGameAs(arrayOf(*gameTypes)) { findTypes ->
            // 游戏已开启的提示文案（可能为空），下面有个非空保护
            val alreadyOpenTipsRes = getAlreadyOpenTipsRes(findTypes)
            // findGameAs hands this lambda a game type. The tip is looked up again because, with
            // the flag off, a type may map to null, and then nothing is shown.
            if (alreadyOpenTipsRes != null) {
                // getString3 returns a nullable value; when it is null no toast appears and the
                // lambda yields null.
                getString3(alreadyOpenTipsRes)?.also {
                    ToastUtil.showShort(it)
                }
            } else null
        }
    }

    /**
     * 互斥开关游戏已开启的提示文案
     */
    private fun getAlreadyOpenTipsRes(open1: Game.GameType): Int? {
        // An exhaustive when over Game.GameType with no else branch, so adding a game type fails
        // compilation until it gets a branch here. Null means the type has no already-open tip.
        return when (open1) {
            Game.GameType.GAME_FRUIT -> R.string.C_1490_0108
            Game.GameType.GAME_TREASURE_CHEST -> null
            Game.GameType.GAME_VOTE -> null
            Game.GameType.GAME_SCOREBOARD -> R.string.C_1490_0015
            Game.GameType.GAME_CROCODILE_DENTIST -> null
            Game.GameType.GAME_PK -> R.string.C_1490_0013
            Game.GameType.GAME_THUNDER -> R.string.C_1490_0014
            Game.GameType.GAME_ROCKET -> null
            Game.GameType.GAME_XO_CHESS -> null
            Game.GameType.GAME_GUESS_WHAT -> R.string.C_1490_0016
            Game.GameType.GAME_TOPIC -> null
            Game.GameType.GAME_UNDERCOVER -> R.string.C_1490_0012
            Game.GameType.GAME_SINGING -> R.string.C_1500_0067 // KaraokeSingingAlreadyOpenTips
            Game.GameType.GAME_YOUTUBE_VIDEO -> R.string.C_1510_0039 // YoutubeVideoAlreadyOpenTips
            Game.GameType.GAME_BIRTHDAY_PARTY -> R.string.C_1510_0045 // BirthdayPartyAlreadyOpenTips
            Game.GameType.GAME_MONSTER -> null
            Game.GameType.GAME_INTERVIEW -> R.string.C_1520_0133 //InterviewAlreadyOpenTips
        }
    }
}
