package com.nortavo.client.share.module.collection

import com.nortavo.client.share.di.ludoPlatform
import com.nortavo.client.share.view.IAnimatable
import com.nortavo.client.share.view.ImageView
import com.nortavo.client.share.view.TextView
import com.norrira.collectionbook.proto.Reward
import com.norrira.collectionbook.proto.RewardType

// 集卡卡牌配置颜色
fun ImageView.configCardBgColor(themeColorTag: Int) {
    // Tags outside 1..10 fall back to the colour of tag 1.
    when (themeColorTag) {
        1 -> setBackgroundColor("#00815E")
        2 -> setBackgroundColor("#8C3599")
        3 -> setBackgroundColor("#A02B68")
        4 -> setBackgroundColor("#0E76B1")
        5 -> setBackgroundColor("#B25218")
        6 -> setBackgroundColor("#5443AF")
        7 -> setBackgroundColor("#AE3637")
        8 -> setBackgroundColor("#0E8045")
        9 -> setBackgroundColor("#097377")
        10 -> setBackgroundColor("#3D47AC")
        else -> setBackgroundColor("#00815E")
    }
}

/**
 * Picks one of four frame assets: the _1 suffix goes with an owned card, _0 with an unowned one.
 */
fun ImageView.configCardFrame(isGold: Boolean, isOwned: Boolean) {
    if (isGold) {
        if (isOwned) {
            setSrc("shared_collection_card_bg_gold_1")
        } else {
            setSrc("shared_collection_card_bg_gold_0")
        }
    } else {
        if (isOwned) {
            setSrc("shared_collection_card_bg_1")
        } else {
            setSrc("shared_collection_card_bg_0")
        }
    }
}

// 集卡名称横幅背景
fun ImageView.configCardNameBg(themeColorTag: Int, isOwned: Boolean) {
    // Unowned cards always get the _0 banner, whatever the tag. Owned cards with an unknown tag
    // fall back to banner 1.
    if (!isOwned) {
        setSrc("shared_card_name_bg_0")
    } else {
        when (themeColorTag) {
            1 -> setSrc("shared_card_name_bg_1")
            2 -> setSrc("shared_card_name_bg_2")
            3 -> setSrc("shared_card_name_bg_3")
            4 -> setSrc("shared_card_name_bg_4")
            5 -> setSrc("shared_card_name_bg_5")
            6 -> setSrc("shared_card_name_bg_6")
            7 -> setSrc("shared_card_name_bg_7")
            8 -> setSrc("shared_card_name_bg_8")
            9 -> setSrc("shared_card_name_bg_9")
            10 -> setSrc("shared_card_name_bg_10")
            else -> setSrc("shared_card_name_bg_1")
        }
    }
}

// 集卡名称描边
fun TextView.configCardNameStrokeColor(themeColorTag: Int, isOwned: Boolean) {
    // Unowned cards and owned cards with a tag outside 1..10 get the same muted stroke.
    if (!isOwned) {
        setStrokeColor("#68857D")
    } else {
        when (themeColorTag) {
            1 -> setStrokeColor("#12543D")
            2 -> setStrokeColor("#711980")
            3 -> setStrokeColor("#80195F")
            4 -> setStrokeColor("#0B4C7E")
            5 -> setStrokeColor("#7E340B")
            6 -> setStrokeColor("#4D21A6")
            7 -> setStrokeColor("#7E0B0B")
            8 -> setStrokeColor("#2A620B")
            9 -> setStrokeColor("#0C5463")
            10 -> setStrokeColor("#212FBF")
            else -> setStrokeColor("#68857D")
        }
    }
}

// 集卡牌星级
fun ImageView.configCardStar(num: Int, isOwned: Boolean) {
    // A num outside 1..5 sets nothing, so the view keeps whatever image it already had.
    if (isOwned) {
        when {
            num == 1 -> setSrc("shared_theme_star_1")
            num == 2 -> setSrc("shared_theme_star_2")
            num == 3 -> setSrc("shared_theme_star_3")
            num == 4 -> setSrc("shared_theme_star_4")
            num == 5 -> setSrc("shared_theme_star_5")
        }
    } else {
        when {
            num == 1 -> setSrc("shared_theme_star_gray_1")
            num == 2 -> setSrc("shared_theme_star_gray_2")
            num == 3 -> setSrc("shared_theme_star_gray_3")
            num == 4 -> setSrc("shared_theme_star_gray_4")
            num == 5 -> setSrc("shared_theme_star_gray_5")
        }
    }
}

/**
 * Tags outside 1..10 fall back to background 1.
 */
fun ImageView.configThemeBg(themeColorTag: Int) {
    when (themeColorTag) {
        1 -> setSrc("shared_collection_theme_bg_1")
        2 -> setSrc("shared_collection_theme_bg_2")
        3 -> setSrc("shared_collection_theme_bg_3")
        4 -> setSrc("shared_collection_theme_bg_4")
        5 -> setSrc("shared_collection_theme_bg_5")
        6 -> setSrc("shared_collection_theme_bg_6")
        7 -> setSrc("shared_collection_theme_bg_7")
        8 -> setSrc("shared_collection_theme_bg_8")
        9 -> setSrc("shared_collection_theme_bg_9")
        10 -> setSrc("shared_collection_theme_bg_10")
        else -> setSrc("shared_collection_theme_bg_1")
    }
}

