/*
 * Shows the collection-book home screen and keeps it in sync with CollectionViewModel. On creation
 * the page stores itself in the shared collectionPage slot, asks the view model for home info,
 * wires its buttons and starts a one-minute loop that redraws the season countdown. updateUI
 * redraws only the part named by viewState.currentUpdate. Handling REFRESH_THEME_INFO_REWARDS
 * fills seasonConfig, collectionBookHome and totalRewardCount, and refreshTime reads those fields
 * later. The two reward-dialog flags and showRoundPreviewFun work together so that a round preview
 * opens only after every open reward dialog has closed.
 */
package com.nortavo.client.share.module.collection.main

import com.nortavo.client.share.base.DeviceType
import com.nortavo.client.share.base.net.collectionPage
import com.nortavo.client.share.base.page.AbsMVMPage
import com.nortavo.client.share.di.collectionViewModel
import com.nortavo.client.share.di.ludoPlatform
import com.nortavo.client.share.ext.singleClick
import com.nortavo.client.share.gen.collection.CollectionMainPageBinding
import com.nortavo.client.share.gen.collection.ItemCollectRewardViewBinding
import com.nortavo.client.share.module.collection.showRewards
import com.nortavo.client.share.module.collection.toRemainingTime
import com.nortavo.client.share.module.collection.dialog.rule.CollectionRuleDialog
import com.nortavo.client.share.module.collection.dialog.star.CardStarDialog
import com.nortavo.client.share.module.collection.main.viewModel.CollectionViewModel
import com.nortavo.client.share.module.collection.main.viewModel.CollectionViewState
import com.nortavo.client.share.module.collection.main.viewModel.ViewEvent
import com.nortavo.client.share.platform.deviceType
import com.nortavo.client.share.view.attr.LinearLayoutAttr
import com.norrira.collectionbook.proto.CollectionBookHome
import com.norrira.collectionbook.proto.SeasonConfig


import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * A page bound to CollectionMainPageBinding that renders each CollectionViewState it receives from
 * the view model.
 */
class CollectionPage : AbsMVMPage<CollectionMainPageBinding, CollectionViewState, CollectionViewModel>() {
    override val binding by lazy { CollectionMainPageBinding() }
    override val viewModel = collectionViewModel()
    /**
     * Stays true until the album is first seen full and claimable. This limits the reward light
     * animation to one play during this page's lifetime.
     */
    var firstProcessFull = true
    /**
     * Handle of the minute loop started in intervalRefreshTime; onDestroyed cancels it.
     */
    var timeJob: Job? = null
    /**
     * Both caches stay null until the first REFRESH_THEME_INFO_REWARDS with data. Until then
     * refreshTime draws nothing.
     */
    var collectionBookHome: CollectionBookHome? = null
    var seasonConfig: SeasonConfig? = null
    /**
     * -1 means no home data has been seen yet, so the first load never counts as a round change.
     */
    var lastRoundNo = -1
    /**
     * Sum of totalCount over every theme in the season config. It is the denominator for the
     * progress text and the progress bar.
     */
    var totalRewardCount = 0
    /**
     * Each flag is true while its reward dialog is open. Each is set in COLLECT_REWARDS and
     * cleared in that dialog's close callback.
     */
    var isThemeRewardDialogShow = false
    var isBigRewardDialogShow = false
    /**
     * A deferred round-preview action, kept while a reward dialog is open. Each closing dialog
     * runs it only if the other flag is already false.
     */
    var showRoundPreviewFun: (() -> Unit)? = null

    /**
     * The Android progress background is applied before creation; updateUI applies it again on
     * each home refresh.
     */
    override fun onPreCreate() {
        super.onPreCreate()
        if (deviceType == DeviceType.ANDROID) {
            binding.collectProcess.setBackgroundRes("shared_bg_process_and")
        }
    }

    override fun onCreated() {
        super.onCreated()
        // onDestroyed clears this slot only if it still points to this page, so a newer page's
        // registration is kept.
        collectionPage = this
        // The fetch returns its results through updateUI, not here.
        viewModel.fetchCollectHomeInfo()
        binding.ivClose.singleClick {
            close()
        }
        binding.flStar.singleClick {
            val dia = CardStarDialog(this@CollectionPage)
            // The balance is read from CollectionInfoUseCase on each click, so the dialog shows
            // the value at that moment.
            dia.currentStarNum = CollectionInfoUseCase.starBalance
            dia.show()
        }
        binding.ivMagicQuestion.singleClick {
            val dia = CollectionRuleDialog(this@CollectionPage)
            dia.show()
        }
        // The loop waits before its first tick. The first countdown is drawn by updateUI when home
        // data arrives.
        intervalRefreshTime()
    }

