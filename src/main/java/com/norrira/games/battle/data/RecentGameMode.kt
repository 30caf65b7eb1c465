/*
 * Holds one recent game mode's id, stake, player count, type and magic flag; the extension
 * properties turn the stake and player count into display text.
 */
package com.norrira.games.battle.data

import com.norrira.games.common.ext.getString2
import com.norrira.games.common.ext.getStringReplaced
import com.example.battle.R
import app.util2.FormatUtils

data class RecentGameMode(
    val gameId: Int,
    var money: Int,
    val number: Int,
    val gameType: String,
    val isMagic: Boolean
)

val RecentGameMode.formatMoney: String
    get() = FormatUtils.formatCount(money.toLong())

/**
 * Counts -1 and -2 map to one fixed string; 2 or 4 replace the "xxx" placeholder with the count;
 * other counts give an empty string.
 */
val RecentGameMode.formatPlayers
    get() = when (this.number) {
        -2, -1 -> {
            getString2(R.string.G_1500_0113)
        }

        2, 4 -> {
            getStringReplaced(R.string.G_1500_0114, "xxx", number.toString())
        }

        else -> ""
    }