/**
 * Unlike the other theme helpers, an unknown tag maps to the unsuffixed header asset, not to tag
 * 1.
 */
fun ImageView.configThemeHeaderBg(themeColorTag: Int) {
    when (themeColorTag) {
        1 -> setSrc("shared_theme_header_bg_1")
        2 -> setSrc("shared_theme_header_bg_2")
        3 -> setSrc("shared_theme_header_bg_3")
        4 -> setSrc("shared_theme_header_bg_4")
        5 -> setSrc("shared_theme_header_bg_5")
        6 -> setSrc("shared_theme_header_bg_6")
        7 -> setSrc("shared_theme_header_bg_7")
        8 -> setSrc("shared_theme_header_bg_8")
        9 -> setSrc("shared_theme_header_bg_9")
        10 -> setSrc("shared_theme_header_bg_10")
        else -> setSrc("shared_theme_header_bg")
    }
}

fun ImageView.gameHub(gameId: Int, gameType: Int, gameSortType: Int, isLeft: Boolean) {
    val res = getGameHubRes(gameId, gameType, gameSortType, isLeft)
    // An empty name leaves the current image in place.
    if (res.isNotEmpty()) {
        setSrc(res)
    }
}

fun TextView.gameHubName(gameId: Int, gameType: Int, fName: String? = null) {
    var name = fName
    // A caller-supplied name wins unless it is null or empty. The local lookup covers only a few
    // games.
    if (name.isNullOrEmpty()) {
        name = getGameHubLocalName(gameId, gameType)
    }

    if (name != null) {
        setText(name)
        // The stroke follows gameId, and gameType for 10019, even when the text came from fName.
        when (gameId) {
            10019 -> {
                when (gameType) {
                    5 -> setStrokeColor("#A53B29")
                    6 -> setStrokeColor("#22797A")
                    7 -> setStrokeColor("#293BA5")
                    8 -> setStrokeColor("#9529A5")
                    else -> setStrokeColor("#1265AB")
                }
            }
            10020 -> setStrokeColor("#0F766B")
            10021 -> setStrokeColor("#1265AB")
            10022 -> setStrokeColor("#1265AB")
            10023 -> setStrokeColor("#1265AB")
            10024 -> setStrokeColor("#1265AB")
            10025 -> setStrokeColor("#144B7A")
            10026 -> setStrokeColor("#56308C")
            10027 -> setStrokeColor("#a43335")
            else -> setStrokeColor("#1265AB")
        }
    } else {
        // fallback when no name is available
        setText("G_1520_0368")
        setStrokeColor("#1265AB")
    }

}

/**
 * 从 Reward 的获取通用的道具类型
 */
fun Reward.getCommonRewardType() : Int {
    // Types other than coin, diamond and skin fragment map to 0.
    return when(this.type) {
        RewardType.COIN -> 1
        RewardType.DIAMOND -> 2
        RewardType.SKIN_FRAGMENT -> 13
        else -> 0
    }
}

internal fun getGameHubLocalName(gameId: Int, gameType: Int): String? {
    // Returns null for unlisted games and for 10019 with a gameType outside 5..8, so callers must
    // handle a missing name.
    return when (gameId) {
        10019 -> when (gameType) {
            5 -> ludoPlatform.translateLanguage("G_1492_0153")
            6 -> ludoPlatform.translateLanguage("G_1492_0152")
            7 -> ludoPlatform.translateLanguage("G_1492_0154")
            8 -> ludoPlatform.translateLanguage("G_1500_0032")
            else -> null
        }
        10020 -> ludoPlatform.translateLanguage("G_1340_19")
        10026 -> ludoPlatform.translateLanguage("G_1520_0047")
        10025 -> ludoPlatform.translateLanguage("G_1520_0025")
        else -> null
    }
}

internal fun getGameHubPlaceHolderRes(isLeft: Boolean): String {
    // Arabic layouts are mirrored, so the left and right placeholders swap.
    return if (ludoPlatform.isArLanguage()) {
        if (isLeft) {
            "shared_game_hub_right_placeholder_1" // 阿拉伯更换位置
        } else {
            "shared_game_hub_left_placeholder_1"
        }
    } else {
        if (isLeft) {
            "shared_game_hub_left_placeholder_1"
        } else {
            "shared_game_hub_right_placeholder_1"
        }
    }
}