    override fun onDestroyed() {
        super.onDestroyed()
        timeJob?.cancel()
        if (collectionPage === this) {
            collectionPage = null
        }
    }

    /**
     * Inset changes are ignored by this page.
     */
    override fun onApplyPlatformInsets(left: Number, top: Number, right: Number, bottom: Number) {
    }

    fun intervalRefreshTime() {
        // The loop runs in the view model's scope. Each tick reads the current fields, so it
        // always uses the latest config and home data.
        timeJob = viewModel.scope.launch {
            while (isActive) {
                // 1 * 60 * 1000 ms is one minute.
                delay(1 * 60 * 1000)
                refreshTime(seasonConfig, collectionBookHome)
            }
        }
    }

    /**
     * Chooses the time label by comparing the platform server time with the season config. Before
     * seasonStartTime the label is blank. From start through seasonEndTime it shows a running
     * countdown. After the end and before seasonShowEndTime it shows a countdown to the show end.
     * After that only the key G_1510_0255 text remains. If seasonConfig is null, nothing changes.
     */
    fun refreshTime(seasonConfig: SeasonConfig?, bookHome: CollectionBookHome?) {
        val serverTime = ludoPlatform.getServerTime()
        seasonConfig?.let {
            if (serverTime < it.seasonStartTime) {
                // The label is cleared so no stale text stays visible before the season starts.
                binding.tvTimeLeft.setText("")
            } else if (serverTime > it.seasonEndTime) {
                //活动已经结束
                binding.tvTimeLeft.setText(ludoPlatform.translateLanguage("G_1510_0255"))
                // The countdown replaces the text set just above, but only until the show window
                // ends.
                if (serverTime < it.seasonShowEndTime) {
                    //展示倒计时
                    binding.tvTimeLeft.setText(ludoPlatform.translateLanguage("G_1510_0009")
                        .replace("XX:YY:ZZ", (it.seasonShowEndTime - serverTime).toRemainingTime()))
                    // The inner let reads the page field collectionBookHome, not the bookHome
                    // argument.
                    collectionBookHome?.let {
                        // A claimed album with every reward collected shows the G_1510_0255 text
                        // in place of any countdown.
                        if (it.albumRewardClaimed && it.albumCollectedCount >= totalRewardCount) {
                            binding.tvTimeLeft.setText(ludoPlatform.translateLanguage("G_1510_0255"))
                        }
                    }
                }
            } else {
                //活动进行中
                val gapBJ = it.seasonEndTime - serverTime
                // For example, with seasonEndTime 1000 and serverTime 400, the gap of 600 is
                // formatted by toRemainingTime. An exact match with seasonEndTime lands here with
                // a gap of 0.
                binding.tvTimeLeft.setText(ludoPlatform.translateLanguage("G_1510_0253") + " " + gapBJ.toRemainingTime())
                collectionBookHome?.let {
                    if (it.albumRewardClaimed && it.albumCollectedCount >= totalRewardCount) {
                        binding.tvTimeLeft.setText(ludoPlatform.translateLanguage("G_1510_0255"))
                    }
                }
            }
        }
    }

