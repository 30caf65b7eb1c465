/*
 * Builds the gift panel UI model from already-fetched gift groups, unlock statuses and an optional
 * gift box reply, passing all three through unchanged. The only extra work is a one-line
 * diagnostic summary, logged under the GiftViewModel tag before the model is returned.
 */
package com.norrira.ludochat.view_model

import com.raldelor.logtools.LogTools
import com.norrira.ludochat.model.GiftConfigModel
import com.norrira.ludochat.model.GiftGroupModel
import com.norrira.ludochat.model.GiftUIModel
import com.norrira.ludochat.model.GiftUnlockStatus
import com.norrira.proto.GiftBoxResourceReply

/**
 * Combines the gift groups, the unlock status list and the gift box
 * resource reply into a single [GiftUIModel], logging the input sizes.
 */
suspend fun combineGiftWithBox(
    giftGroupModelList: List<GiftGroupModel<GiftConfigModel>>,
    unlockGiftConfigList: List<GiftUnlockStatus>,
    giftBoxRes: GiftBoxResourceReply?,
): GiftUIModel {
    // The summary is built inside a lambda handed to the logger, so describeGiftState is called
    // from there rather than directly here.
    LogTools.logDebug("GiftViewModel") {
        describeGiftState(giftGroupModelList, unlockGiftConfigList, giftBoxRes)
    }
    return GiftUIModel(
        giftGroupModelList,
        unlockGiftConfigList,
        giftBoxRes,
    )
}

private fun describeGiftState(
    giftGroupModelList: List<GiftGroupModel<GiftConfigModel>>,
    unlockGiftConfigList: List<GiftUnlockStatus>,
    giftBoxRes: GiftBoxResourceReply?,
): String {
    // Example: three groups, no unlock entries and a null reply give
    // giftGroupModelList:3,unlockGiftConfigList:0,giftBoxRes is null:true.
    return buildString {
        append("giftGroupModelList:")
        append(giftGroupModelList.size)
        append(",unlockGiftConfigList:")
        append(unlockGiftConfigList.size)
        append(",giftBoxRes is null:")
        append(giftBoxRes == null)
    }
}
