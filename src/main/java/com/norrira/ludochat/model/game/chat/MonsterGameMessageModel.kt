/*
 * Defines the chat messages posted during the monster game. Each subclass passes a monster image
 * URL up as iconUrl and builds its text from a string resource, filling placeholders with the
 * user's name and the monster name in the active language.
 */
package com.norrira.ludochat.model.game.chat

import android.content.Context
import com.norrira.ludochat.ext_fun.getString3

import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.replaceLiteral
import com.norrira.ludochat.ext_fun.replaceLiterals
import com.norrira.ludochat.model.MessageUser
import com.norrira.ludochat.model.game.Game

/**
 * The private constructor means only the four nested cases can extend this class, and every one is
 * tagged as GAME_MONSTER.
 */
sealed class MonsterGameMessageModel private constructor(
    val iconUrl: String,
) : BaseChatMessageGame(Game.GameType.GAME_MONSTER) {

    data class Summoned(
        val user: MessageUser,
        val monsterEnName: String,
        val monsterArName: String,
        val monsterPhoto: String,
    ) : MonsterGameMessageModel(monsterPhoto) {
        override fun buildBaseSpannable(context: Context): CharSequence {
            // Fills two placeholders in order: first the summoning user's name, then the localized
            // monster name.
            return getString3(R.string.C_1520_0099)
                .replaceLiterals(user.name, localizedMonsterName(monsterEnName, monsterArName))
        }
    }

    data class Defeated(
        val monsterEnName: String,
        val monsterArName: String,
        val monsterPhoto: String,
    ) : MonsterGameMessageModel(monsterPhoto) {
        override fun buildBaseSpannable(context: Context): CharSequence {
            // Only one placeholder is filled here, the monster name, because a defeat message
            // carries no user.
            return getString3(R.string.C_1520_0100)
                .replaceLiteral(localizedMonsterName(monsterEnName, monsterArName))
        }
    }

    class RewardGranted(monsterPhoto: String) : MonsterGameMessageModel(monsterPhoto) {
        override fun buildBaseSpannable(context: Context): CharSequence {
            return getString3(R.string.C_1520_0101)
        }
    }

    class RoundEnded(monsterPhoto: String) : MonsterGameMessageModel(monsterPhoto) {
        override fun buildBaseSpannable(context: Context): CharSequence {
            return getString3(R.string.C_1520_0246)
        }
    }
}
