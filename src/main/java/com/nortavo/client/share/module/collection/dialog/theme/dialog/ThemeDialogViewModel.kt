package com.nortavo.client.share.module.collection.dialog.theme.dialog

import com.nortavo.client.share.base.eventbus.EventConst
import com.nortavo.client.share.base.eventbus.observeEvent
import com.nortavo.client.share.base.eventbus.sendEvent
import com.nortavo.client.share.base.mvvm.BaseViewModel
import com.nortavo.client.share.common.utils.Utils
import com.nortavo.client.share.di.ludoPlatform
import com.nortavo.client.share.model.CommonReward
import com.nortavo.client.share.module.collection.data.CollectionCardInfo
import com.nortavo.client.share.module.collection.dialog.theme.state.ThemeCardState
import com.nortavo.client.share.module.collection.dialog.theme.state.ThemePageState
import com.nortavo.client.share.module.collection.main.model.ThemItem
import com.nortavo.client.share.repository.CollectionRepository
import com.norrira.collectionbook.proto.ClaimThemeRewardRequest
import com.norrira.collectionbook.proto.ClearNewMarkRequest
import com.norrira.collectionbook.proto.Reward
import com.norrira.collectionbook.proto.RewardType
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ThemeDialogViewModel constructor(internal val data: CollectionRepository) : BaseViewModel<ThemeDialogViewState>() {

    /**
     * 用于在对话框关闭时通知总收藏册页刷新的脏标记：
     * - 发起领奖 → true
     * - 发起清除新解锁标记 → true
     */
    private var needRefreshOnClose = false

    private val clearedThemeMarks = mutableSetOf<String>()
    private var allThemes: List<ThemePageState> = emptyList()

    private fun buildPage(theme: ThemItem): ThemePageState {
        val config = theme.themeConfig
        val state = theme.themeState
        val round = config.roundList.firstOrNull { it.roundNo == theme.currentRound }
        // If no round matches currentRound or it has no album rewards, an unspecified zero reward
        // stands in, so the page always has a reward.
        val reward = round?.albumRewards?.firstOrNull() ?: Reward(RewardType.REWARD_TYPE_UNSPECIFIED, 0)
        // Cards with no state entry count as not owned and not new.
        val cardStateMap = state?.cardList?.associateBy { it.cardId } ?: emptyMap()
        val cards = config.cardList.sortedBy { it.sortNo }.map { card ->
            val cs = cardStateMap[card.cardId]
            ThemeCardState(
                cardInfo = CollectionCardInfo(
                    cardId = card.cardId,
                    themeConfig = config,
                    cardNameEn = card.cardNameEn,
                    cardNameAr = card.cardNameAr,
                    cardImage = card.cardImage,
                    placeholderImage = card.placeholderImage,
                    starLevel = card.starLevel,
                    isGoldCard = card.isGoldCard,
                    sortNo = card.sortNo,
                    isNew = cs?.isNew ?: false,
                    0L
                ),
                isUnlocked = (cs?.ownedCount ?: 0) > 0,
                chipCount = (cs?.ownedCount ?: 0).let { if (it > 1) it - 1 else 0 },
                isNew = cs?.isNew ?: false
            )
        }
        return ThemePageState(
            themeId = config.themeId,
            seasonId = config.seasonId,
            themeName = if (ludoPlatform.isArLanguage()) config.themeNameAr else config.themeNameEn,
            themeIcon = config.themeIcon,
            reward = reward,
            rewardClaimable = state?.rewardClaimable ?: false,
            rewardClaimed = state?.rewardClaimed ?: false,
            cards = cards,
            colorTag = config.themeColorTag,
            isNew = cards.any { it.isNew }
        )
    }

    private fun clearNewMarkIfNeeded(theme: ThemItem) {
        val themeState = theme.themeState ?: return
        // Checks the raw card states, since no ThemePageState exists yet when the dialog first
        // opens.
        if (themeState.cardList?.any { it.isNew } == true) {
            clearNewMarkIfNeeded(theme.themeConfig.themeId, theme.themeConfig.seasonId)
        }
    }

    private fun clearNewMarkIfNeeded(page: ThemePageState) {
        if (!page.isNew) return
        clearNewMarkIfNeeded(page.themeId, page.seasonId)
    }

    private fun clearNewMarkIfNeeded(themeId: Long, seasonId: Long) {
        // The key holds season and theme, so the same themeId in another season is cleared on its
        // own.
        val markKey = "$seasonId:$themeId"
        // Set.add returns false for a key already present, so each theme is requested at most once
        // per dialog unless an earlier attempt failed.
        if (!clearedThemeMarks.add(markKey)) return
        // Set before the request finishes, so closing the dialog refreshes the collection whatever
        // the outcome.
        needRefreshOnClose = true
        GlobalScope.launch(Dispatchers.Main) {
            try {
                data.clearNewMark(ClearNewMarkRequest(Utils.getMe().idx, themeId.toInt()))
            } catch (throwable: CancellationException) {
                // Dropping the key on failure lets the next visit to this page try again.
                clearedThemeMarks.remove(markKey)
                throw throwable
            } catch (throwable: Exception) {
                clearedThemeMarks.remove(markKey)
            }
        }
    }

    private fun goToPage(page: Int, syncPager: Boolean) {
        // Reselecting the current page neither bumps the pager counter nor retries the clear.
        if (stateValue.currentPage == page) return
        updateState {
            val pagerSelectRequest = if (syncPager) {
                // Bumping the counter asks the pager to scroll. Swipes pass false because the
                // pager is already on that page.
                pagerSelectRequest + 1
            } else {
                pagerSelectRequest
            }
            copy(
                currentPage = page,
                pagerSelectRequest = pagerSelectRequest
            )
        }
        // Pages are 1-based, so page 1 maps to allThemes[0].
        allThemes.getOrNull(page - 1)?.let(::clearNewMarkIfNeeded)
    }

    private fun markThemeClaimed(themeId: Long) {
        // The claim is applied to the local copy, with no refetch. The version bump makes
        // observers take the new list.
        allThemes = allThemes.map { theme ->
            if (theme.themeId != themeId) {
                theme
            } else {
                theme.copy(
                    rewardClaimable = false,
                    rewardClaimed = true
                )
            }
        }
        updateState {
            copy(
                themes = allThemes,
                themesVersion = themesVersion + 1
            )
        }
    }

    private var themeListObserverRegistered = false

    init {
        observeThemeListChanges()
    }

    private fun observeThemeListChanges() {
        // Keeps the event observer from being registered twice.
        if (themeListObserverRegistered) return
        themeListObserverRegistered = true
        observeEvent(EventConst.REFRESH_THEME_LIST, scope) { themes: List<ThemItem>? ->
            themes?.let { refreshThemes(it) }
        }
    }

    fun setThemes(themes: List<ThemePageState>, initialPage: Int = 1) {
        allThemes = themes
        // At least 1 keeps coerceIn(1, size) valid, because it throws when the maximum is below 1.
        // An empty list gives totalPages 1 and currentPage 1.
        val size = themes.size.coerceAtLeast(1)
        updateState {
            copy(
                themes = themes,
                currentPage = initialPage.coerceIn(1, size),
                totalPages = size,
                themesVersion = themesVersion + 1,
                pagerSelectRequest = pagerSelectRequest + 1
            )
        }
    }

    fun loadThemes(themeList: List<ThemItem>, position: Int) {
        // The position is 0-based and the page is 1-based. Position 2 opens page 3.
        setThemes(themeList.map { buildPage(it) }, initialPage = position + 1)
        // Only the theme opened first is cleared here. The others are cleared as they are
        // navigated to.
        themeList.getOrNull(position)?.let(::clearNewMarkIfNeeded)
    }

    fun refreshThemes(themeList: List<ThemItem>) {
        // 保持当前页码不变，避免刷新时页面跳到第一页
        val currentPage = stateValue.currentPage
        // Refreshing clears no new marks. The page is clamped if the list has shrunk.
        setThemes(themeList.map { buildPage(it) }, initialPage = currentPage)
    }

    fun onPageSelected(position: Int) {
        goToPage(position + 1, false)
    }

    fun nextPage() {
        val state = stateValue
        if (state.currentPage >= state.totalPages) return
        goToPage(state.currentPage + 1, true)
    }

    fun prevPage() {
        val state = stateValue
        if (state.currentPage <= 1) return
        goToPage(state.currentPage - 1, true)
    }

    fun claimThemeReward(
        themeId: Long,
        onSuccess: (List<CommonReward>) -> Unit,
        onFailure: (String) -> Unit
    ) {
        val page = allThemes.firstOrNull { it.themeId == themeId } ?: return
        // Unknown, unclaimable or already claimed themes send no request.
        if (!page.rewardClaimable || page.rewardClaimed) return
        // Set even if the claim later fails.
        needRefreshOnClose = true
        scope.launch {
            runCatching {
                data.claimThemeReward(
                    ClaimThemeRewardRequest(Utils.getMe().idx, themeId)
                )
            }.onSuccess { response ->
                if (response.status == 0) {
                    markThemeClaimed(themeId)
                    onSuccess(
                        listOf(
                            CommonReward(
                                rewardId = page.reward.rewardId,
                                0,
                                rewardType = page.rewardType,
                                num = page.reward.num,
                                rewardImgUrl = page.rewardImgUrl
                            )
                        )
                    )
                } else {
                    onFailure(
                        if (ludoPlatform.isArLanguage()) {
                            response.arTips ?: ""
                        } else {
                            response.tips ?: ""
                        }
                    )
                }
            }.onFailure {
                // A thrown error shows a translated generic message instead of server text.
                onFailure(ludoPlatform.translateLanguage("G_1340_146"))
            }
        }
    }

    fun onDialogClose() {
        if (needRefreshOnClose) {
            sendEvent(EventConst.REFRESH_USER_COLLECTION)
            // Cleared so that a second close does not resend the event.
            needRefreshOnClose = false
        }
    }

    override fun initialViewState(): ThemeDialogViewState = ThemeDialogViewState()
}
