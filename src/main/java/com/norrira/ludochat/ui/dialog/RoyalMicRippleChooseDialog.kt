/*
 * Shows a dialog where the user picks one of six mic ripple styles from a horizontal list and
 * confirms the choice. On setup it asks the view model for the current type, builds six entries
 * with that one marked, and may scroll to it. On confirm it sends the chosen type to the view
 * model; on success it reports an event, forwards the type, shows a toast and closes. The view
 * model is obtained through the attached fragment, so it follows that fragment's lifetime rather
 * than the dialog's.
 */
package com.norrira.ludochat.ui.dialog

import android.content.Context
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.ext_fun.getColor
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.norrira.ludochat.R
import com.norrira.ludochat.databinding.RoomDialogRoyalRippleBinding
import com.norrira.ludochat.ext_fun.dismissDialogSafely
import com.norrira.ludochat.ext_fun.dpToPx
import com.norrira.ludochat.ext_fun.isDebugBuild
import com.norrira.ludochat.ext_fun.observe
import com.norrira.ludochat.ext_fun.setGradientText
import com.norrira.ludochat.model.MicRippleEntity
import com.norrira.ludochat.ui.dialog.lifecycle.LifecycleBaseDialog
import com.norrira.ludochat.utils.newExtParamMap
import com.norrira.ludochat.view.adapter.RoyalMicRippleListAdapter
import com.norrira.ludochat.view.listener.clickWithTrigger
import com.norrira.ludochat.view_model.RoyalRippleViewModel
import tracking.EventReporter
import tracking.ToastUtil

class RoyalMicRippleChooseDialog(context: Context, private val attachedFragment: Fragment) :
    LifecycleBaseDialog<RoomDialogRoyalRippleBinding>(context, attachedFragment) {

    private val rippleAdapter by lazy {
        RoyalMicRippleListAdapter(context).apply {
            // Item taps pass the tapped position to the adapter's own selectItem, which holds the
            // selection later read on confirm.
            setOnItemClickListener { _, _, position -> selectItem(position) }
            setEmptyFullScreen(true)
        }
    }

    private val viewModel by attachedFragment.viewModels<RoyalRippleViewModel>()

    override val widthRatio: Float = 0.8f

    override var autoBindFragment: Boolean = true

    override var canceledOnTouchOutsideFlag: Boolean = false

    override fun onBindRootView(rootView: View) {
        val whiteColor = getColor(R.color.white)
        val greenColor = getColor(R.color.color_57D0A8)
        val darkColor = getColor(R.color.room_color_174B34)
        val rippleStr = getString3(R.string.C_1392_007)
        val outlienWidth = 2f.dpToPx()
        binding.tvRipplesTitle.setGradientText(rippleStr, whiteColor, greenColor, darkColor, outlienWidth)

        binding.rvRipples.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.rvRipples.adapter = rippleAdapter
        (binding.rvRipples.itemAnimator as? SimpleItemAnimator)?.apply {
            supportsChangeAnimations = false
            addDuration = 0
            changeDuration = 0
            moveDuration = 0
            removeDuration = 0
        }
        binding.rvRipples.setHasFixedSize(true)
        binding.ivClose.clickWithTrigger {
            dismissDialogSafely()
        }
        binding.tvConfirm.clickWithTrigger {
            // With nothing selected, the confirm tap does nothing.
            val selectItem = rippleAdapter.getSelectItem() ?: return@clickWithTrigger
            // If the request reports failure, nothing else happens and the dialog stays open for
            // another try.
            attachedFragment.observe(viewModel.requestSetMicRipple(selectItem.rippleType)) { isSuccess: Boolean ->
                if (isSuccess) {
                    EventReporter.trackRoomEventType1(20350, "${selectItem.rippleType}", newExtParamMap(20350))
                    viewModel.sendRippleType(selectItem.rippleType)
                    ToastUtil.showShort(getString3(R.string.room_success))
                    dismissDialogSafely()
                }
            }
        }
    }

    override fun onPostSetup() {
        super.onPostSetup()
        observe(viewModel.requestSelectRippleType()) { selectTypeResult: Int ->
            val ripples = buildRippleList(selectTypeResult)
            rippleAdapter.setNewData(ripples)
            // Types 0 to 5 map to the same list index; any other value becomes -1 so no scroll is
            // made.
            val scrollIndex = when (selectTypeResult) {
                0 -> 0
                1 -> 1
                2 -> 2
                3 -> 3
                4 -> 4
                5 -> 5
                else -> -1
            }
            // Guards against an index outside the list, for example when the adapter holds fewer
            // items than expected.
            if (scrollIndex < 0 || scrollIndex >= rippleAdapter.itemCount) return@observe
            // Only index 0, 4 or 5 scrolls; for example type 2 leaves the list where it is, while
            // type 5 puts item 5 at the leading edge with offset 0.
            val shouldScroll = scrollIndex > 3 || scrollIndex == 0
            if (!shouldScroll) return@observe
            // In debug builds any exception from the scroll is caught and dropped; in other builds
            // it propagates.
            if (isDebugBuild()) {
                runCatching { (binding.rvRipples.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(scrollIndex, 0) }
            } else {
                (binding.rvRipples.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(scrollIndex, 0)
            }
        }
    }

    /**
     * Returns exactly six entries with types 0 to 5, flagging only the one equal to selectType;
     * for example 3 flags the fourth entry, and a value such as -1 flags none.
     */
    private fun buildRippleList(selectType: Int): List<MicRippleEntity> {
        val list = mutableListOf<MicRippleEntity>()
        list.add(MicRippleEntity(0, selectType == 0))
        list.add(MicRippleEntity(1, selectType == 1))
        list.add(MicRippleEntity(2, selectType == 2))
        list.add(MicRippleEntity(3, selectType == 3))
        list.add(MicRippleEntity(4, selectType == 4))
        list.add(MicRippleEntity(5, selectType == 5))
        return list
    }
}
