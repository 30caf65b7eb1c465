/*
 * Adapts a Boolean collector so that each incoming gift-box model is replaced by GiftConfigModel's
 * readiness result for its gift id, gift type and effects type.
 */
package com.norrira.ludochat.view.h5

import com.norrira.ludochat.model.GiftConfigModel
import com.norrira.ludochat.model.H5GiftBoxModel

import kotlinx.coroutines.flow.FlowCollector

class GiftBoxReadyCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<H5GiftBoxModel> {
    override suspend fun emit(value: H5GiftBoxModel) {
        collector.emit( GiftConfigModel.checkGiftEffectIsReady(value.giftId, value.giftType, value.effectsType, 2))
    }
}
