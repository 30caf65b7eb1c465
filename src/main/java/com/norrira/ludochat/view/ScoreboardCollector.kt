/*
 * Collector applying scoreboard Triples of show flag, uid and gift score to an ItemMicView. It
 * logs each value first.
 */
package com.norrira.ludochat.view

import com.raldelor.logtools.LogTools
import com.norrira.ludochat.ext_fun.hideView

import kotlinx.coroutines.flow.FlowCollector

class ScoreboardCollector(private val itemMicView: ItemMicView) :
    FlowCollector<Triple<Boolean, Long, Long>> {

    override suspend fun emit(value: Triple<Boolean, Long, Long>) {
        LogTools.logError("giftScoreboardStateFlow") { "collectLatest $value" }
        // The enable flag is read on every emission. While it is off, incoming scores are ignored
        // and the score group is hidden.
        if (itemMicView.currentEnableScoreboard) {
            itemMicView.setUserScore(value.isShowAnimal, value.uid, value.giftScore)
        } else {
            itemMicView.bind.scoreViewGroup.hideView()
        }
    }
}
