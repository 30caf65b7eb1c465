/*
 * Shows up to three last-hour rank entries in a dialog, one entry per fixed top-rank view. Binding
 * collects the three views in order, wires the close handlers and then fills the views from the
 * list. Clicking a shown entry passes its model to the caller's callback and closes the dialog. It
 * can only be created through the companion's show function.
 */
package com.norrira.ludochat.ui.dialog

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import app.util2.ViewUtils
import com.norrira.ludochat.R
import com.norrira.ludochat.databinding.RoomDialogLastHourRoomRankBinding
import com.norrira.ludochat.ext_fun.assetsFormatKM
import com.norrira.ludochat.ext_fun.dismissDialogSafely
import com.norrira.ludochat.ext_fun.hideView
import com.norrira.ludochat.ext_fun.showView
import com.norrira.ludochat.model.RankModel
import com.norrira.ludochat.ui.dialog.lifecycle.LifecycleBaseDialog
import com.norrira.ludochat.view.listener.clickWithTrigger
import com.norrira.ludochat.view.toprank.TopNo1SmallView
import tracking.SoundManager

class LastHourRankDialog private constructor(
    context: Context,
    lifecycleHostOwner: LifecycleOwner,
    private val rankLastHourData: List<RankModel>,
    private val itemClick: (RankModel) -> Unit
) : LifecycleBaseDialog<RoomDialogLastHourRoomRankBinding>(context, lifecycleHostOwner) {

    /**
     * Index order matches rank order: position 0 is nvNo1 and position 2 is nvNo3.
     */
    private var topViews = ArrayList<TopNo1SmallView>()

    override fun onBindRootView(rootView: View) {
        topViews.add(binding.nvNo1)
        topViews.add(binding.nvNo2)
        topViews.add(binding.nvNo3)
        initListener()
        initData()
    }

    private fun initData() {
        updateData(rankLastHourData)
    }

    private fun initListener() {
        // A tap anywhere on the root container closes the dialog, so inner areas that must not
        // close it consume their own clicks.
        binding.clRootContainer.clickWithTrigger {
            dismissDialogSafely()
        }

        binding.ivClose.clickWithTrigger {
            dismissDialogSafely()
        }

        // 拦截点击，避免触发外层关闭
        binding.viewNoneClick.setOnClickListener {

        }

        // The empty listener consumes taps on the title background, so they do not reach the root
        // container's close handler.
        binding.ivLastHourTitleBg.setOnClickListener {

        }
    }

    private fun updateData(tempData: List<RankModel>) {
        // 先隐藏所有
        topViews.forEach { it.hideView() }
        tempData.forEachIndexed { index, item ->
            val view = topViews.getOrNull(index)
            view?.run {
                showView()
                setOnClickListener {
                    // Rapid repeat taps are dropped before the sound, callback and dismiss run.
                    if (ViewUtils.isFastClick()) return@setOnClickListener
                    SoundManager.playClick()
                    itemClick(item)
                    dismissDialogSafely()
                }
                setName(item.name, "barSend", item.royalLevel, item.nameAnimation, item.id)
                // A null imageUrl skips setHead, so no head image is set for that view.
                item.imageUrl?.let { setHead(it, R.drawable.room_default, true) }
                setValue(item.number.assetsFormatKM())
            }
        }
    }

    companion object {
        fun show5(attachedFragment: Fragment, rankLastHourData: List<RankModel>, itemClick: (RankModel) -> Unit) {
            // Returns without showing when the fragment is not attached, because requireContext
            // would throw.
            if (attachedFragment.context == null)
                return
            LastHourRankDialog(attachedFragment.requireContext(), attachedFragment, rankLastHourData, itemClick).show()
        }
    }
}
