/*
 * Shows a ranking settings dialog with an attraction switch and a rank count limit value. The
 * dialog is built only through create(), which returns null when the fragment is not in a safe
 * state and otherwise shows the dialog at once. Clicks do not change the displayed state
 * themselves; they only invoke the callbacks. The caller must push the new state back through
 * setAttractionState() and setRankCountState().
 */
package com.norrira.ludochat.ui.dialog

import android.view.View
import com.norrira.ludochat.utils.dpToPxInt
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.R
import com.norrira.ludochat.databinding.RoomDialogRankSettingBinding
import com.norrira.ludochat.ext_fun.bottomSheetSafeContext
import com.norrira.ludochat.ext_fun.isSafeState
import com.norrira.ludochat.ext_fun.setCheckedWithBackground
import com.norrira.ludochat.ext_fun.setTopMargin
import com.norrira.ludochat.model.RankAttractionShowState
import com.norrira.ludochat.ui.dialog.lifecycle.TemplateOperateDialog
import com.norrira.ludochat.view.listener.clickWithTrigger
import com.norrira.ludochat.view_model.RankCountLimitState
import app.util2.ScreenUtils

/**
 * 榜单设置弹窗
 * 包含吸引设置和榜单数量限制选择
 */
class RankSettingDialog private constructor(
    fragment: BaseFullBottomSheetFragment,
    private var attractionShowState: RankAttractionShowState,
    private var rankCountLimitState: RankCountLimitState,
    private val onToggleAttraction: () -> Unit,
    private val onSelectRankCount: () -> Unit
) : TemplateOperateDialog<RoomDialogRankSettingBinding>(
    context = fragment.bottomSheetSafeContext(),
    lifecycleHostOwner = fragment,
    locationGravity = 48
) {

    /**
     * The title is resolved once at construction and returned unchanged by getTitleText().
     */
    private val title: CharSequence = getString3(R.string.C_1520_0175)

    override fun onBindRootView(rootView: View) {
        super.onBindRootView(rootView)
        setFullScreenLayout()
        // The top margin is half the screen width left after a 320dp strip. For example, a 1080px
        // screen at density 3 gives (1080 - 960) / 2 = 60px. If the container view is absent, no
        // margin is set.
        rootView.findViewById<View>(R.id.clDialogContainer)?.setTopMargin(
            (ScreenUtils.getScreenWidth(context) - dpToPxInt(320)) / 2
        )
        initTemplateViews()
        binding.run {
            tvAttractionSetting.text = getString3(R.string.C_1520_0176)
            tvEffectiveScope.text = getString3(R.string.C_1520_0177)
            tvRankCountSetting.text = getString3(R.string.C_1520_0178)

            // 设置初始状态
            setAttractionState(attractionShowState)
            setRankCountState(rankCountLimitState)

            // 吸引设置按钮（点击整个区域切换状态）
            clAttractionSetting.clickWithTrigger {
                // Only the callback runs here; the switch changes once the caller passes a new
                // state to setAttractionState().
                onToggleAttraction()
            }

            // 榜单数量设置点击
            clRankCountSetting.clickWithTrigger {
                onSelectRankCount()
            }
        }
    }

    fun setAttractionState(state: RankAttractionShowState) {
        attractionShowState = state
        // The switch shows the inverse of state.show, so show = true leaves the switch unchecked
        // and show = false checks it.
        val isOpen = !state.show
        binding.swAttractionSetting.setCheckedWithBackground(isOpen)
    }

    fun setRankCountState(state: RankCountLimitState) {
        rankCountLimitState = state
        // Only currentValue is displayed, as plain text.
        binding.tvRankCountValue.text = "${state.currentValue}"
    }

    override fun getTitleText(): CharSequence = title

    companion object {
        fun create(
            fragment: BaseFullBottomSheetFragment,
            attractionShowState: RankAttractionShowState,
            rankCountLimitState: RankCountLimitState,
            onToggleAttraction: () -> Unit,
            onSelectRankCount: () -> Unit
        ): RankSettingDialog? {
            // When the fragment is not in a safe state, no dialog object is constructed at all.
            if (!fragment.isSafeState()) return null
            return RankSettingDialog(
                fragment = fragment,
                attractionShowState = attractionShowState,
                rankCountLimitState = rankCountLimitState,
                onToggleAttraction = onToggleAttraction,
                onSelectRankCount = onSelectRankCount
            ).apply {
                // Callers receive a dialog that is already visible and keep it to push later state
                // updates.
                show()
            }
        }
    }
}
