/*
 * Shows the room's prop backpack as a selectable card panel and sends the chosen card to a target.
 * The panel's listener keeps the selection by shopId, updates the worth in the shared backpack
 * view model, and writes a target model into propsViewModel.dialogState. A collector on that state
 * redraws the target label and icon, and the role popup writes the same state. The send button
 * branches on the current target model: PK cards go through MineLorManager, while data and
 * activity pinning cards go through roomBackpackViewModel. loadData feeds propsBackpackData into
 * the panel.
 */
package com.norrira.ludochat.ui.frag

import com.norrira.ludochat.utils.trackRoomDuration
import android.annotation.SuppressLint
import com.norrira.ludochat.ext_fun.isRoomServiceReady
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.ext_fun.getContext4
import com.norrira.ludochat.ext_fun.getColor
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.norrira.games.common.view.CustomTextView
import com.norrira.ludochat.R
import com.norrira.ludochat.databinding.RoomFragmentPropsBackpackBinding
import com.norrira.ludochat.ext_fun.showBindFb
import com.norrira.ludochat.ext_fun.viewLifecycleScope
import com.norrira.ludochat.ext_fun.makeInvisible
import com.norrira.ludochat.ext_fun.showView
import com.norrira.ludochat.manager.GameManager
import com.norrira.ludochat.model.BackpackShopModel
import com.norrira.ludochat.model.game.Game
import com.norrira.ludochat.model.game.PKGame
import com.norrira.ludochat.network.socket.MineLorManager
import com.norrira.ludochat.service.RoomStateStore
import com.norrira.ludochat.ui.dialog.EmptyDialogBase
import com.norrira.ludochat.ui.dialog.PropsActivityPinningCardModel
import com.norrira.ludochat.ui.dialog.PropsDataCardModel
import com.norrira.ludochat.ui.dialog.PropsRoleModel
import com.norrira.ludochat.ui.dialog.RoleSelectPopup
import com.norrira.ludochat.ui.dialog.RoomBackpackDialog
import com.norrira.ludochat.ui.dialog.RoomDialogStub
import com.norrira.ludochat.ui.vb.fragment.YLBaseBindingFragment
import com.norrira.ludochat.view.CheckedImageView
import com.norrira.ludochat.view.PropsBackpackListener
import com.norrira.ludochat.view.listener.clickWithTrigger
import com.norrira.ludochat.view_model.PropsBackpackViewModel
import com.norrira.ludochat.view_model.RoomBackpackViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import tracking.ToastUtil

/**
 * 道具背包 内容
 */
class RoomPropsBackpackFragment : YLBaseBindingFragment<RoomFragmentPropsBackpackBinding>(), ActionCallback {

    /**
     * Used only as the ViewModel owner for roomBackpackViewModel. While it is set, this fragment
     * and its parent share the same backpack view model; when it is null, this fragment owns it.
     */
    private var parentFragment: Fragment? = null

    companion object {
        /**
         * Creates the fragment and links it to the parent before any view model is read.
         * roomBackpackViewModel resolves its owner on first access, so the parent must be set
         * first.
         */
        fun newInstance(fragment: Fragment): RoomPropsBackpackFragment {
            val backpackFragment = RoomPropsBackpackFragment()
            backpackFragment.setParentFragment(fragment)
            return backpackFragment
        }
    }

    fun setParentFragment(fragment: Fragment) {
        this.parentFragment = fragment
    }

    /**
     * Keeps the last camp picked in the popup, so choosing a PK card again restores that camp
     * instead of the default red team.
     */
    private var selectedRoleType: EmptyDialogBase? = null
    private val defaultTargetText = ""
    /**
     * Built on first use, when the user taps the target row. The callback stores the pick and
     * writes it into dialogState, and the collector in initViews then redraws the target UI.
     */
    private val roleSelector: RoleSelectPopup by lazy {
        RoleSelectPopup(context ?: getContext4()) { item: PropsRoleModel ->
            selectedRoleType = item
            propsViewModel.dialogState.value = item
        }
    }

    /**
     * Selected card by shopId, with -1 meaning none. Storing the id rather than the object lets
     * the selection be found again after the panel list is replaced.
     */
    private var selectedShopId = -1

    private val propsViewModel: PropsBackpackViewModel by viewModels()
    private val roomBackpackViewModel: RoomBackpackViewModel by viewModels(ownerProducer = {
        parentFragment ?: this@RoomPropsBackpackFragment
    })

