/*
 * Shows a dialog anchored to the bottom of the screen with two single-choice lists: a user type
 * and a number. The choice in each list is stored in the selected flag of its option objects. The
 * click handlers rewrite these flags, and the adapters read them when they rebind rows.
 * updateSaveButton recomputes the save button's state after every selection change and once during
 * init. The save click checks both choices again, reports a tracking event, sends the chosen pair
 * through MineLorManager and dismisses the dialog.
 */
package com.norrira.ludochat.ui.dialog

import com.norrira.ludochat.utils.RoomIdMapExt
import android.content.Context
import com.norrira.ludochat.ext_fun.replaceX
import com.norrira.ludochat.ext_fun.setVisible
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.raldelor.logtools.LogTools
import com.norrira.ludochat.databinding.RoomDialogCreateLotteryBinding
import com.norrira.ludochat.ext_fun.getColorById
import com.norrira.ludochat.ext_fun.getStringById
import com.norrira.ludochat.ext_fun.setDrawableWithPadding
import com.norrira.ludochat.network.socket.MineLorManager
import com.norrira.ludochat.ui.vb.dialog.BaseBindingDialog
import com.norrira.ludochat.utils.newExtParamMap
import com.norrira.ludochat.view.listener.clickWithTrigger
import com.norrira.ludochat.view.recyclerview.BaseAdapter
import featuregate.RecyclerViewGate
import tracking.EventReporter
import com.chad.library.adapter.base.BaseQuickAdapter as QuickAdapter
import com.chad.library.adapter.base.BaseViewHolder as QuickViewHolder
import com.norrira.ludochat.R
import org.json.JSONObject
import com.norrira.ludochat.ext_fun.setInvisible

/**
 * 创建抽奖弹窗。
 */
