package com.nortavo.client.share.module.collection.main.viewModel

import com.nortavo.client.share.base.eventbus.EventConst
import com.nortavo.client.share.base.eventbus.observeEvent
import com.nortavo.client.share.base.eventbus.sendEvent
import com.nortavo.client.share.base.isAr
import com.nortavo.client.share.base.mvvm.BaseViewModel
import com.nortavo.client.share.common.utils.Utils
import com.nortavo.client.share.di.logger
import com.nortavo.client.share.di.ludoPlatform
import com.nortavo.client.share.model.CommonReward
import com.nortavo.client.share.module.collection.CollectionGlobalConfig
import com.nortavo.client.share.module.collection.getCommonRewardType
import com.nortavo.client.share.module.collection.main.CollectionInfoUseCase
import com.nortavo.client.share.module.collection.main.model.ThemItem
import com.nortavo.client.share.repository.CollectionRepository
import com.norrira.collectionbook.proto.ClaimAlbumRewardResponse
import com.norrira.collectionbook.proto.ClaimThemeRewardRequest
import com.norrira.collectionbook.proto.CollectionBookHome
import com.norrira.collectionbook.proto.Reward
import com.norrira.collectionbook.proto.SeasonConfig
import com.norrira.collectionbook.proto.ThemeConfig
import kotlinx.coroutines.launch