    @SuppressLint("SetTextI18n")
    override fun initViews() {
        super.initViews()

        // The panel calls this listener to read and change the selection. Its state lives here and
        // in selectedShopId.
        bindingOrNull?.panelView?.onMagicCardSelectedListener = object : PropsBackpackListener {
            // 选中的道具
            private var selectedMagicCard: BackpackShopModel? = null

            private var selectPosition = -1
            override var selectNameView: CustomTextView? = null
            private var selectView: CheckedImageView? = null

            override fun setSelectPosition(position: Int) {
                this.selectPosition = position
            }

            // Recomputes the position from selectedShopId on every call, so the position follows
            // the card after a reload. For example, shopIds [7, 12, 30] with selectedShopId 12
            // give 1; a missing card or a null panel gives -1.
            override fun getSelectPosition(): Int {
                this.selectPosition = bindingOrNull?.panelView?.allData?.indexOfFirst { p ->
                    p.shopId ==
                            this@RoomPropsBackpackFragment.selectedShopId
                } ?: -1
                return this.selectPosition
            }

            override fun setSelectView(view: CheckedImageView?) {
                this.selectView = view
            }

            override fun getSelectView(): CheckedImageView? {
                return this.selectView
            }

            // The card flags are checked in a fixed order: data card, then activity pinning card,
            // then PK card. Any other card, or null, gets RoomDialogStub, which resets the target
            // UI.
            override fun setSelectedMagicCard(t: BackpackShopModel?) {
                selectedMagicCard = t
                selectedShopId = t?.shopId ?: -1
                roomBackpackViewModel.updateWorth(RoomBackpackDialog.TabType.PROP, t)

                if (t?.isDataCard == true) {
                    propsViewModel.dialogState.value = PropsDataCardModel(
                        getString3(R.string.room_my_room),
                        R.drawable.room_icon_gift_record_all_everyone
                    )
                } else if (t?.isActivityPinningCard == true) {
                    propsViewModel.dialogState.value = PropsActivityPinningCardModel(
                        getString3(R.string.room_my_room),
                        R.drawable.room_icon_gift_record_all_everyone
                    )
                } else if (t?.isPkCard == true){
                    // A PK card reuses the camp picked earlier; without one it falls back to the
                    // red team model with camp 1.
                    val defaultRoleType = selectedRoleType
                    if (defaultRoleType != null){
                        propsViewModel.dialogState.value = defaultRoleType
                    }else {
                        propsViewModel.dialogState.value = PropsRoleModel(
                            getString3(R.string.C_1400_112),
                            R.drawable.room_icon_red_team,
                            1
                        )
                    }
                } else {
                    propsViewModel.dialogState.value = RoomDialogStub()
                }

                // The target row and an enabled send button both depend on a card being selected.
                setSelectUserVisible(t != null)
                updateSendButton(selectedMagicCard != null)
            }

            // If the cached card is null, it is looked up again by selectedShopId in the current
            // data. Each call also refreshes the target row and the send button, so reading the
            // selection from a click handler syncs the UI as well.
            override fun getSelectedMagicCard(): BackpackShopModel? {
                if (selectedMagicCard == null) {
                    selectedMagicCard = bindingOrNull?.panelView?.allData?.firstOrNull {
                        it.shopId == selectedShopId
                    }
                }
                setSelectUserVisible(selectedMagicCard != null)
                updateSendButton(selectedMagicCard != null)
                return selectedMagicCard
            }


            // Matches by shopId, not by reference, so a reloaded copy of the same card maps to its
            // current index.
            override fun getPosition(t: BackpackShopModel): Int {
                return bindingOrNull?.panelView?.allData?.indexOfFirst {
                    it.shopId == t.shopId
                } ?: -1
            }

            //数据面板过期了
            override fun postOutOfData(t: BackpackShopModel) {
                loadData()
            }
        }

        // 道具发送
        bindingOrNull?.btnPropsPackSend?.clickWithTrigger {
            // When isRoomServiceReady() returns true, no card is sent: the parent is dismissed and
            // showBindFb() is called instead.
            if (isRoomServiceReady()) {
                roomBackpackViewModel.sendDismissParent()
                showBindFb()
            } else {
                // The kind of send depends on the current target model, not on the card's own
                // flags.
                val roleType = propsViewModel.dialogState.value
                val magicCard = bindingOrNull?.panelView?.onMagicCardSelectedListener?.getSelectedMagicCard()
                if (roleType is PropsRoleModel) {
                    val game = GameManager.getGame(
                        Game.GameType.GAME_PK,
                        PKGame::class
                    )
                    // A PK card is sent only while a PK game exists with state 1 and a card is
                    // selected; in every other case a toast is shown. The camp and shopId come
                    // from the current role model and card.
                    if (game != null && game.state == 1 && magicCard != null) {
                        MineLorManager.getInstance().sendPkCardType( roleType.camp, magicCard.shopId)
                        roomBackpackViewModel.sendDismissParent()
                    } else {
                        ToastUtil.showShort(getString3(R.string.C_1440_0048))
                    }
                } else if (roleType is PropsDataCardModel) {
                    // Data and pinning sends do nothing when no card can be resolved.
                    if (magicCard != null)
                        sendDataCardProp(roleType, magicCard)
                } else if (roleType is PropsActivityPinningCardModel) {
                    if (magicCard != null)
                        sendActivityPinningProp(roleType, magicCard)
                }
            }
        }

        // 选择角色类型
        viewLifecycleScope.launch {
            // collectLatest keeps the target label in step with dialogState for as long as the
            // view lifecycle lasts.
            propsViewModel.dialogState.collectLatest { roleType ->
                updatePropsSelectedRoleUI(roleType)
            }
        }

        bindingOrNull?.llSelectUser?.clickWithTrigger {
            val currentMagicCard = bindingOrNull?.panelView?.onMagicCardSelectedListener?.getSelectedMagicCard()
            val roleType = propsViewModel.dialogState.value
            // The popup opens only when a card is selected and the target is not a data or pinning
            // model. Those two cards always target the player's own room, so for them the tap does
            // nothing.
            if (currentMagicCard != null &&
                roleType !is PropsDataCardModel &&
                roleType !is PropsActivityPinningCardModel
            ) {
                bindingOrNull?.tvPropsPackTo?.let {
                    roleSelector.showBelow(it)
                }
            }
        }

        // Starts with an empty list, which hides the bottom bar and shadow until loadData delivers
        // items.
        updatePanelData(ArrayList())

        onInitDataHook()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun onInitDataHook() {
        bindingOrNull?.panelView?.customPanelAdapter?.hideEmptyOrError()
    }

    // 更新道具面板数据
    private fun updatePanelData(list: List<BackpackShopModel>) {
        // INVISIBLE hides the bottom bar and shadow but keeps their layout space, so the panel
        // height does not jump.
        if (list.isEmpty()) {
            bindingOrNull?.llMagicPackBottom?.makeInvisible()
            bindingOrNull?.shadowView?.makeInvisible()
        } else {
            bindingOrNull?.llMagicPackBottom?.showView()
            bindingOrNull?.shadowView?.showView()
        }
        bindingOrNull?.panelView?.setData(list)
    }

    // 重置
    private fun resetPropsTargetUi() {
        // Restores the up arrow, the default text and the hidden icon, which is the state for
        // cards without a selectable target.
        bindingOrNull?.tvPropsPackTo?.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0, 0, R.drawable.icon_arrow_up, 0
        )
        binding.tvPropsPackTo.text = defaultTargetText
        binding.ivPropsIcon.makeInvisible()
    }

