package com.nortavo.client.share.module.collection.dialog.theme.dialog

import com.nortavo.client.share.base.dialog.AbsMVMDialog
import com.nortavo.client.share.base.page.IPage
import com.nortavo.client.share.base.playClickAudio
import com.nortavo.client.share.di.ludoPlatform
import com.nortavo.client.share.di.themeDialogViewModel
import com.nortavo.client.share.gen.collection.ThemeDialogViewBinding
import com.nortavo.client.share.module.collection.albumcarddetail.dialog.CardDetailDialog
import com.nortavo.client.share.module.collection.albumcarddetail.dialog.CardDetailInfoState
import com.nortavo.client.share.module.collection.dialog.theme.adapter.ThemePagerAdapter
import com.nortavo.client.share.module.collection.dialog.theme.state.ThemeCardState
import com.nortavo.client.share.module.collection.main.model.ThemItem
import kotlin.time.ComparableTimeMark
import kotlin.time.TimeSource
import reward.showRewards

class ThemeDialog(
    private val page: IPage,
    private var position: Int,
    private val themeList: List<ThemItem>,
) : AbsMVMDialog<ThemeDialogViewBinding, ThemeDialogViewState, ThemeDialogViewModel>(page) {

    override val binding: ThemeDialogViewBinding by lazy { ThemeDialogViewBinding() }
    override val viewModel: ThemeDialogViewModel = themeDialogViewModel()
    private val adapter = ThemePagerAdapter(emptyList()).apply {
        setOnPageSelected { page ->
            this@ThemeDialog.viewModel.onPageSelected(page)
        }
        setOnCardClick { cardState ->
            openAlbumCardDetail(cardState)
        }
        setOnClaimReward { pageState ->
            playClickAudio()
            this@ThemeDialog.viewModel.claimThemeReward(
                themeId = pageState.themeId,
                onSuccess = { rewards -> ludoPlatform.showRewards(rewards) },
                onFailure = { msg -> if (msg.isNotEmpty()) ludoPlatform.toast(msg) },
            )
        }
    }
    /**
     * Starts at -1 so the first state, whose version defaults to 0, always loads the pager data.
     * After that, data is reloaded only when the version changes, not on every state.
     */
    private var lastThemesVersion = -1
    /**
     * Same -1 start as above, so the first state always positions the pager. Later states move it
     * only on a new request, so they don't undo the user's own swipes.
     */
    private var lastPagerSelectRequest = -1
    private var isCardDetailShowing = false
    private var lastCardOpenMark: ComparableTimeMark? = null

    private fun openAlbumCardDetail(cardState: ThemeCardState) {
        val nowMark = TimeSource.Monotonic.markNow()
        // While a detail dialog is open, further card taps are dropped. The dismiss listener
        // clears this flag.
        if (isCardDetailShowing) return
        // Ignore taps that come within 800 ms of the last opened card
        val last = lastCardOpenMark
        if (last != null && (nowMark - last).inWholeMilliseconds < 800) return

        playClickAudio()
        isCardDetailShowing = true
        // The time is stored only when a dialog actually opens, so rejected taps don't extend the
        // 800 ms window.
        lastCardOpenMark = nowMark
        CardDetailDialog(
            page,
            CardDetailInfoState(
                card = cardState.card,
                owned = cardState.owned,
                dupCount = cardState.duplicateCount,
                isNew = cardState.isNew,
                backLanguageId = 0,
                advanceTime = 0,
                firstSeasonId = 0,
                lastSeasonId = 0,
                awardRoundId = 0L,
                themeColorTag = cardState.card.theme?.themeColorTag ?: 0,
            ),
        ).apply {
            addOnDismissListener { isCardDetailShowing = false }
        }.show()
    }

    override fun onCreated() {
        binding.themePageList.setPagerAdapter(adapter)
        binding.ivClose.setOnClickListener {
            playClickAudio()
            dismiss()
        }
        this.viewModel.loadThemes(this.themeList, this.position)
    }

    override fun updateUI(state: ThemeDialogViewState) {
        binding.rlBottom.setVisible(state.showBottomBar)
        binding.tvPageIndicator.setText(state.pageText)
        if (state.showPrev) {
            binding.btnPrevPage.setOnClickListener {
                playClickAudio()
                this.viewModel.prevPage()
            }
            binding.btnPrevPage.setSrc("shared_collection_page_prev")
        } else {
            // updateUI runs for every state, so the disabled button gets a no-op listener to stop
            // it keeping the old page action.
            binding.btnPrevPage.setOnClickListener {}
            binding.btnPrevPage.setSrc("shared_collection_page_prev_1")
        }
        if (state.showNext) {
            binding.btnNextPage.setOnClickListener {
                playClickAudio()
                this.viewModel.nextPage()
            }
            binding.btnNextPage.setSrc("shared_collection_page_next")
        } else {
            binding.btnNextPage.setOnClickListener {}
            binding.btnNextPage.setSrc("shared_collection_page_next_1")
        }
        if (state.themesVersion != lastThemesVersion) {
            lastThemesVersion = state.themesVersion
            adapter.setData(state.themes)
            binding.themePageList.flushData()
        }
        if (state.pagerSelectRequest != lastPagerSelectRequest) {
            lastPagerSelectRequest = state.pagerSelectRequest
            // currentPage is 1-based and the pager index is 0-based, so page 3 selects index 2.
            binding.themePageList.selectPage(state.currentPage - 1, false)
        }
    }

    override fun onDestroyed() {}

    /**
     * Touching outside never closes this dialog, only the close button does.
     */
    override fun dismissOnTouchOutSide() = false

    override fun onDismiss() {
        super.onDismiss()
        this.viewModel.onDialogClose()
    }
}
