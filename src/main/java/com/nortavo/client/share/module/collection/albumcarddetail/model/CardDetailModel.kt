/*
 * Keeps the card detail view state and updates it from a server lookup of the card's new flag and
 * from the outcomes of the send and request dialogs. getAlbumConfigInfo runs the lookup in the
 * view model scope. Each dialog callback posts a collection refresh event and then adjusts the
 * state. Local storage keys join the given key with the current user idx and the season id.
 */
package com.nortavo.client.share.module.collection.albumcarddetail.model

import com.nortavo.client.share.LudoShareUnit
import com.nortavo.client.share.base.eventbus.EventConst
import com.nortavo.client.share.base.eventbus.sendEvent
import com.nortavo.client.share.base.mvvm.BaseViewModel
import com.nortavo.client.share.base.page.IPage
import com.nortavo.client.share.common.utils.Utils
import com.nortavo.client.share.di.ludoPlatform
import com.nortavo.client.share.module.collection.CollectionGlobalConfig
import com.nortavo.client.share.module.collection.albumcarddetail.dialog.CardDetailInfoState
import com.nortavo.client.share.module.collection.albumcarddetail.dialog.CardDetailState
import com.nortavo.client.share.module.collection.dialog.send.CollectionSendListDialog
import com.nortavo.client.share.repository.CollectionRepository
import kotlinx.coroutines.launch

class CardDetailModel(var data: CollectionRepository) : BaseViewModel<CardDetailState>() {
    override fun initialViewState(): CardDetailState {
        return CardDetailState()
    }

    fun getAlbumConfigInfo(info: CardDetailInfoState) {
        scope.launch {
            // A thrown lookup becomes null and leaves the state unchanged; a null cardState sets
            // isNew to false.
            val card = runCatching {
                data.getAlbumState(Utils.getMe().idx, info.card.cardId)
            }.getOrNull()
            if (card != null) {
                val cardState = card.cardState
                updateState {
                    // If detailInfo is null, it stays null and nothing is updated.
                    copy(detailInfo = detailInfo?.copy(isNew = cardState?.isNew ?: false))
                }
            }
        }
    }

    fun saveLocalInfo(key: String, value: Any?) {
        runCatching {
            // Example: key "a", user idx 5 and seasonId 3 give "a_53"; with no season config the
            // key ends in "null". Save errors are swallowed.
            ludoPlatform.saveInfo("${key}_${ludoPlatform.getMe().idx}${CollectionGlobalConfig.seasonConfig?.seasonId}", value)
        }
    }

    /**
     * Returns defaultValue when the read throws or yields null.
     */
    fun getLocalInfo(key: String, defaultValue: Any? = null) = runCatching {
        ludoPlatform.getInfo("${key}_${ludoPlatform.getMe().idx}${CollectionGlobalConfig.seasonConfig?.seasonId}", defaultValue)
    }.getOrNull() ?: defaultValue

    fun sendRequest(info: CardDetailInfoState, page : IPage?) {
        CollectionSendListDialog(true, page, info.card) {
            sendEvent(EventConst.REFRESH_USER_COLLECTION)
            // Each successful send lowers the duplicate count and both the daily and monthly gift
            // allowances by one, with no floor at zero.
            updateState { copy(detailInfo = detailInfo?.copy(duplicateCount = detailInfo.duplicateCount - 1, giftDailyRemain = detailInfo.giftDailyRemain - 1, giftMonthlyRemain = detailInfo.giftMonthlyRemain - 1)) }
        }.show()
    }

    fun requestRequest(info: CardDetailInfoState,page : IPage?) {
        CollectionSendListDialog(false, page, info.card) {
            sendEvent(EventConst.REFRESH_USER_COLLECTION)
            // The cooldown end comes from server time, not device time.
            val nextGetRequestTs = getNextDaySixAmTimestamp()
            updateState { copy(detailInfo=detailInfo?.copy(wishCooldownEnd=nextGetRequestTs)) }
        }.show()
    }

    private fun getNextDaySixAmTimestamp(): Long {
        val serverTime = LudoShareUnit.platformImpl.getServerTime()
        return ludoPlatform.getTimeFor(serverTime, 6)
    }
}