    /**
     * Recomputes the worth from the current selection. The getter also refreshes the target row
     * and send button visibility.
     */
    override fun onAction() {
        val magicCard = bindingOrNull?.panelView?.onMagicCardSelectedListener?.getSelectedMagicCard()
        roomBackpackViewModel.updateWorth(RoomBackpackDialog.TabType.PROP, magicCard)
    }

    private var loadDataJob: Job? = null

    override fun loadData() {
        // Cancels any earlier collector first, so repeated calls (for example from postOutOfData)
        // do not stack several collectors that each rewrite the panel.
        loadDataJob?.cancel()
        loadDataJob = viewLifecycleScope.launch {
            propsViewModel.propsBackpackData.collectLatest { result ->

                if (result.isSuccess) {
                    updatePanelData(result.getOrNull()?.data ?: ArrayList())
                }
                if (result.exceptionOrNull() != null) {
                    updatePanelData(ArrayList())
                }
            }
        }
    }

    private fun updateSendButton(isSelected: Boolean) {
        // Returns early when the enabled state already matches, which avoids reapplying the same
        // background, shadow and colour.
        if (bindingOrNull?.btnPropsPackSend?.isEnabled == isSelected) {
            return
        } else {
            if (isSelected) {
                bindingOrNull?.btnPropsPackSend?.let {
                    it.setBackgroundResource(R.drawable.room_gift_send_bg)
                    it.isEnabled = true
                    // The enabled style adds a text shadow; the disabled style sets the radius to
                    // 0, which removes the shadow.
                    it.setShadowLayer(4.0f, 0.0f, 4.0f, getColor(R.color.room_color_6b000000))
                    it.setTextColor(getColor(R.color.white2))
                }
            } else {
                bindingOrNull?.btnPropsPackSend?.let {
                    it.setBackgroundResource(R.drawable.room_gift_send_unfocus_bg)
                    it.setShadowLayer(0.0f, 0.0f, 0.0f, getColor(R.color.room_color_6b000000))
                    it.isEnabled = false
                    it.setTextColor(getColor(R.color.room_color_a3adb5))
                }
            }
        }
    }

