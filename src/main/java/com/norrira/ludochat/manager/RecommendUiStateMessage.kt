/*
 * Builds a lazily formatted message for showHotRecommendUi: needRecommendUi and roomLoginModel are
 * read on each invoke, while remainingTimeTemporary is fixed at construction.
 */
package com.norrira.ludochat.manager

import com.norrira.ludochat.model.RoomLoginModel

private class RecommendUiStateMessage(
    private val needRecommendUi: () -> Boolean,
    private val remainingTimeTemporary: Int,
    private val roomLoginModel: () -> RoomLoginModel?
) : () -> String {
    override fun invoke(): String = "showHotRecommendUi needRecommendUi:${needRecommendUi()} remainingTimeTemporary:$remainingTimeTemporary roomLoginModel:${roomLoginModel()}"
}