fun getGameHubRes(gameId: Int, gameType: Int, gameSortType: Int, isLeft: Boolean): String {
    val isLanguageArabic = ludoPlatform.isArLanguage()
    when (gameSortType) {
        // This branch is checked first, so any sort type other than 1 or 2 gets the _0 assets.
        // Type 1 gets per-side assets and type 2 the _2 ones.
        !in 1..2 -> {
            return when (gameId) {
                10019 -> {
                    when (gameType) {
                        5 -> "shared_game_hub_placeholder_0"
                        6 -> "game_hub_jungle_ludo"
                        else -> "shared_game_hub_placeholder_0"
                    }
                }
                else -> "shared_game_hub_placeholder_0"
            }
        }
        1 -> {
            return when (gameId) {
                10019 -> {
                    when (gameType) {
                        7 -> {
                            getGameHubPlaceHolderRes(isLeft)
                        }
                        6 -> {
                            getGameHubPlaceHolderRes(isLeft)
                        }
                        5 -> {
                            getGameHubPlaceHolderRes(isLeft)
                        }
                        8 -> {
                            // Arabic swaps sides here: the left slot shows the _a asset only
                            // outside Arabic.
                            if (isLeft) {
                                if (isLanguageArabic) {
                                    "shared_game_hub_lucky_1"
                                } else {
                                    "shared_game_hub_lucky_a_1"
                                }
                            } else {
                                if (isLanguageArabic) {
                                    "shared_game_hub_lucky_a_1"
                                } else {
                                    "shared_game_hub_lucky_1"
                                }
                            }
                        }
                        else -> getGameHubPlaceHolderRes(isLeft)
                    }
                }
                10020 -> {
                    getGameHubPlaceHolderRes(isLeft)
                }
                10025 -> {
                    // The swap is the reverse of the lucky one: here the left slot shows the _a
                    // asset only in Arabic.
                    if (isLeft) {
                        if (isLanguageArabic) {
                            "shared_game_hub_hopup_a_1"
                        } else {
                            "shared_game_hub_hopup_1"
                        }
                    } else {
                        if (isLanguageArabic) {
                            "shared_game_hub_hopup_1"
                        } else {
                            "shared_game_hub_hopup_a_1"
                        }
                    }
                }
                10026 -> {
                    getGameHubPlaceHolderRes(isLeft)
                }
                else -> getGameHubPlaceHolderRes(isLeft)
            }
        }
        else -> {
            return when (gameId) {
                10019 -> {
                    when (gameType) {
                        5 -> "shared_game_hub_duel_2"
                        6 -> "shared_game_hub_placeholder_2"
                        7 -> "shared_game_hub_night_2"
                        8 -> "shared_game_hub_placeholder_2"
                        else -> "shared_game_hub_placeholder_2"
                    }
                }
                10020 -> "shared_game_hub_snake_2"
                10025 -> "shared_game_hub_placeholder_2"
                10026 -> "shared_game_hub_camelgo_2"
                else -> "shared_game_hub_placeholder_2"
            }
        }
    }
}

fun String.ltr(): String {
    // Empty text is returned as is, without isolate marks.
    if (this.isEmpty()) {
        return this
    }
    // U+2066 and U+2069 are the Unicode left-to-right isolate and pop-isolate marks. They keep the
    // text left-to-right inside surrounding bidirectional text. In Arabic the text is returned
    // unwrapped.
    return if (ludoPlatform.isArLanguage()) {
        this
    } else {
        "\u2066$this\u2069"
    }
}

fun ImageView.showRewards(reward: Reward, showSkinFragment: Boolean = false) {
    when (reward.type) {
        RewardType.COIN -> {
            setUrl("")
            setSrc("shared_icon_gold")
        }
        RewardType.DIAMOND -> {
            setUrl("")
            setSrc("shared_icon_diamond")
        }
        else -> {
            setSrc("")
            // The fragment image is used only when it is requested and the reward is a skin
            // fragment. Otherwise reward.url is used.
            if (showSkinFragment && reward.type == RewardType.SKIN_FRAGMENT) {
                setUrl(reward.fragmentImageUrl)
            } else {
                setUrl(reward.url)
            }
        }
    }
}

/**
 * Views that are not IAnimatable ignore these calls, and the result is null.
 */
fun ImageView.startRotate() = (this as? IAnimatable)?.startRotate()

fun ImageView.stopRotate() = (this as? IAnimatable)?.stopRotate()

fun ImageView.startShake() = (this as? IAnimatable)?.startShake()

fun ImageView.stopShake() = (this as? IAnimatable)?.stopShake()

/** Format remaining time in ms as e.g. "5h 38m", "12m". */
fun Long.toRemainingTime(): String {
    // Zero or negative durations show "0m".
    if (this <= 0L) return "0m"
    // Counts whole minutes, rounded down. For example, 20,280,000 ms is 338 min, giving "5h 38m",
    // and 90,061,000 ms gives "1d 1h 1m".
    val totalMinutes = this / 60_000
    val days = totalMinutes / (24 * 60)
    val hours = (totalMinutes % (24 * 60)) / 60
    val minutes = totalMinutes % 60
    return buildString {
        if (days>0) append("${days}d ")
        if (hours > 0) append("${hours}h ")
        // A zero minute part is written as "1m". So 30,000 ms shows "1m", and 7,200,000 ms shows
        // "2h 1m".
        if (minutes <= 0) {
            append("1m")
        } else {
            append("${minutes}m")
        }
    }
}