    /**
     * 设置是否显示选择玩家显示
     */
    fun setSelectUserVisible(isVisible: Boolean) {
        // INVISIBLE rather than GONE keeps the row's space, so the send button does not shift.
        bindingOrNull?.llSelectUser?.visibility = if (isVisible) {
            View.VISIBLE
        } else {
            View.INVISIBLE
        }
    }

    /**
     * 发送数据卡片
     */
    fun sendDataCardProp(content: PropsDataCardModel?, magicCard: BackpackShopModel) {
        // Sending needs micMuteLive to be exactly true, so null or false shows a toast. It is also
        // refused while the traffic info reports a data card in use. An unknown room id is sent as
        // 0L, and the parent is dismissed after the request.
        content?.let { cardModel ->
            if (RoomStateStore.micMuteLive.value != true) {
                ToastUtil.showShort(getString3(R.string.C_1450_0228))
                return
            }
            val trafficInfo = RoomStateStore.trafficInfoLive.value
            if (trafficInfo?.isUseDataCard == true) {
                ToastUtil.showShort(getString3(R.string.C_1450_0229))
                return
            }
            roomBackpackViewModel.sendDataCard(
                RoomStateStore.roomIdLive.value ?: 0L,
                magicCard.shopId
            )
            roomBackpackViewModel.sendDismissParent()
        }
    }

    /**
     * 赠送活动打call卡
     */
    fun sendActivityPinningProp(content: PropsActivityPinningCardModel?, magicCard: BackpackShopModel) {
        // Uses the same micMuteLive check as the data card but has no traffic check. An unknown
        // room id is sent as 0L.
        content?.let { cardModel ->
            if (RoomStateStore.micMuteLive.value != true) {
                ToastUtil.showShort(getString3(R.string.C_1470_0038))
                return
            }
            roomBackpackViewModel.sendActivityPinningCard(
                RoomStateStore.roomIdLive.value ?: 0L,
                magicCard.shopId
            )
            roomBackpackViewModel.sendDismissParent()
        }
    }

    fun updatePropsSelectedRoleUI(propsRoleType: EmptyDialogBase) {
        // A PK role keeps the up arrow because its target can still be changed, while data and
        // pinning cards clear it because their target is fixed. Any other EmptyDialogBase subtype
        // leaves the UI as it is.
        when (propsRoleType) {
            is RoomDialogStub -> {
                resetPropsTargetUi()
            }

            is PropsRoleModel -> {
                bindingOrNull?.ivPropsIcon?.showView()
                bindingOrNull?.ivPropsIcon?.setImageResource(propsRoleType.icon)
                bindingOrNull?.tvPropsPackTo?.text = propsRoleType.content
                bindingOrNull?.tvPropsPackTo?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0, 0, R.drawable.icon_arrow_up, 0
                )
            }

            is PropsDataCardModel -> {
                bindingOrNull?.ivPropsIcon?.showView()
                bindingOrNull?.ivPropsIcon?.setImageResource(propsRoleType.icon)
                bindingOrNull?.tvPropsPackTo?.text = propsRoleType.content
                bindingOrNull?.tvPropsPackTo?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0, 0, 0, 0
                )
            }

            is PropsActivityPinningCardModel -> {
                bindingOrNull?.ivPropsIcon?.showView()
                bindingOrNull?.ivPropsIcon?.setImageResource(propsRoleType.icon)
                bindingOrNull?.tvPropsPackTo?.text = propsRoleType.content
                bindingOrNull?.tvPropsPackTo?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0, 0, 0, 0
                )
            }
        }
    }

    override fun onHide() {
        // Records room duration tracking before the base class hides the fragment.
        trackRoomDuration(100087, "2")
        super.onHide()
    }

    override fun setView(): Int {
        return R.layout.room_fragment_props_backpack
    }

}
