/*
 * Lets the user pick one of four mic sit-down effects from a four-column grid and apply it. The
 * view model supplies the current effect type, and each emission rebuilds the list through
 * buildEffects so the matching entry is marked. Confirm reads the adapter's selected item and asks
 * the view model to set it. Only on a true result does it report an event, send the effect, show a
 * toast and dismiss. The show and dismiss listeners share a local timestamp, so dismissal reports
 * how long the dialog was visible.
 */
package com.norrira.ludochat.ui.dialog

import android.content.Context
import com.norrira.ludochat.utils.newExtParamMap
import android.os.SystemClock
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.norrira.ludochat.R
import com.norrira.ludochat.databinding.RoomDialogRoyalMicSitEffectBinding
import com.norrira.ludochat.ext_fun.observe
import com.norrira.ludochat.ext_fun.dismissDialogSafely
import com.norrira.ludochat.ext_fun.dpToPx
import com.norrira.ludochat.ext_fun.getColor
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.ext_fun.setGradientText
import com.norrira.ludochat.model.MicSitDownEffectEntity
import com.norrira.ludochat.ui.dialog.lifecycle.LifecycleBaseDialog
import tracking.EventReporter
import com.norrira.ludochat.view.adapter.RoyalMicSitEffectAdapter
import com.norrira.ludochat.view.listener.clickWithTrigger
import com.norrira.ludochat.view_model.RoyalMicSitEffectViewModel
import tracking.ToastUtil

class RoyalMicSitEffectChooseDialog(
    context: Context,
    private val attachedFragment: Fragment
) : LifecycleBaseDialog<RoomDialogRoyalMicSitEffectBinding>(context, attachedFragment) {
    override var autoBindFragment: Boolean = true
    override val dimAmount: Float = 0.8f
    override var canceledOnTouchOutsideFlag: Boolean = false

    /**
     * Built on first access; tapping a cell makes that position the adapter's selection, which
     * Confirm reads later.
     */
    private val adapter by lazy {
        RoyalMicSitEffectAdapter(context, lifecycleScope).apply {
            setOnItemClickListener { _, _, position ->
                selectItem(position)
            }
            setEmptyFullScreen(true)
        }
    }

    /**
     * Scoped to attachedFragment rather than to the dialog, so the view model is shared with that
     * fragment and outlives this dialog.
     */
    private val viewModel by attachedFragment.viewModels<RoyalMicSitEffectViewModel>()

    override fun onPostSetup() {
        super.onPostSetup()
        // Each emitted type replaces the whole list with the four entries rebuilt around that
        // type.
        observe(viewModel.selectMicSitEffectTypes()) {
            adapter.setNewData(buildEffects(it))
        }
    }

    override fun onBindRootView(rootView: View) {
        val colorBase = getColor(R.color.white)
        val colorSecondary = getColor(R.color.color_57D0A8)
        val colorStroke = getColor(R.color.room_color_174B34)
        val strokeWidthPx = context.dpToPx(2f)
        binding.tvMicSitTitle.setGradientText(getString3(R.string.C_1400_123), colorBase, colorSecondary, colorStroke, strokeWidthPx)
        binding.rvMicSitEffects.layoutManager = GridLayoutManager(context, 4)
        binding.rvMicSitEffects.adapter = adapter
        binding.ivClose.clickWithTrigger { dismissDialogSafely() }
        binding.tvConfirm.clickWithTrigger {
            val selectItem = adapter.getSelectItem()
            // With nothing selected, Confirm does nothing. The result is observed on
            // attachedFragment's lifecycle, and a false result leaves the dialog open for another
            // try.
            if (selectItem != null) {
                attachedFragment.observe(viewModel.requestSetMicSitEffect(selectItem.effectType)) {
                    if (it) {
                        EventReporter.trackRoomEventType1(20341, selectItem.effectType.toString(), newExtParamMap(20341))
                        viewModel.sendMicSitEffect(selectItem.effectType)
                        ToastUtil.showShort(getString3(R.string.room_success))
                        dismissDialogSafely()
                    }
                }

            }
        }

        // Written by the show listener and read by the dismiss listener; both closures capture
        // this same local.
        var showTime = 0L
        setOnShowListener {
            showTime = SystemClock.elapsedRealtime()
        }
        // Reports how long the dialog stayed on screen
        setOnDismissListener {
            // coerceAtLeast(0) keeps the duration from going negative; for example, shown at 5000
            // ms and dismissed at 8200 ms reports 3200.
            val duration = (SystemClock.elapsedRealtime() - showTime).coerceAtLeast(0)
            newExtParamMap(100069).apply {
                put("durationNum", duration)
            }.let {
                EventReporter.trackRoomEventType2(100069, null, it)
            }
        }
    }

    /**
     * Always returns types 0 to 3 in order, with only the matching type flagged: selectType 2
     * marks only the third entry, and a value outside 0..3 marks none.
     */
    private fun buildEffects(selectType: Int): List<MicSitDownEffectEntity> {
        return mutableListOf(
            MicSitDownEffectEntity(0, selectType == 0),
            MicSitDownEffectEntity(1, selectType == 1),
            MicSitDownEffectEntity(2, selectType == 2),
            MicSitDownEffectEntity(3, selectType == 3),
        )
    }

    companion object
}
