/*
 * Shows the star chest dialog, which lists the season's chest configs through StarChestBoxAdapter,
 * shows the star balance and reacts to exchange results from CarStarDialogViewModel. The chest
 * list is read once at construction and currentStarNum is read in onCreated, so both must be ready
 * before the dialog is created. updateUI handles only exchange success and failure, and both clear
 * the adapter's isExchanging flag. A success with rewards broadcasts the new balance, shows the
 * rewards and closes the dialog. Every dismiss hides the loading dialog and the adapter's card
 * pop.
 */
package com.nortavo.client.share.module.collection.dialog.star

import com.nortavo.client.share.LudoShareUnit
import com.nortavo.client.share.base.dialog.AbsMVMDialog
import com.nortavo.client.share.base.eventbus.EventConst
import com.nortavo.client.share.base.eventbus.sendEvent
import com.nortavo.client.share.base.page.IPage
import com.nortavo.client.share.common.data.AnalyzerType
import com.nortavo.client.share.di.carStarDialogViewModel
import com.nortavo.client.share.di.ludoPlatform
import com.nortavo.client.share.ext.singleClick
import com.nortavo.client.share.gen.collection.CardStarDialogViewBinding
import com.nortavo.client.share.module.collection.CollectionGlobalConfig
import com.nortavo.client.share.module.collection.dialog.star.viewModel.StarViewEvent
import com.norrira.collectionbook.proto.StarChestConfig
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import com.nortavo.client.share.module.collection.showRewards

class CardStarDialog constructor(page: IPage) :
    AbsMVMDialog<CardStarDialogViewBinding, CarStarDialogViewState, CarStarDialogViewModel>(page) {

    override val binding: CardStarDialogViewBinding by lazy { CardStarDialogViewBinding() }
    override val viewModel: CarStarDialogViewModel = carStarDialogViewModel()
    /**
     * Created in onCreated; the dismiss listener and updateUI both read it, so they rely on
     * onCreated having run first.
     */
    lateinit var adapter: StarChestBoxAdapter
    /**
     * Null when no season config is loaded; passed as is to the adapter.
     */
    var chestConfigList: List<StarChestConfig>? = null
    /**
     * Read only in onCreated, for the balance text and the adapter; changing it later updates
     * neither.
     */
    var currentStarNum = 0L
    init {
        chestConfigList = CollectionGlobalConfig.seasonConfig?.chestList
    }

    override fun onCreated() {
        binding.rlCardsArea.setBackgroundRes(
            if (ludoPlatform.isArLanguage()) {
                "shared_star_top_des_ar_bg"
            } else {
                "shared_star_top_des_bg"
            }
        )
        // Listeners with empty bodies, so taps on these areas run no action.
        binding.rlRoot.setOnClickListener {}
        binding.rlDialogBg.setOnClickListener {}
        binding.ivClose.singleClick {
            dismiss()
        }
        // Runs on every dismiss, including the one after a successful exchange, so the loading
        // dialog is hidden on that path too.
        addOnDismissListener {
            adapter.cardPop?.dismiss()
            ludoPlatform.loadingDataDialog(false)
        }
        setBalanceValue(currentStarNum)
        adapter = StarChestBoxAdapter(chestConfigList, currentStarNum, viewModel)
        binding.chestBoxList.setAdapter(adapter)
        binding.chestBoxList.flushData()

        binding.tvTitle.setText("G_1510_0025")
        binding.tvInstruction.setText("G_1510_0026")
        binding.tvYouHave.setText("G_1510_0027")
    }

    /**
     * Picks the font size by digit count: 10 or more digits give 11, 9 digits give 13, otherwise
     * 22; e.g. 123456789 is above 99999999 and gets 13.
     */
    fun setBalanceValue(balance: Long) {
        // 数值越长字号越小
        if (balance > 999999999) {
            binding.tvBalanceValue.setSize(11.0)
        } else if (balance > 99999999) {
            binding.tvBalanceValue.setSize(13.0)
        } else {
            binding.tvBalanceValue.setSize(22.0)
        }
        binding.tvBalanceValue.setText(balance.toString())
    }

    override fun onDestroyed() {
    }

    override fun updateUI(viewState: CarStarDialogViewState) {
        when (viewState.currentUpdate) {
            // The analytics event is sent only when chestId is positive and rewards exist; card
            // ids from rewards of type 1000 are flattened and joined, e.g. cards 12 and 34 give
            // "12,34".
            StarViewEvent.EXCHANGE_SUCCESS -> {
                // 埋统计点
                viewState.chestId
                    .takeIf { it > 0L && viewState.allRewards.isNotEmpty() }?.let { chestId ->
                        val allCardId = viewState.allRewards
                            .filter { reward -> reward.rewardType == 1000 }
                            .mapNotNull { packetReward -> packetReward.cardPacketReward?.resultCards }
                            .flatten()
                            .joinToString(separator = ",") {
                                "${it.cardId}"
                            }
                        ludoPlatform.reportAnalyticsEvent(
                            10463,
                            AnalyzerType.Click, buildJsonObject {
                                put("chestId", chestId)
                                put("cardIds", allCardId)
                            }.toString(),
                            null
                        )
                    }
                // 点亮成功
                adapter.isExchanging = false
                // With no rewards the dialog stays open and only the loading dialog is hidden.
                if (viewState.allRewards.isNotEmpty()) {
                    sendEvent(EventConst.REFRESH_STAR, viewState.starBalance)
                    // The collection info is refreshed only when the result holds no card stars.
                    if (!viewState.isContainCardStar) {
                        LudoShareUnit.getCollectionModule().flushCurrentUserCollectionInfo()
                    }
                    ludoPlatform.showRewards(viewState.allRewards)
                    // Dismissing fires the dismiss listener, which also hides the loading dialog
                    // and the card pop.
                    dismiss()
                } else {
                    ludoPlatform.loadingDataDialog(false)
                }
            }

            StarViewEvent.EXCHANGE_FAILURE -> {
                adapter.isExchanging = false
                ludoPlatform.loadingDataDialog(false)
            }

            else -> {}
        }
    }
}
