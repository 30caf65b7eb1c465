/*
 * Turns a level limit into a short toast naming the minimum level needed, with separate wording
 * for the interview game.
 */
@file:JvmName("GameLevelLimitKt")

package com.norrira.ludochat.model.game.cmd

import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.ext_fun.PlaceholderRegexes
import com.norrira.ludochat.ext_fun.RegexReplaceRule
import com.norrira.ludochat.ext_fun.replaceRules
import com.norrira.ludochat.model.game.Game
import com.norrira.proto.LevelLimit

import tracking.ToastUtil

/**
 * 处理 LevelLimit 逻辑
 */
fun gameLevelLimit(levelLimit: LevelLimit) {
    val minLevel = levelLimit.minLevel
    ToastUtil.showShort(
        if (levelLimit.type == Game.GameType.GAME_INTERVIEW.gameCode) {
            getString3(R.string.C_1520_0128)
                .replaceRules(RegexReplaceRule(PlaceholderRegexes.xxxRegex, minLevel.toString()))
        } else {
            getString3(R.string.C_1520_0208)
                .replaceRules(RegexReplaceRule(PlaceholderRegexes.xxxRegex, minLevel.toString()))
        }
    )
}
