/*
 * Shows up to three last-hour rank entries in fixed slots, one entry per slot by list position.
 * The companion's showDialog builds the dialog with the fragment as lifecycle owner.
 * onBindRootView collects the three slot views, sets the rewards container direction, wires
 * clicks, then binds the list. Tapping a filled slot hands its model to itemClick and closes the
 * dialog. Tapping the root container or the close icon also closes it.
 */
package com.norrira.ludochat.ui.dialog

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.norrira.ludochat.databinding.RoomDialogLastHourRoomRankBinding
import com.norrira.ludochat.ext_fun.dismissDialog
import com.norrira.ludochat.ext_fun.formatLongSafe
import com.norrira.ludochat.ext_fun.isSystemFeatureEnabled
import com.norrira.ludochat.ext_fun.setGone
import com.norrira.ludochat.ext_fun.setVisible
import com.norrira.ludochat.ext_fun.toLongSafe
import com.norrira.ludochat.model.RankModel
import com.norrira.ludochat.view.TopNo1SmallView
import com.norrira.ludochat.view.listener.clickWithTrigger
import common.ClickRecorder
import com.norrira.ludochat.ui.dialog.lifecycle.LifecycleBaseDialog
import com.norrira.ludochat.R

//末小时贡献榜
class LastHourThreeRoomRankDetailDialog(
    context: Context,
    lifecycleHostOwner: LifecycleOwner,
    private val rankLastHourData: List<RankModel>,
    private val itemClick: (RankModel) -> Unit,
) : LifecycleBaseDialog<RoomDialogLastHourRoomRankBinding>(context, lifecycleHostOwner) {

    companion object {

        fun showDialog(
            attachedFragment: Fragment,
            rankLastHourData: List<RankModel>,
            itemClick: (RankModel) -> Unit,
        ) {
            // Returns silently when the fragment has no context, because requireContext would
            // throw there.
            if (attachedFragment.context == null) return

            val context = attachedFragment.requireContext()
            LastHourThreeRoomRankDetailDialog(
                context = context,
                lifecycleHostOwner = attachedFragment,
                rankLastHourData = rankLastHourData,
                itemClick = itemClick
            ).show()
        }

    }

    /**
     * Slot order is list order: entry 0 goes to nvNo1, entry 1 to nvNo2, entry 2 to nvNo3.
     */
    private var topViews = ArrayList<TopNo1SmallView>()

    override fun onBindRootView(rootView: View) {
        topViews.add(binding.nvNo1)
        topViews.add(binding.nvNo2)
        topViews.add(binding.nvNo3)
        // Right-to-left when isSystemFeatureEnabled returns true, otherwise left-to-right.
        binding.clContainerRewards.layoutDirection =
            if (isSystemFeatureEnabled()) {
                View.LAYOUT_DIRECTION_RTL
            } else {
                View.LAYOUT_DIRECTION_LTR
            }
        setupClickListeners()
        // Must run after topViews is filled, or getOrNull finds no slot for any index and nothing
        // is shown.
        refreshRanks()
    }

    private fun setupClickListeners() {
        binding.clRootContainer.clickWithTrigger {
            dismissDialog()
        }
        binding.ivClose.clickWithTrigger {
            dismissDialog()
        }
        // 拦截点击，避免触发根布局的关闭
        binding.viewNoneClick.setOnClickListener {

        }

        // The title also gets a click handler that does nothing, so taps on it do not fall through
        // to the root container's dismiss handler.
        binding.ivLastHourTitle.setOnClickListener {

        }

    }

    private fun bindRankList(list: List<RankModel>) {

        // All slots are hidden first so unused ones stay gone; with a two-entry list, nvNo3 stays
        // hidden.
        topViews.forEach { it.setGone() }

        list.forEachIndexed { index, rankModel ->
            val view = topViews.getOrNull(index) ?: return@forEachIndexed
            view.setVisible()
            view.setOnClickListener {
                // Records the click before passing the model on, then closes the dialog.
                ClickRecorder.recordClick()
                itemClick.invoke(rankModel)
                dismissDialog()
            }
            view.setTopUserName(
                rankModel.name,
                "barSend",
                rankModel.royalLevel,
                rankModel.nameAnimation,
                rankModel.id?.toLongSafe()
            )

            // The head image is set only when the URL is non-null, with room_default as the
            // fallback drawable.
            rankModel.imageurl?.let { url ->
                view.setTopHeadImage(url, R.drawable.room_default, null, true)
            }
            view.setTotalMoney(rankModel.number.formatLongSafe())
        }

    }

    private fun refreshRanks() {
        bindRankList(rankLastHourData)
    }

}
