/*
 * Pairs an AdditionalModel, a launch flag plus version number, with RoomGiftVideo entries.
 */
package com.norrira.ludochat.model

import com.norrira.games.common.db.model.RoomGiftVideo

data class RoomVideoGiftModel(val propSfxStatus: AdditionalModel, val propSfxList: List<RoomGiftVideo>) {

    class AdditionalModel(val isLaunchDownload: Boolean, val propVersion: Int)
}
