/*
 * Shows a bottom-sheet dialog that lists the allowed rank counts from a RankCountLimitState as
 * tappable rows, and reports a count through a callback only on confirm. The factory creates and
 * shows the dialog. Binding builds one styled row per option and records it in a map. Each tap
 * updates the pending choice, restyles every row and toggles the confirm button. Confirm stays
 * disabled while the choice equals the state's current value.
 */
package com.norrira.ludochat.ui.dialog

import android.graphics.Typeface
import com.norrira.ludochat.utils.dpToPxInt
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.ext_fun.getColor
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.util2.ScreenUtils
import com.norrira.games.common.view.CustomTextView
import com.norrira.ludochat.R
import com.norrira.ludochat.databinding.RoomDialogRankCountSelectBinding
import com.norrira.ludochat.ext_fun.isSafeState
import com.norrira.ludochat.ext_fun.bottomSheetSafeContext
import com.norrira.ludochat.ext_fun.dpToPx
import com.norrira.ludochat.ext_fun.setTopMargin
import com.norrira.ludochat.ui.dialog.lifecycle.TemplateOperateDialog
import com.norrira.ludochat.view.listener.clickWithTrigger
import com.norrira.ludochat.view_model.RankCountLimitState

class RankCountSelectDialog private constructor(
    fragment: BaseFullBottomSheetFragment,
    private val viewModel: RankCountLimitState,
    private val onConfirm: (Int) -> Unit
) : TemplateOperateDialog<RoomDialogRankCountSelectBinding>(fragment.bottomSheetSafeContext(), fragment, 48) {

    override fun getTitleText(): CharSequence = getString3(R.string.C_1520_0178)

    /**
     * Starts at the state's current value, so that row appears selected and confirm stays disabled
     * until a different row is tapped.
     */
    private var selectedCount: Int = viewModel.currentValue
    /**
     * Maps each option value to its row. If options holds a duplicate value, the map keeps only
     * the last row for it, while every row is still added to the layout.
     */
    private val optionViews = mutableMapOf<Int, TextView>()

    companion object {
        fun create(
            fragment: BaseFullBottomSheetFragment,
            state: RankCountLimitState,
            onConfirm: (Int) -> Unit
        ): RankCountSelectDialog? {
            // Returns null without showing anything when the fragment is not in a usable state or
            // there are no options to pick from.
            return if (fragment.isSafeState() &&
                !state.options.isEmpty()
            ) {
                RankCountSelectDialog(fragment, state, onConfirm).apply { show() }
            } else {
                null
            }
        }
    }

    override fun onBindRootView(rootView: View) {
        super.onBindRootView(rootView)
        val containerView = rootView.findViewById<View?>(R.id.clDialogContainer)
        containerView?.let {
            val screenHeight = ScreenUtils.getScreenHeight(context)
            val dialogHeight = dpToPxInt(320)
            // Centres the dialog vertically by assuming a 320dp height; for example, a 2000px
            // screen with a 960px dialog at 3x density gives a 520px top margin.
            val spaceAboveDialog = (screenHeight - dialogHeight) / 2
            it.setTopMargin(spaceAboveDialog)
        }
        bottomBtn(
            positiveTextValue = getString3(R.string.C_1460_0031)
        ) {
            // The callback is skipped when the choice is unchanged, so tapping confirm then does
            // nothing beyond the base button behaviour.
            if (selectedCount != viewModel.currentValue) {
                onConfirm(selectedCount)
            }
        }
        buildOptions()
        // Must run after buildOptions, since it styles only rows already recorded in optionViews.
        updateOptionStates()
    }

    private fun updateOptionStates() {
        optionViews.forEach { (count, view) ->
            val isSelected = count == selectedCount
            view.setTextColor(getColor(if (isSelected) R.color.white else R.color.room_color_738280))
            (view.background as? GradientDrawable)?.setColor(
                getColor(if (isSelected) R.color.room_color_47C2A6 else R.color.room_color_C9E5DD)
            )
        }
        positiveButton?.isEnabled = selectedCount != viewModel.currentValue
    }

    private fun buildOptions() {
        // Clearing both the layout and the map keeps them in step if options are rebuilt.
        binding.llRankCountOptions.removeAllViews()
        optionViews.clear()
        viewModel.options.forEach { count ->
            val option = CustomTextView(context).apply {
                // Each option fills the row width.
                layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dpToPxInt(40)).apply {
                    bottomMargin = dpToPxInt(10)
                }
                gravity = Gravity.CENTER
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17f)
                typeface = Typeface.DEFAULT_BOLD
                text = count.toString()
                // Each row gets its own drawable, so updateOptionStates can recolour one row's
                // fill without affecting the others.
                background = GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    cornerRadius = 6f.dpToPx()
                    setStroke(1, getColor(R.color.room_color_BCD0CB))
                }
                clickWithTrigger {
                    selectedCount = count
                    updateOptionStates()
                }
            }
            binding.llRankCountOptions.addView(option)
            optionViews[count] = option
        }
    }
}
