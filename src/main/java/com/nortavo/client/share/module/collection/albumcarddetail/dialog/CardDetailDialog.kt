/*
 * Shows one album card in a dialog and lets the user act on it: an owned card can be sent and an
 * unowned card can be requested, each gated by quota, a wish cooldown and the active season. State
 * lives in CardDetailModel. refreshCardInfo merges the user's collection quota into the card's
 * CardDetailInfoState, and updateUI renders each state, setting every view and starting or
 * stopping a countdown coroutine for the cooldown. onCreated sets up the refresh event and click
 * handlers, hides the dynamic views, then triggers the first refresh. The click handler repeats
 * the enable checks against the latest state and server time before calling the model.
 */
package com.nortavo.client.share.module.collection.albumcarddetail.dialog

import com.nortavo.client.share.LudoShareUnit
import com.nortavo.client.share.base.DeviceType
import com.nortavo.client.share.base.dialog.AbsMVMDialog
import com.nortavo.client.share.base.dialog.IDialog
import com.nortavo.client.share.base.eventbus.EventConst
import com.nortavo.client.share.base.eventbus.observeEvent
import com.nortavo.client.share.base.page.IPage
import com.nortavo.client.share.common.data.AnalyzerType
import com.nortavo.client.share.di.cardDetailModel
import com.nortavo.client.share.di.ludoPlatform
import com.nortavo.client.share.ext.singleClick
import com.nortavo.client.share.gen.collection.AlbumCardDetailViewBinding
import com.nortavo.client.share.module.collection.CollectionGlobalConfig
import com.nortavo.client.share.module.collection.albumcarddetail.model.CardDetailModel
import com.nortavo.client.share.module.collection.configCardFrame
import com.nortavo.client.share.module.collection.configCardNameBg
import com.nortavo.client.share.module.collection.configCardNameStrokeColor
import com.nortavo.client.share.module.collection.configCardStar
import com.nortavo.client.share.platform.deviceType
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class CardDetailDialog(var page: IPage?, var info: CardDetailInfoState) :
    AbsMVMDialog<AlbumCardDetailViewBinding, CardDetailState, CardDetailModel>(page) {

    /**
     * The model is created with the dialog, so state, coroutine scope and countdown all belong to
     * this one dialog instance.
     */
    override val viewModel: CardDetailModel = cardDetailModel()
    override val binding: AlbumCardDetailViewBinding by lazy { AlbumCardDetailViewBinding() }

    companion object {
        /**
         * Builds the dialog without a page, so any page passed on to the model's send or request
         * calls from this dialog is null.
         */
        fun getIDialog(detailInfo: CardDetailInfoState): IDialog {
            return CardDetailDialog(
                page = null,
                info = detailInfo,
            )
        }
    }

    override fun onCreated() {
        // Re-reads quota whenever the refresh event fires. The observer runs on the view model's
        // scope, so its lifetime follows that scope rather than the view.
        observeEvent<Unit>(EventConst.REFRESH_ALBUM_INFO, viewModel.scope) {
            refreshCardInfo()
        }

        binding.albumButton.singleClick {
            // Passing true asks the platform check to handle the offline case itself; the click is
            // simply dropped here.
            if (!ludoPlatform.isNetWorkAvailable(true)) return@singleClick

            val state = viewModel.stateValue.detailInfo ?: return@singleClick
            val serverNow = LudoShareUnit.platformImpl.getServerTime()
            // Only an unowned card can be in cooldown. A wishCooldownEnd of 0 means no cooldown,
            // so a missing quota, which refreshCardInfo turns into 0, never blocks the request.
            val priceInCooldown = !state.owned && state.wishCooldownEnd > 0 && state.wishCooldownEnd > serverNow
            // Same rule as albumShowSend in updateUI minus the season check. Out of season the
            // button is drawn grey, yet a click still reaches the branch below and shows a toast
            // instead of silently doing nothing.
            val showSend = if (state.owned) {
                // Sending needs daily and monthly gift quota left and at least one duplicate, so a
                // single copy can never be sent.
                state.giftDailyRemain > 0 && state.giftMonthlyRemain > 0 && state.duplicateCount > 0
            } else {
                !priceInCooldown
            }
            if (!showSend) {
                return@singleClick
            }

            if (state.owned) {
                ludoPlatform.reportAnalyticsEvent(10460, AnalyzerType.Click, "", null)
                if (isSeasonNow()) {
                    viewModel.sendRequest(state, page)
                } else {
                    ludoPlatform.toast(ludoPlatform.translateLanguage("G_1510_0023"))
                }
            } else {
                ludoPlatform.reportAnalyticsEvent(10458, AnalyzerType.Click, "", null)
                if (isSeasonNow()) {
                    viewModel.requestRequest(state, page)
                } else {
                    ludoPlatform.toast(ludoPlatform.translateLanguage("G_1510_0024"))
                }
            }
        }

        binding.albumDetail.setOnClickListener {
            dismiss()
        }

        binding.run {
            // Every dynamic view starts hidden so nothing stale shows before the first updateUI
            // sets the real visibility.
            albumTimeButton.setVisible(false)
            albumButton.setVisible(false)
            albumCardSendLeft.setVisible(false)
            albumCardDesc.setVisible(false)
            albumNumView.setVisible(false)
            albumCardIcon.setVisible(false)
            albumCardSendTips.setVisible(false)
        }
        // Runs after the handlers are set up, so the dialog's first state already carries the
        // current quota.
        refreshCardInfo()
    }

    private fun isSeasonNow(): Boolean {
        return CollectionGlobalConfig.isSeasonActive(false)
    }

    private var countdownJob: Job? = null
    /**
     * -1 never equals a real end time, so after a reset the next cooldown always starts a fresh
     * countdown.
     */
    private var lastWishCooldownEnd = -1L

    override fun onDestroyed() {
        // Cancels the ticking loop so it stops writing to the binding once the dialog is gone.
        stopCountdown()
    }

    private fun startCountdown(endTime: Long, serverNow: Long) {
        // Cancelling first keeps at most one loop running when updateUI sees a new end time.
        countdownJob?.cancel()
        countdownJob = viewModel.scope.launch {
            while (isActive) {
                val now = LudoShareUnit.platformImpl.getServerTime()
                val remain = endTime - now
                if (remain <= 0) {
                    // Cooldown over: push the current state again
                    viewModel.updateState { this }
                    break
                }
                // Example: 3,725,000 ms left gives 3725 s, hours 1, minutes 2, shown as "1h 2m".
                // Hours and minutes are not zero-padded when non-zero, and seconds are only used
                // in this calculation.
                val remainS = remain / 1000
                val seconds = remainS % 60
                val minutes = remainS / 60 % 60
                val hours = remainS / 3600

                val text = buildString {
                    append(if (hours > 0) "$hours" + "h" else "00h")
                    append("\u00A0")
                    append(if (minutes > 0) "$minutes" + "m" else "00m")
                    // With under a minute left both fields are zero, so the text is forced to "00h
                    // 1m" rather than showing all zeros.
                    if (hours <= 0 && minutes <= 0) {
                        clear()
                        append("00h\u00A01m")
                    }
                }
                binding.albumTimeLeftNum.setText(text)
                // Ticks every second, while the shown text changes at most once a minute.
                delay(1000)
            }
        }
    }

    private fun stopCountdown() {
        countdownJob?.cancel()
        countdownJob = null
        // Resetting the remembered end time lets a later cooldown with the same end restart the
        // countdown.
        lastWishCooldownEnd = -1L
    }

    fun refreshCardInfo() {
        val collectionInfo = LudoShareUnit.getCollectionModule().getCurrentUserCollectionInfo()
        val quota = collectionInfo?.quota
        viewModel.updateState {
            // Quota fields overwrite the current detail, or the constructor info on the first
            // call. A null collection or quota sets every counter to 0, which disables sending and
            // clears any cooldown.
            val detailInfo = (this.detailInfo ?: info).copy(
                giftDailyTotal = quota?.giftDailyTotal ?: 0,
                giftDailyRemain = quota?.giftDailyRemain ?: 0,
                giftMonthlyTotal = quota?.giftMonthlyTotal ?: 0,
                giftMonthlyRemain = quota?.giftMonthlyRemain ?: 0,
                wishCooldownEnd = quota?.wishCooldownEnd ?: 0,
                serverNow = quota?.serverNow ?: 0,
                receiveDailyTotal = quota?.receiveDailyTotal ?: 0,
                receiveDailyRemain = quota?.receiveDailyRemain ?: 0,
                receiveMonthlyTotal = quota?.receiveMonthlyTotal ?: 0,
                receiveMonthlyRemain = quota?.receiveMonthlyRemain ?: 0,
            )
            copy(detailInfo = detailInfo)
        }
    }

    /**
     * Replaces the whole detail, including the quota fields merged by refreshCardInfo, with
     * whatever the caller passes.
     */
    fun setData(detailInfo: CardDetailInfoState) {
        viewModel.updateState {
            copy(detailInfo = detailInfo)
        }
    }

    override fun updateUI(state: CardDetailState) {
        val detail = state.detailInfo ?: return

        val serverNow = LudoShareUnit.platformImpl.getServerTime()
        // Evaluated against the live server time, so each redraw sees the cooldown expire without
        // a new quota fetch.
        val priceInCooldown = !detail.owned && detail.wishCooldownEnd > 0 && detail.wishCooldownEnd > serverNow
        val albumShowSend = if (detail.owned) {
            detail.giftDailyRemain > 0 && detail.giftMonthlyRemain > 0 && detail.duplicateCount > 0 && isSeasonNow()
        } else {
            !priceInCooldown && isSeasonNow()
        }
        // Gold cards always show a description; a normal owned card shows none, and its empty key
        // leaves the hidden text blank.
        val albumShowDesc = detail.card.isGoldCard || !detail.owned
        val albumDesc = when {
            detail.card.isGoldCard -> {
                if (detail.owned) {
                    "G_1510_0021"
                } else {
                    "G_1510_0020"
                }
            }

            detail.owned -> {
                ""
            }

            else -> {
                "G_1510_0019"
            }
        }

        binding.run {
            albumBtnText.setText(
                if (detail.owned) "G_1510_0015" else "G_1510_0016"
            )
            albumCardSendLeft.setVisible(detail.duplicateCount > 0 && detail.owned && !detail.card.isGoldCard)
            albumCardDesc.setVisible(albumShowDesc)
            albumCardDesc.setText(albumDesc)
            albumNumView.setVisible(detail.duplicateCount > 0 && detail.owned)
            albumCardIcon.setVisible(detail.isNew)
            // Only Android in Arabic puts the plus after the number: 3 duplicates become "3+"
            // there and "+3" elsewhere.
            if (deviceType == DeviceType.ANDROID && ludoPlatform.isArLanguage()) {
                albumCardNum.setText("${detail.duplicateCount}+")
            } else {
                albumCardNum.setText("+${detail.duplicateCount}")
            }
            albumCardName.setText(detail.card.cardName ?: "")
            albumCardName.setColor(if (detail.owned) "#FFFFFF" else "#ECFFFA")
            albumCardName.configCardNameStrokeColor(detail.themeColorTag, detail.owned)
            if (detail.owned) {
                // A null or empty image falls back to a bundled resource. Otherwise the URL is
                // loaded, with the same resource as its fallback.
                if (detail.card.cardImage == null || detail.card.cardImage.isEmpty()) {
                    albumCardBg.setSrc("shared_card_loading")
                } else {
                    albumCardBg.setUrl(detail.card.cardImage.orEmpty(), "shared_card_loading")
                }
            } else {
                if (detail.card.placeholderImage == null || detail.card.placeholderImage.isEmpty()) {
                    albumCardBg.setSrc("shared_collection_card_placeholder")
                } else {
                    albumCardBg.setUrl(detail.card.placeholderImage.orEmpty(), "shared_collection_card_placeholder")
                }
            }
            albumCardNameBg.configCardNameBg(detail.themeColorTag, detail.owned)
            albumCardBorder.configCardFrame(detail.card.isGoldCard, detail.owned)
            albumCardStar.configCardStar(detail.card.starLevel, detail.owned)

            // Starts a countdown only when the end time changes, so repeated redraws during one
            // cooldown keep the running loop. Leaving cooldown stops it.
            if (priceInCooldown && detail.wishCooldownEnd != lastWishCooldownEnd) {
                lastWishCooldownEnd = detail.wishCooldownEnd
                startCountdown(detail.wishCooldownEnd, serverNow)
            } else if (!priceInCooldown) {
                stopCountdown()
            }

            // Gold cards hide both buttons. Other cards show the timer during cooldown and the
            // action button otherwise.
            if (!detail.card.isGoldCard && priceInCooldown) {
                albumTimeButton.setVisible(!detail.card.isGoldCard)
                albumButton.setVisible(false)
            } else if (!detail.card.isGoldCard) {
                albumTimeButton.setVisible(false)
                albumButton.setVisible(!detail.card.isGoldCard)
            } else {
                albumTimeButton.setVisible(false)
                albumButton.setVisible(false)
            }

            val albumCardSendLeftContent = ludoPlatform.translateLanguage("G_1510_0017")
            val albumCardSendLeftContentMonth = ludoPlatform.translateLanguage("G_1510_0018")
            val highlightContent: String
            val albumCardSendLeftContentHl: String
            // While monthly quota remains the daily counter is shown, otherwise the exhausted
            // monthly counter. Example: daily 2 of 5 with monthly left fills "N/N" with "2/5" and
            // highlights "2". Monthly 0 of 30 fills "0/30" and highlights "0".
            if (detail.giftMonthlyRemain > 0) {
                var replaceStr = "${detail.giftDailyRemain}/${detail.giftDailyTotal}"
                highlightContent = detail.giftDailyRemain.toString()
                albumCardSendLeftContentHl = albumCardSendLeftContent.replace("N/N", replaceStr)
            } else {
                var replaceStr = "${detail.giftMonthlyRemain}/${detail.giftMonthlyTotal}"
                highlightContent = detail.giftMonthlyRemain.toString()
                albumCardSendLeftContentHl = albumCardSendLeftContentMonth.replace("N/N", replaceStr)
            }
            albumCardSendLeft.setText(albumCardSendLeftContentHl)
            albumCardSendLeft.setColorText(highlightContent, "#FFE423")

            // The button's colours follow albumShowSend, which includes the season check that the
            // click handler applies separately.
            if (albumShowSend) {
                albumButton.setBackgroundRes("shared_btn_yellow_send")
                albumBtnText.setColor("#A55D10")
                albumBtnText.setStrokeColor("#FFF08B")
            } else {
                albumButton.setBackgroundRes("shared_btn_gray_bg")
                albumBtnText.setColor("#7A7A7A")
                albumBtnText.setStrokeColor("#E1E0D8")
            }
            // Must come after the other visibility calls, because the chat view overrides them by
            // hiding the action views and reusing the description for the sender text.
            if (detail.isShowChat) {
                albumTimeButton.setVisible(false)
                albumButton.setVisible(false)
                albumCardSendLeft.setVisible(false)
                albumNumView.setVisible(false)
                albumCardDesc.setVisible(true)
                albumCardDesc.setText(detail.showSendStr)
                albumCardDesc.setColorText(detail.sendName, "#FEF564")
                albumCardSendTips.setVisible(true)
            }
        }
    }
}