    /**
     * Each ViewEvent branch touches only its own widgets. Widgets the branch does not touch keep
     * whatever they showed before.
     */
    override fun updateUI(viewState: CollectionViewState) {
        when (viewState.currentUpdate) {
            ViewEvent.REFRESH_THEME_LIST -> {
                // A list still loading or empty leaves the previous adapter in place.
                if (!viewState.themeListViewState.isLoading && viewState.themeListViewState.dataList.isNotEmpty()) {
                    binding.themeList.setAdapter(CollectionThemeAdapter(viewModel, viewState.themeListViewState.dataList))
                    binding.themeList.flushData()
                }
            }

            ViewEvent.REFRESH_THEME_INFO_REWARDS -> {
                if (!viewState.themeInfoState.isLoading) {
                    viewState.themeInfoState.config?.let { config ->
                        binding.ivBgTop.setUrl(config.headerImage)
                        // Old reward views are removed first, so repeated events do not stack
                        // duplicates in the strip.
                        binding.llRewards.removeAllViews()
                        // Example: themes with totalCount 10, 12 and 8 give 30.
                        var totalCount = 0
                        config.themeList.forEach {
                            totalCount += it.totalCount
                        }
                        totalRewardCount = totalCount
                        this@CollectionPage.seasonConfig = config
                        binding.ivMagicTitle.setUrl(if (ludoPlatform.isArLanguage()) config.arTitleImgUrl else config.enTitleImgUrl)
                        binding.ivMagicQuestion.setVisible(true)
                        // Zero placeholders are shown first; the home block below overwrites them
                        // when home data exists.
                        binding.tvStarNum.setText("0")
                        binding.tvProcess.setText("0/$totalRewardCount")
                        binding.collectProcess.setProcess(0.0 / totalRewardCount.toDouble())
                        var isFull = false
                        viewState.themeInfoState.home?.let {
                            // isFull needs an exact count match, an unclaimed but claimable reward
                            // and the first such sighting. For example, 30/30 with claimable true
                            // plays the light once.
                            if (it.albumCollectedCount == totalRewardCount
                                && !it.albumRewardClaimed && it.albumRewardClaimable && firstProcessFull
                            ) {
                                isFull = true
                                firstProcessFull = false
                            }
                            // Once claimed, the button turns gray and an empty listener replaces
                            // the collect action.
                            if (it.albumRewardClaimed) {
                                binding.btnCollect.setBackgroundRes("shared_btn_gray_bg")
                                binding.btnCollect.setColor("#7A7A7A")
                                binding.btnCollect.setStrokeColor("#E1E0D8")
                                binding.btnCollect.setOnClickListener { }
                            } else {
                                binding.btnCollect.setBackgroundRes("shared_btn_yellow_send")
                                binding.btnCollect.setColor("#AB6E0F")
                                binding.btnCollect.setStrokeColor("#FFF08B")
                                binding.btnCollect.singleClick { viewModel.collectRewards() }
                            }
                            // The button is visible only when the collected count equals the total
                            // exactly.
                            if (viewState.themeInfoState.home?.albumCollectedCount == totalRewardCount) {
                                binding.btnCollect.setVisible(true)
                            } else {
                                binding.btnCollect.setVisible(false)
                            }
                        }
                        //在之前获取数据的时候，拿到的期数，和当前期数不一致，需要弹预览界面
                        viewState.themeInfoState.home?.let {
                            this.collectionBookHome = it
                            // A round increase opens the preview. For example, lastRoundNo 3 and
                            // currentRound 4 trigger it. If a reward dialog is open, the preview
                            // is stored for that dialog's close callback.
                            if (lastRoundNo != -1 && it.currentRound > lastRoundNo) {
                                if (isThemeRewardDialogShow || isBigRewardDialogShow) {
                                    showRoundPreviewFun = {
                                        val dia = Round2PreViewDialog(this)
                                        dia.show()
                                        showRoundPreviewFun = null
                                    }
                                } else {
                                    val dia = Round2PreViewDialog(this)
                                    dia.show()
                                    showRoundPreviewFun = null
                                }
                            } else {
                                // Without a round change, any stale pending preview is dropped.
                                showRoundPreviewFun = null
                            }
                            lastRoundNo = it.currentRound
                            // The countdown is drawn at once instead of waiting for the next
                            // minute tick.
                            refreshTime(seasonConfig, it)
                            binding.tvStarNum.setText(CollectionInfoUseCase.starBalance.toString())
                            binding.tvProcess.setText("${it.albumCollectedCount}/$totalRewardCount")
                            // The progress image depends on the platform. Arabic uses a mirrored
                            // asset with a horizontal stretch of 0.7 instead of 0.1.
                            if (deviceType == DeviceType.ANDROID) {
                                binding.collectProcess.setBackgroundRes("shared_bg_process_and")
                                if (ludoPlatform.isArLanguage()) {
                                    binding.collectProcess.setProcessImg("shared_collection_process_and_ar")
                                    binding.collectProcess.setProcessImgStretch(0.7, 0.5)
                                } else {
                                    binding.collectProcess.setProcessImg("shared_collection_process_and")
                                    binding.collectProcess.setProcessImgStretch(0.1, 0.5)
                                }
                            }
                            if (deviceType == DeviceType.IOS) {
                                if (ludoPlatform.isArLanguage()) {
                                    binding.collectProcess.setProcessImg("shared_collection_process_ar")
                                    binding.collectProcess.setProcessImgStretch(0.7, 0.5)
                                } else {
                                    binding.collectProcess.setProcessImg("shared_collection_process")
                                    binding.collectProcess.setProcessImgStretch(0.1, 0.5)
                                }
                            }
                            // Example: 12 collected of 30 gives 0.4.
                            binding.collectProcess.setProcess(it.albumCollectedCount.toDouble() / totalRewardCount.toDouble())
                        }
                        // Rewards come from the round whose roundNo matches the current round.
                        // With no match, or no home data, the strip stays empty.
                        config.roundList.firstOrNull {
                            it.roundNo == viewState.themeInfoState.home?.currentRound
                        }?.albumRewards?.let { rewards ->
                            val num = rewards.size
                            // Each reward takes 64 units of width. The scroll viewport is capped
                            // at 320, which is five items; for example, 7 rewards give a 448-wide
                            // row inside a 320-wide viewport.
                            binding.llRewards.setWidth((num * 64).toDouble())
                            if (num <= 5) {
                                binding.scrollMagicRewardList.setWidth((num * 64).toDouble())
                            } else {
                                binding.scrollMagicRewardList.setWidth((320).toDouble())
                            }
                            rewards.forEach {
                                val view = ItemCollectRewardViewBinding()
                                view.ivRewards.showRewards(it, true)
                                // Quality 0 to 3 picks the bubble background; any other value
                                // keeps the item's default.
                                when (it.quality) {
                                    0 -> {
                                        view.rlRewardsMain.setBackgroundRes("shared_common_regard_bubble_ic")
                                    }

                                    1 -> {
                                        view.rlRewardsMain.setBackgroundRes("shared_common_regard_bubble_1")
                                    }

                                    2 -> {
                                        view.rlRewardsMain.setBackgroundRes("shared_common_regard_bubble_2")
                                    }

                                    3 -> {
                                        view.rlRewardsMain.setBackgroundRes("shared_common_regard_bubble_3")
                                    }
                                }
                                view.tvRewardsNum.setText("x" + it.num)
                                view.root.setSelfControl(true)
                                binding.llRewards.addView(view.root, LinearLayoutAttr.start(3))
                                // Uses the isFull value computed earlier in this same call, so the
                                // light plays only on the event that first saw the album full.
                                if (isFull) {
                                    view.rewardLight.playAsset("collection_reward_light")
                                }
                                // Each item opens the platform detail dialog for its own reward.
                                view.root.singleClick { _ ->
                                    ludoPlatform.showCollectionRewardDetailDialog(it)
                                }
                            }
                        }
                    }
                }
            }

            ViewEvent.REFRESH_STAR_BALANCE -> {
                binding.tvStarNum.setText(viewState.starBalanceState.starBalance.toString())
            }

            ViewEvent.COLLECT_REWARDS -> {
                // The theme reward dialog and the album reward dialog can both open from one
                // event. A pending round preview runs only when the second of them closes.
                viewState.collectRewardsState.themeRewardList?.let {
                    if (it.isNotEmpty()) {
                        isThemeRewardDialogShow = true
                        ludoPlatform.openCommonRewardDialog(
                            it,
                            ludoPlatform.translateLanguage("G_1510_0036"),
                            ludoPlatform.translateLanguage("G_1510_0037")
                        ) {
                            isThemeRewardDialogShow = false
                            if (!isBigRewardDialogShow) {
                                showRoundPreviewFun?.let {
                                    showRoundPreviewFun?.let { it1 -> it1() }
                                }
                            }
                        }
                    }
                }
                viewState.collectRewardsState.rewardList?.let {
                    if (it.isNotEmpty()) {
                        isBigRewardDialogShow = true
                        ludoPlatform.openCommonRewardDialog(it, ludoPlatform.translateLanguage("G_1510_0036"), "") {
                            isBigRewardDialogShow = false
                            if (!isThemeRewardDialogShow) {
                                showRoundPreviewFun?.let {
                                    showRoundPreviewFun?.let { it1 -> it1() }
                                }
                            }
                        }
                    }
                }
            }

            // Nothing to redraw for the default state.
            ViewEvent.DEFAULT -> {}
        }
    }
}
