/*
 * Requests a card star chest exchange for the current user and turns the reply into view state.
 * The call runs in the view model scope after a loading dialog is shown. A thrown error, a null
 * reply or a nonzero status yields EXCHANGE_FAILURE, and for the status case a localized tip is
 * toasted. A success state carries the new star balance, rewards built from coins, diamonds and
 * opened packs, and the requested chest id.
 */
package com.nortavo.client.share.module.collection.dialog.star

import com.nortavo.client.share.base.mvvm.BaseViewModel
import com.nortavo.client.share.common.utils.Utils
import com.nortavo.client.share.di.ludoPlatform
import com.nortavo.client.share.model.CommonReward
import com.nortavo.client.share.module.collection.dialog.star.viewModel.StarViewEvent
import com.nortavo.client.share.repository.CollectionRepository
import com.norrira.collectionbook.proto.ExchangeCardStarChestRequest
import com.norrira.collectionbook.proto.RewardType
import kotlinx.coroutines.launch

class CarStarDialogViewModel (var data: CollectionRepository) : BaseViewModel<CarStarDialogViewState> () {
    /**
     * Holds the chest id of the latest call, and the success state reads this field rather than
     * the parameter.
     */
    var reqChestId = 0L

    fun exchangeCardStarChestRequest(chestId: Long) {
        ludoPlatform.loadingDataDialog(true)
        reqChestId = chestId
        scope.launch {
            runCatching {
                // The !! turns a null reply into an exception, so getOrElse handles it like a
                // failed call.
                data.exchangeCardStarChestRequest(ExchangeCardStarChestRequest(Utils.getMe().idx, chestId))!!
            }.getOrElse {
                updateState { copy(currentUpdate = StarViewEvent.EXCHANGE_FAILURE) }
                return@launch
            }.also { resp ->
                if (resp.status == 0) {
                    updateState {
                        copy(
                            currentUpdate = StarViewEvent.EXCHANGE_SUCCESS,
                            starBalance = resp.starBalance,
                            allRewards = resp.rewards.mapNotNull {
                                when (it.type) {
                                    // Coins map to rewardType 1 and diamonds to rewardType 2, and
                                    // mapNotNull drops every other reward type.
                                    RewardType.COIN -> CommonReward(0L, 0, rewardType = 1, rewardCount = it.num)
                                    RewardType.DIAMOND -> CommonReward(0L, 0, rewardType = 2, rewardCount = it.num)
                                    else -> null
                                }
                            } + resp.packResults.map {
                                // Each opened pack becomes one type-1000 reward with count 1 that
                                // carries its pack result, so two coin rewards and one pack give
                                // three entries, with the pack last.
                                CommonReward(it.packId, 0, rewardType = 1000, rewardCount = 1, cardPacketReward = it)
                            },
                            // true when any opened pack yielded star points
                            isContainCardStar = resp.packResults.any {
                                it.resultCards.any { it.gainedStarPoint > 0 }
                            },
                            chestId = reqChestId
                        )
                    }
                } else {
                    (if (ludoPlatform.isArLanguage()) resp.arTips else resp.tips).apply {
                        if (isNotEmpty()) {
                            ludoPlatform.toast(this)
                        }
                    }
                    updateState { copy(currentUpdate = StarViewEvent.EXCHANGE_FAILURE) }
                }
            }
        }
    }

    override fun initialViewState(): CarStarDialogViewState = CarStarDialogViewState(
        currentUpdate = StarViewEvent.INIT,
        starBalance = 0,
        allRewards = emptyList()
    )
}
