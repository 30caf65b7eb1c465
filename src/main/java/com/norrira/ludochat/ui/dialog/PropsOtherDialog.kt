/*
 * Bottom-anchored dialog that lists up to three props in a grid and starts the chosen game over
 * the socket manager. showProps must be called to supply the list and the selected model. A tap on
 * an item's icon reports a click event, then either opens the diamond recharge prompt or marks the
 * item used and sends the matching game request, and closes the dialog in both cases. The adapter
 * reads propIconMap from this dialog to pick icons.
 */
package com.norrira.ludochat.ui.dialog

import com.norrira.ludochat.utils.newExtParamMap
import tracking.EventReporter
import android.content.Context
import android.view.Gravity
import androidx.recyclerview.widget.GridLayoutManager
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.AssetsType
import com.norrira.ludochat.databinding.RoomDialogLuckyNumberBinding
import com.norrira.ludochat.ext_fun.dismissBaseDialog
import com.norrira.ludochat.ext_fun.fragmentSafeContext
import com.norrira.ludochat.ext_fun.setGone
import com.norrira.ludochat.model.props.OtherPropsType
import com.norrira.ludochat.model.props.GarraRexModel
import com.norrira.ludochat.network.socket.MineLorManager
import com.norrira.ludochat.ui.frag.LiveRoomFragment
import com.norrira.ludochat.ui.vb.dialog.BaseBindingDialog
import com.norrira.ludochat.utils.ClickThrottle
import com.norrira.ludochat.utils.EntranceBehavior
import com.norrira.ludochat.utils.RoomRechargeEntranceHelper
import com.norrira.ludochat.view.recyclerview.FixGridLayoutManager
import kotlin.math.max
import kotlin.math.min
import com.norrira.ludochat.R

class PropsOtherDialog(context: Context,val liveFragment: LiveRoomFragment) :
    BaseBindingDialog<RoomDialogLuckyNumberBinding>(context, liveFragment){

    /**
     * Keyed by the raw shopSubClass value so the adapter can look up icons without converting to
     * OtherPropsType.
     */
    internal val propIconMap = mapOf(
        OtherPropsType.COIN_FLIP.value to R.drawable.room_fun_center_coinflip_icon,
        OtherPropsType.FINGER_GUESSING.value to R.drawable.room_finger_guessing_icon
    )
    /**
     * Holds the model passed to showProps; its isUsed flag is recalculated after each accepted
     * tap.
     */
    private var selectedItem: GarraRexModel? = null
    private val adapter by lazy {
        PropsItemAdapter(context, this, R.layout.room_item_lucky_number).apply {
            setOnItemChildClickListener { adapter, view, position ->
                data.getOrNull(position)?.let { propsData ->
                    val type = OtherPropsType.fromValue(propsData.shopSubClass) ?: return@let
                    when(type){
                        OtherPropsType.COIN_FLIP -> {
                            EventReporter.reportClick(20440, null, newExtParamMap(20440))
                        }
                        OtherPropsType.FINGER_GUESSING -> {
                            EventReporter.reportClick(20181, null, newExtParamMap(20181))
                        }
                        else -> {}
                    }

                    // The elvis binds tighter than the comparison, so an unknown balance counts as
                    // 0: with price 10 and isUsed true, a null balance opens the recharge prompt,
                    // while isUsed false always goes to the send branch.
                    if (AccountManager.getSelfDiamondLive().value ?: 0 < propsData.price && propsData.isUsed) {
                        RoomRechargeEntranceHelper.showRechargeInteraction(
                            liveFragment.fragmentSafeContext(),
                            EntranceBehavior.NOT_ENOUGH_TIP_DIALOG,
                            AssetsType.Diamond,
                            liveFragment
                        )
                        this@PropsOtherDialog.dismissBaseDialog()
                    } else {
                        // Taps that ClickThrottle rejects are ignored and leave the dialog open.
                        if (ClickThrottle.tryClick()){
                            propsData.isUsed = true
                            // Becomes true only if every listed item is now used; with two items
                            // where only the tapped one is used, it becomes false.
                            selectedItem?.isUsed = data.fold(true) { acc: Boolean, item -> acc && item.isUsed }
                            when(type){
                                OtherPropsType.COIN_FLIP -> MineLorManager.getInstance().sendCoinFlip()

                                OtherPropsType.FINGER_GUESSING -> MineLorManager.getInstance().sendMorraGame()

                                else -> {}
                            }


                            dismissDialog()
                        }
                    }
                }
            }
        }
    }

    init {
        setGravity(Gravity.BOTTOM)
        setWindowAnimations(R.anim.room_anim_user_info)
        binding.ivRule.setGone()
        // Three columns is only a starting value; showProps changes the span count to match the
        // list.
        binding.rvFunCenter.layoutManager = FixGridLayoutManager(context, 3)
        adapter.bindToRecyclerView(binding.rvFunCenter)
    }

    override fun show() {
        // Clearing the shared throttle timestamp keeps an earlier click from blocking the first
        // item tap after opening.
        ClickThrottle.lastClickTime = 0L
        super.show()
    }

    fun showProps(modelList: List<GarraRexModel>, selectedModel: GarraRexModel) {
        selectedItem = selectedModel
        binding.tvTitle.text = selectedModel.shopName
        // 有几个道具显示几个 最多展示3个
        val count = max(min(modelList.size, 3), 1)
        val layoutManager = binding.rvFunCenter.layoutManager
        if (layoutManager is GridLayoutManager) {
            layoutManager.spanCount = count
        }
        adapter.setNewData(modelList)
        adapter.showEmptyIfNeeded()
    }
}
