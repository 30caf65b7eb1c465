/*
 * Carries a box id, a message id and its list of DiamondView gifts.
 */
package com.norrira.ludochat.model.pelnovel

import com.norrira.proto.DiamondView

data class PelnoVelResultModel(val boxId: Int, val msgId: String, val giftList: List<DiamondView>)