class CollectionViewModel(var data: CollectionRepository, val useCase: CollectionInfoUseCase) :
    BaseViewModel<CollectionViewState>() {

    override fun onCreating() {
        super.onCreating()
        // Null star values are ignored.
        observeEvent(EventConst.REFRESH_STAR, scope) { star: Long? ->
            star?.let {
                CollectionInfoUseCase.setStar(it)
            }
        }
        observeEvent<Any?>(EventConst.REFRESH_USER_COLLECTION, scope) { _ ->
            requestCollectionConfigData()
        }

        scope.launch {
            // Every home emission rebuilds the theme list and then asks album views to refresh.
            CollectionInfoUseCase.collectionHomeFlow.collect { home ->
                refreshCollectionConfig(home)
                // 通知刷新图鉴信息
                sendEvent(EventConst.REFRESH_ALBUM_INFO)
            }
        }

        // 监听星星余额变化，更新 ViewState
        scope.launch {
            CollectionInfoUseCase.starBalanceFlow.collect { star ->
                updateState { applyStarBalance(star, this) }
            }
        }
    }

    /**
     * Starts with no per-event state until the first update arrives.
     */
    override fun initialViewState() = CollectionViewState(emptyMap(), ViewEvent.DEFAULT)


    /**
     * 请求全局配置信息，请求失败时若已有配置则继续使用
     */
    fun getCollectionConfigInfo() {
        scope.launch {
            // Saves a successful config before refreshing so the rebuild reads the new season.
            CollectionGlobalConfig.requestCollectionBookConfig()
                .onSuccess {
                    logger.d("CollectionViewModel", "请求收集册配置成功，保存配置")
                    CollectionGlobalConfig.saveCollectionConfig(it)
                    requestCollectionConfigData()
                }.onFailure {
                    // On failure, the flow continues only if a config version was saved before.
                    // Otherwise nothing is refreshed.
                    if (CollectionGlobalConfig.getCurrentVersion() > 0) {
                        // 已有配置，允许使用
                        requestCollectionConfigData()
                    }
                    logger.d("CollectionViewModel", "请求收集册配置失败，${it.message}")
                }
        }
    }

    var refreshConfigTimes = 0
    /**
     * 全局配置和收集册内容都有信息，整合数据
     */
    fun refreshCollectionConfig(bookHome: CollectionBookHome?) {
        val rawConfig = CollectionGlobalConfig.getSeasonConfig()
        // A season mismatch between the home data and the cached config, or no config at all,
        // triggers a config refetch, at most three times per view model since this counter is
        // never reset here. After that it falls through and renders with whatever config exists. A
        // null home never triggers a refetch.
        if (bookHome != null && (rawConfig == null || bookHome.seasonId != rawConfig.seasonId) && refreshConfigTimes < 3) {
            refreshConfigTimes++
            // 配置有问题，重新拉取一次试试
            getCollectionConfigInfo()
            return
        }
        val seasonConfig = rawConfig ?: return

        // 先按主题编号排序
        val sortedList = seasonConfig.themeList.sortedBy { it.themeNo }
        // 创建主题列表清单
        val themeList = buildThemeList(sortedList, bookHome)
        // Each update carries a single event, so the list and theme info are applied as two
        // separate updates, list first.
        updateState {
            applyThemeList(themeList, this)
        }
        // Dividers are filtered out, so listeners receive only real theme entries.
        sendEvent(EventConst.REFRESH_THEME_LIST, themeList.filter { it.itemType == 1 })
        updateState {
            applyThemeInfo(seasonConfig, bookHome, this)
        }
    }

    fun fetchCollectHomeInfo() {
        scope.launch {
            useCase(Utils.getMe().idx)
        }
    }

    private fun buildThemeList(
        themeConfigList: List<ThemeConfig>?,
        bookHome: CollectionBookHome?
    ): List<ThemItem> {
        // A null config list yields an empty list with no dividers.
        val configThemeList = themeConfigList ?: return emptyList()
        val themeStateList = bookHome?.themeList
        val items = configThemeList.map { config ->
            ThemItem(
                config = config,
                state = themeStateList?.find { it.themeId == config.themeId },
                currentRound = bookHome?.currentRound ?: 0,
                itemType = 1
            )
        }
        return addDivider(items)
    }

    /**
     * Inserts a divider entry (itemType 2) after every third theme, plus one at the end when the
     * count isn't a multiple of three. For example, 7 themes give dividers after the 3rd and 6th
     * and one trailing, 10 entries in all. Empty input stays empty.
     */
    private fun addDivider(list: List<ThemItem>): List<ThemItem> {
        if (list.isEmpty()) return emptyList()
        val resultList = mutableListOf<ThemItem>()
        var count = 0
        list.forEachIndexed { index, item ->
            count++
            resultList.add(item)
            if ((index + 1) % 3 == 0) {
                resultList.add(
                    ThemItem(
                        config = ThemeConfig(111, 1, index, "123", "123ar", "", 0, 1),
                        state = null,
                        currentRound = 0,
                        itemType = 2
                    )
                )
            }
        }
        if (count % 3 > 0) {
            resultList.add(
                ThemItem(
                    config = ThemeConfig(111, 1, count, "123", "123ar", "", 0, 1),
                    state = null,
                    currentRound = 0,
                    itemType = 2
                )
            )
        }
        return resultList
    }

    fun collectRewards() {
        scope.launch {
            val response = runCatching {
                data.collectCollectTotalReward(Utils.getMe().idx)
            }
            response.onSuccess {
                if (it.status == 0) {
                    updateState {
                        applyCollectRewards(it, this)
                    }
                } else {
                    ludoPlatform.toast(if (isAr) it.arTips else it.tips)
                }
                // Refreshes after any response, whether or not the status is 0.
                requestCollectionConfigData()
            }
            // Only thrown errors reach here. A non-zero status is reported by toast instead.
            if (response.isFailure) {
                ludoPlatform.isNetWorkAvailable(true)
            }
        }
    }

    /**
     * 刷新主要信息
     *  1. 主题列表
     *  2. 单主题信息
     */
    fun requestCollectionConfigData() {
        scope.launch {
            // Renders from the cached home first, then requests fresh data for the current user.
            val home = CollectionInfoUseCase.collectionHome
            refreshCollectionConfig(home)
            useCase(Utils.getMe().idx)
        }
    }

    fun claimReward(themeId: Long) {
        scope.launch {
            val response = runCatching {
                data.claimThemeReward(ClaimThemeRewardRequest(Utils.getMe().idx, themeId))
            }


            response.onSuccess {
                if (it.status == 0) {
                    // Only the first reward is shown. A successful claim with an empty list
                    // neither refreshes the collection nor shows anything.
                    if (it.rewardList.isNotEmpty()) {
                        val reward = it.rewardList[0]
                        // 奖励领取成功，刷新用户收集册
                        sendEvent(EventConst.REFRESH_USER_COLLECTION)
                        val rewardList = listOf(rewardToCommon(reward))
                        ludoPlatform.showRewards(rewardList)
                    }
                } else {
                    ludoPlatform.toast(if (isAr) it.arTips else it.tips)
                }
            }
            if (response.isFailure) {
                ludoPlatform.isNetWorkAvailable(true)
            }
        }
    }


    /**
     * 奖励领取成功刷新
     */
    private fun applyCollectRewards(
        rsp: ClaimAlbumRewardResponse,
        viewState: CollectionViewState
    ): CollectionViewState {
        val rewardList = rsp.rewards.map { rewardToCommon(it) }
        val fragmentRewardList = rsp.themeRewards.map { rewardToCommon(it) }
        val collectRewardsState = viewState.collectRewardsState.copy(
            collectRewardList = rewardList,
            fragmentRewardList = fragmentRewardList
        )
        // Params are keyed by event, so this replaces any earlier rewards state rather than
        // accumulating.
        return viewState.copy(
            params = viewState.params + (ViewEvent.COLLECT_REWARDS to collectRewardsState),
            event = ViewEvent.COLLECT_REWARDS
        )
    }

    private fun rewardToCommon(reward: Reward): CommonReward {
        return CommonReward(
            reward.rewardId,
            0,
            false,
            imageUrl = reward.url,
            fragmentImageUrl = reward.fragmentImageUrl,
            type = reward.getCommonRewardType(),
            assetNum = reward.num,
            quality = reward.quality
        )
    }

    /***
     * 应用主题列表
     */
    private fun applyThemeList(themeList: List<ThemItem>, viewState: CollectionViewState): CollectionViewState {
        return viewState.copy(
            params = viewState.params + (ViewEvent.REFRESH_THEME_LIST to viewState.themeListViewState.copy(isLoading = false, themeList = themeList)),
            event = ViewEvent.REFRESH_THEME_LIST
        )
    }

    /**
     * 应用主题信息
     */
    private fun applyThemeInfo(
        seasonConfig: SeasonConfig,
        bookHome: CollectionBookHome?,
        viewState: CollectionViewState
    ): CollectionViewState {
        val themeInfoState = viewState.themeInfoState.copy(isLoading = false, seasonConfig = seasonConfig, bookHome = bookHome)
        return viewState.copy(
            params = viewState.params + (ViewEvent.REFRESH_THEME_INFO_REWARDS to themeInfoState),
            event = ViewEvent.REFRESH_THEME_INFO_REWARDS,
        )
    }

    /**
     * 应用星星余额更新
     */
    private fun applyStarBalance(star: Long, viewState: CollectionViewState): CollectionViewState {
        val starBalanceState = viewState.starBalanceState.copy(leftStars = star)
        return viewState.copy(
            params = viewState.params + (ViewEvent.REFRESH_STAR_BALANCE to starBalanceState),
            event = ViewEvent.REFRESH_STAR_BALANCE
        )
    }
}
