package com.norrira.ludochat.ui.activity

import com.norrira.ludochat.model.game.RocketChestGame
import com.norrira.ludochat.view.svga.RocketChestSVGAView

// 将 setGameInfo 作为挂起函数引用，供游戏数据流收集使用
private fun rocketChestGameInfoSetter(view: RocketChestSVGAView): suspend (RocketChestGame) -> Unit =
    view::setGameInfo