class CreateLotteryDialog(context: Context, fragment: Fragment) :
    BaseBindingDialog<RoomDialogCreateLotteryBinding>(context, fragment) {

    private val fragment = fragment
    /**
     * The int in each entry is the userType value that the save click writes into the tracking
     * extra and passes to sendLuckyDraw.
     */
    private val userTypeOptions = mutableListOf(
        LotteryTypeOption(R.string.C_1380_188, 1),
        LotteryTypeOption(R.string.C_1380_189, 2),
        LotteryTypeOption(R.string.C_1380_190, 3),
    )
    /**
     * Each entry's num is the value reported and sent on save, and it also fills the row label in
     * NumberOptionAdapter.
     */
    private val numOptions = mutableListOf(
        LotteryNumberOption(1),
        LotteryNumberOption(2),
        LotteryNumberOption(3),
    )

    init {
        setGravity(Gravity.BOTTOM)
        setWindowAnimations(R.anim.room_anim_user_info)

        binding.ivClose.setOnClickListener { onCloseClick(it) }
        // Auto-mirroring flips the top drawable in right-to-left layouts.
        binding.ivTop.background.isAutoMirrored = true

        binding.rvLotteryOption.layoutManager = LinearLayoutManager(context)
        // The adapter holds this same list instance, so the flags changed in onUserTypeSelected
        // are what convert reads on rebind.
        binding.rvLotteryOption.adapter = UserTypeAdapter(context, R.layout.room_item_lottery_option, userTypeOptions).apply {
            setOnItemClickListener { adapter, view, position ->
                onUserTypeSelected(adapter, view, position)
            }
        }
        RecyclerViewGate.attach(binding.rvLotteryOption)

        binding.rvLotteryNumOption.layoutManager = LinearLayoutManager(context)
        binding.rvLotteryNumOption.adapter = NumberOptionAdapter(context, R.layout.room_item_lottery_option, numOptions).apply {
            setOnItemClickListener { adapter, view, position ->
                onNumberSelected(adapter, view, position)
            }
        }

        // Runs before any click so the button starts in the state that matches the initial flags.
        updateSaveButton()
        binding.tvSave.clickWithTrigger {
            // The handlers leave at most one entry flagged per list, so firstOrNull returns the
            // single current choice.
            val selectedUserType = userTypeOptions.firstOrNull { it.selected }
            val selectedNum = numOptions.firstOrNull { it.selected }
            // If either list has no selection, the tap does nothing and the dialog stays open.
            if (selectedUserType != null && selectedNum != null) {
                // For example, userType 2 with num 3 gives the extra {"userType":2,"num":3}.
                val extra = JSONObject().apply {
                    put("userType", selectedUserType.userType)
                    put("num", selectedNum.num)
                }.toString()
                val map = newExtParamMap(20_279)
                // The with block brings RoomIdMapExt's putRoomId extension into scope for the map.
                with(RoomIdMapExt) { map.putRoomId() }
                EventReporter.reportEvent(
                    20_279,
                    extra,
                    map
                )

                LogTools.logDebug("ROOM_TRACKING", true) { "eventId=20279, extra=$extra, params=$map" }
                // The request is sent after the event is reported and logged, and the dialog is
                // dismissed right after it.
                MineLorManager.getInstance().sendLuckyDraw(
                    selectedUserType.userType, selectedNum.num
                )
                dismissDialog()
            }
        }
    }

    private fun onCloseClick(view: View) {
        dismissDialog()
    }

    private fun onUserTypeSelected(adapter: QuickAdapter<*, *>, view: View, position: Int) {
        // Single-choice rule: tapping position 1 sets only entry 1 to true and clears every other
        // entry, so tapping it again leaves the same state.
        userTypeOptions.forEachIndexed { index, option ->
            option.selected = index == position
        }
        // The whole list is rebound because the row that was selected before has also changed.
        adapter.notifyDataSetChanged()
        updateSaveButton()
    }

    private fun onNumberSelected(adapter: QuickAdapter<*, *>, view: View, position: Int) {
        numOptions.forEachIndexed { index, option ->
            option.selected = index == position
        }
        adapter.notifyDataSetChanged()
        updateSaveButton()
    }

    private fun updateSaveButton() {
        val selectedUserType = userTypeOptions.firstOrNull { it.selected }
        val selectedNum = numOptions.firstOrNull { it.selected }
        // Both values were already filtered by selected, so enabled is true exactly when each list
        // has a flagged entry.
        val enabled = selectedUserType?.selected == true && selectedNum?.selected == true
        val drawableColor = getColorById(if (enabled) R.color.room_fcf098 else R.color.room_EED)
        val strokeColor = getColorById(if (enabled) R.color.room_ab6 else R.color.room_7a7)
        val background = if (enabled) {
            R.drawable.room_lottery_btn_yellow
        } else {
            R.drawable.room_lottery_btn_gray
        }

        binding.tvSave.isEnabled = enabled
        // The yellow or gray background follows the same enabled flag as the two colours above.
        binding.tvSave.setBackgroundResource(background)
        // Redraws the button label using the fill and stroke colours chosen for the current state.
        binding.tvSave.setDrawableWithPadding(
            getStringById(R.string.C_1380_245),
            0f,
            0,
            0,
            drawableColor,
            strokeColor
        )
    }

    private class UserTypeAdapter(
        context: Context,
        layoutId: Int,
        data: MutableList<LotteryTypeOption>
    ) : BaseAdapter<LotteryTypeOption>(context, layoutId, data) {
        override fun convert(
            helper: QuickViewHolder,
            item: LotteryTypeOption
        ) {
            val iv = helper.getView<ImageView>(R.id.imageView)
            // A selected row gets the highlight text colour, a visible image and the selected
            // background; every other row gets the normal set.
            helper.getView<TextView>(R.id.tvContent).run {
                text = getStringById(item.textRes)
                if (item.selected) {
                    setTextColor(getColorById(R.color.room_color_fee8e4))
                    iv.setVisible()
                    setBackgroundResource(R.drawable.room_lottery_option_bg)
                } else {
                    setTextColor(getColorById(R.color.room_color_9b6c5c))
                    iv.setInvisible()
                    setBackgroundResource(R.drawable.room_lottery_option_nomal_bg)
                }
                // This is set after setBackgroundResource because each call installs a new
                // drawable that needs the flag again.
                background.isAutoMirrored = true
            }
        }
    }

    private class NumberOptionAdapter(
        context: Context,
        layoutId: Int,
        data: MutableList<LotteryNumberOption>
    ) : BaseAdapter<LotteryNumberOption>(context, layoutId, data) {
        override fun convert(
            helper: QuickViewHolder,
            item: LotteryNumberOption
        ) {
            val iv = helper.getView<ImageView>(R.id.imageView)
            helper.getView<TextView>(R.id.tvContent).run {
                // The label is a string template whose placeholder replaceX fills with the
                // option's count.
                text = getStringById(R.string.C_1380_192).replaceX(item.num.toString())
                if (item.selected) {
                    setTextColor(getColorById(R.color.room_color_fee8e4))
                    iv.setVisible()
                    setBackgroundResource(R.drawable.room_lottery_option_bg)
                } else {
                    setTextColor(getColorById(R.color.room_color_9b6c5c))
                    iv.setInvisible()
                    setBackgroundResource(R.drawable.room_lottery_option_nomal_bg)
                }
                // The mirroring flag is applied again after the background is replaced, as in
                // UserTypeAdapter.
                background?.isAutoMirrored = true
            }
        }
    }

}
