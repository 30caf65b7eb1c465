/*
 * Shows the room backpack as a grid, lets the user pick an item, a target user and a count, and
 * sends the item through a view model it shares with the host fragment. loadData starts
 * loadGiftList, which fills backpackView from the knapsack request and can preselect the item
 * whose id came in through the arguments. The selection listener keeps selectedShopId as the key
 * for the chosen item and turns the send button on or off to match. Target choices are stored in
 * the view model and shown by refreshTargetUser. sendGift checks the label texts and stock before
 * handing the request to the view model.
 *
 * Loads the gift list for the room gift fragment through the gateway after waiting up to ten
 * seconds for the gateway login to settle. The login state decides the path: while login is idle
 * or loading, a loading response comes back with no request made. A login error is returned as it
 * is. Success, a cancelled error or a timeout with the ignore flag set makes a request. On those
 * paths a missing account first triggers a gateway fetch, then retryGiftBackpack runs with a
 * retry. Any returned items are then stamped with the server time and the device's elapsed
 * realtime.
 */
package com.norrira.ludochat.ui.frag

import com.norrira.ludochat.ext_fun.getString3
import tracking.EventReporter
import tracking.ToastUtil
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.core.os.bundleOf
import com.raldelor.logtools.LogTools
import com.norrira.games.common.view.CustomTextView
import com.norrira.ludochat.R
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.databinding.RoomFragmentGiftBackpackBinding
import com.norrira.ludochat.ext_fun.dpToPx
import com.norrira.ludochat.ext_fun.getDrawable
import com.norrira.ludochat.ext_fun.hideView
import com.norrira.ludochat.ext_fun.isRoomServiceReady
import com.norrira.ludochat.ext_fun.setEndDrawable
import com.norrira.ludochat.ext_fun.showBindFb
import com.norrira.ludochat.ext_fun.showView
import com.norrira.ludochat.ext_fun.resolveUrl
import com.norrira.ludochat.ext_fun.toIntOrZero
import com.norrira.ludochat.model.BackpackShopModel
import com.norrira.ludochat.model.GetKnapsackReplyDataModel
import com.norrira.ludochat.model.RoomUserModel
import com.norrira.ludochat.model.SendAllType
import com.norrira.ludochat.model.countSendTotalNumberReal
import com.norrira.ludochat.network.liveDataApi
import com.norrira.ludochat.service.RoomStateStore
import com.norrira.ludochat.ui.dialog.GiftNumSpinnerPopup
import com.norrira.ludochat.ui.dialog.GiftEffectDialog
import com.norrira.ludochat.ui.dialog.RoomBackpackDialog
import com.norrira.ludochat.ui.dialog.GiftUserSpinnerPopup
import com.norrira.ludochat.ui.vb.fragment.YLBaseBindingFragment
import com.norrira.ludochat.utils.GlideUtil
import com.norrira.ludochat.utils.NameTagHelper
import com.norrira.ludochat.utils.newExtParamMap
import com.norrira.ludochat.utils.paramconfig.ParamConfigReader
import com.norrira.ludochat.utils.trackRoomDuration
import com.norrira.ludochat.view.CheckedImageView
import com.norrira.ludochat.view.OnGiftSelectedListener
import com.norrira.ludochat.view_model.RoomBackpackViewModel
import com.norrira.ludochat.view_model.holder.biz.selection.SelectionState
import kotlinx.coroutines.launch
import com.norrira.ludochat.ext_fun.getColor
import android.os.SystemClock
import com.norrira.ludochat.network.needsGatewayRetry
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.gatewayCompleteState
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.withTimeoutOrNull

/**
 * 房间礼物背包 Tab 的 Fragment。
 *
 * 通过 [create] 创建时传入的宿主 fragment 会作为 [hostFragment]，与其共享 [RoomBackpackViewModel]。
 */
class RoomGiftBackpackFragment : YLBaseBindingFragment<RoomFragmentGiftBackpackBinding>(), PromoEntry {

    // 有宿主 fragment 时与其共享 VM
    private var hostFragment: Fragment? = null

    /** 发送前的外部拦截检查 */
    private var sendBlockCheck: (() -> Boolean)? = null

    /** 目标选中状态变化时的同步回调 */
    private var updateShareStateBlock: ((SelectionState) -> Unit)? = null

    /**
     * Blocks overlapping list requests; the observer clears it after both success and failure.
     */
    private var isLoading = false
    /**
     * Shop id of the chosen item, or -1 for none; the listener's position getter looks this id up
     * again on every read.
     */
    private var selectedShopId = -1
    /**
     * Item id from the arguments to preselect once; scrollToSelectedGift clears it after its first
     * run.
     */
    private var startShopId = -1
    /**
     * Placeholder text for the target label; sendGift treats this exact label as "no target
     * chosen".
     */
    private val emptyUserName = "--"

    /** The private flag of a bag gift sent to one user; the panel's private-gift switch is not handed to the tab. */
    internal val isGuardPrivilege = false

    /**
     * Must run before viewModel is first read, because the owner producer is evaluated only on
     * that first access.
     */
    fun setParentFragment(fragment: Fragment?) {
        hostFragment = fragment
    }

    /**
     * Scoped to the host fragment when one is set, so both fragments see the same selection and
     * target state.
     */
    internal val viewModel: RoomBackpackViewModel by viewModels(ownerProducer = { hostFragment ?: this })

    /**
     * Read by isSelectionBlocked before a send to all mic targets.
     */
    fun setSendBlockCheck(block: () -> Boolean) {
        sendBlockCheck = block
    }

    /** 背包页被选中时处理 */
    override fun onBackpackPageSelected2() {
        LogTools.logInfo("RoomBackpackDialog") { " onBackpackPageSelected() \u6267\u884c" }
        // Publishes this tab's current item to the shared view model again before its target state
        // is reset.
        binding?.backpackView?.onGiftSelectedListener?.let {
            viewModel.updateWorth(RoomBackpackDialog.TabType.GIFT, it.getSelectedGift())
        }
        resetAndRefresh()
    }

    override fun onViewTouched(v: View) {
        when (v.id) {
            R.id.tvUserName -> showUserPicker()
            R.id.tvGiftNum -> showGiftNumberPicker()
            R.id.tvSend -> {
                // With the guard on, the bind flow runs with a tracking report and the dialog
                // closes; nothing is sent.
                if (isRoomServiceReady()) {
                    showBindFb {
                        val params = newExtParamMap(20123)
                        EventReporter.reportClick(20123, null, params)
                        LogTools.logDebug("ROOM_TRACKING") { "report 20123: $params" }
                    }
                    viewModel.sendDismissParent()
                } else sendGift()
            }
        }
    }

    override fun readArguments(arguments: Bundle?) {
        super.readArguments(arguments)
        // A missing key gives -1, which scrollToSelectedGift treats as nothing to preselect.
        startShopId = arguments?.getInt("target_shop_id", -1) ?: -1
    }

    override fun initViews() {
        super.initViews()
        LogTools.logDebug("IBackpackPage") { "RoomGiftBackpackFragment initViews()" }
        binding?.apply {
            tvSend.setOnClickListener(this@RoomGiftBackpackFragment)
            tvGiftNum.setOnClickListener(this@RoomGiftBackpackFragment)
            tvUserName.setOnClickListener(this@RoomGiftBackpackFragment)
            backpackView.onGiftSelectedListener = object : OnGiftSelectedListener {
                private var selectView: CheckedImageView? = null
                private var selectGiftView: ImageView? = null
                private var selectGiftNameView: CustomTextView? = null
                private var selectPosition: Int = -1
                private var selectedGift: BackpackShopModel? = null

                override fun getSelectView(): CheckedImageView? = selectView
                override fun setSelectView(view: CheckedImageView?) {
                    selectView = view
                }

                override fun getSelectGiftView(): ImageView? = selectGiftView
                override fun setSelectGiftView(view: ImageView?) {
                    selectGiftView = view
                }

                override fun getSelectGiftNameView(): CustomTextView? = selectGiftNameView
                override fun setSelectGiftNameView(view: CustomTextView?) {
                    selectGiftNameView = view
                }

                override fun getSelectPosition(): Int {
                    // Recomputed from selectedShopId on every read, so the index follows list
                    // reloads. For example, ids [5, 9, 12] with 9 chosen give 1 and enable
                    // send; after a reload without 9 it gives -1 and disables send.
                    selectPosition = binding?.backpackView?.allData?.indexOfFirst { it.shopId == selectedShopId } ?: -1
                    setSendButtonState(selectPosition >= 0)
                    return selectPosition
                }

                override fun setSelectPosition(position: Int) {
                    selectPosition = position
                    setSendButtonState(position >= 0)
                }

                override fun getSelectedGift(): BackpackShopModel? {
                    // Looked up again from selectedShopId on every read, so the model follows
                    // list reloads.
                    selectedGift = binding?.backpackView?.allData?.firstOrNull { it.shopId == selectedShopId }
                    return selectedGift
                }

                override fun setSelectedGift(gift: BackpackShopModel?) {
                    // Order: publish to the view model, clamp the count label for the new
                    // item, then update the id key used by the getters above.
                    selectedGift = gift
                    viewModel.updateWorth(RoomBackpackDialog.TabType.GIFT, gift)
                    gift?.let { clampGiftNumber(it) }
                    selectedShopId = gift?.shopId ?: -1
                }

                // When an item runs out, the whole list is fetched again.
                override fun postOutOfData(item: BackpackShopModel) = loadGiftList()

                override fun getPosition(item: BackpackShopModel): Int {
                    // Linear scan matching by shopId rather than by object identity.
                    binding?.backpackView?.allData?.forEachIndexed { index, model ->
                        if (item.shopId == model.shopId) return index
                    }
                    return -1
                }
            }
        }
        // The bottom bar stays hidden and the grid empty until the first response arrives.
        setBottomVisible(false)
        binding?.apply {
            backpackView?.setData(arrayListOf())
            backpackView?.customPanelAdapter?.hideEmptyOrError()
            ivUserHead.visibility = View.VISIBLE
            tvUserName.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
        }
    }

    override fun loadData() {
        super.loadData()
        // Only the first load asks for the preselect from the arguments.
        loadGiftList(tryPreSelect = true)
    }

    /**
     * 拉取背包列表。
     */
    fun loadGiftList(tryPreSelect: Boolean = false) {
        // A call made while a request is running is dropped, along with its tryPreSelect flag.
        if (isLoading) return
        isLoading = true
        // Each call observes a new LiveData with this fragment as the lifecycle owner.
        getGiftBackpackList().observe(this) { res ->
            if (res.isSuccess()) {
                val data = res.data?.data
                // The send bar is shown only for a non-empty list.
                setBottomVisible(!data.isNullOrEmpty())
                binding?.backpackView?.setData(res.data?.data ?: arrayListOf())
                if (tryPreSelect)
                    scrollToSelectedGift()
            } else {
                setBottomVisible(false)
                binding?.backpackView?.setData(arrayListOf())
            }
            isLoading = false
        }
    }

    /**
     * Wraps the knapsack call so the result arrives as a LiveData of ApiResponse.
     */
    fun getGiftBackpackList(): LiveData<ApiResponse<GetKnapsackReplyDataModel>> = liveDataApi {
        requestGiftBackpackList()
    }

    /**
     * 更新数量显示。-9999 显示“全部”，-8888 打开数量输入。
     */
    fun setGiftNumber(number: Int) {
        binding?.apply {
            when (number) {
                -9999 ->
                    tvGiftNum.text = R.string.room_users_everyone.getString3()

                -8888 -> {
                    // The count label stays as it was here; the count picker's listener writes the
                    // chosen number back through this method.
                    val giftModel = backpackView.onGiftSelectedListener?.getSelectedGift()
                    val isChat = giftModel?.shopType == 2
                    // Caps the custom count at 99 for type 2 items and 777 for the rest.
                    countPicker.setMaxNum(if (isChat) 99 else 777)
                    countPicker.show()
                }

                else -> tvGiftNum.text = number.toString()
            }
        }
    }

    // ----- 周边 Dialog Setup -----

    val userPicker: GiftUserSpinnerPopup by lazy {
        // Built on first use. A pick stores the user and selection type in the view model, then
        // the labels are redrawn from that state.
        GiftUserSpinnerPopup(requireContext(), this@RoomGiftBackpackFragment).apply {
            observeGiftUsers()
            setSelectListener { user, targetSelType ->
                viewModel.setUserSelection(user, targetSelType)
                refreshTargetUser()
            }
        }
    }

    private val countPicker: GiftEffectDialog by lazy {
        // Pauses view model refreshes while it is open and asks for a refresh after a pick or a
        // dismiss.
        GiftEffectDialog(hostFragment ?: this@RoomGiftBackpackFragment).apply {
            setNumSelectedListener {
                setGiftNumber(it)
                viewModel.requestRefresh()
            }
            setOnShowListener {
                viewModel.pauseRefresh()
            }
            setOnDismissListener {
                viewModel.requestRefresh()
            }
        }
    }
    private val giftCountDialog: GiftNumSpinnerPopup by lazy {
        // Hands each option back to setGiftNumber, so the -9999 and -8888 options go through the
        // same switch.
        GiftNumSpinnerPopup(requireContext()).apply {
            setOnItemSelectedListener {
                setGiftNumber(it)
            }
        }
    }

    // ----- UI Logic -----

    private fun showUserPicker() {
        // With no selectable users the target label falls back to the placeholder, which makes
        // sendGift refuse to send.
        val users = getSelectableUsers()
        if (users.isNotEmpty()) {
            binding.ivUserHead.showView()
            userPicker.apply {
                // When the config flag is on, the picker gets the extra enabled flag before it is
                // shown.
                if (ParamConfigReader.readAllOnMicEnabled()) {
                    setMode(true, 1)
                }
                setUsers(getSelectableUsers())
                showAt(binding.tvUserName)
            }
        } else {
            binding.tvUserName.text = emptyUserName
            binding.ivUserHead.hideView()
        }
    }

    private fun showGiftNumberPicker() {
        binding?.backpackView?.onGiftSelectedListener?.getSelectedGift()?.let { model ->
            val giftNumArr = ArrayList<Int>().apply {
                // Options are 1, 7 and 17, plus 77 and 777 for items other than type 2, then the
                // two special codes handled in setGiftNumber.
                add(1)
                add(7)
                add(17)
                if (model.shopType != 2) {
                    add(77)
                    add(777)
                }
                add(-9999)
                add(-8888)
            }
            giftCountDialog.apply {
                updateData(giftNumArr)
                showAsDropDown(binding.tvGiftNum)
            }
        }
    }

    // ----- 选中状态操作 -----

    fun refreshTargetUser() {
        binding?.apply {
            // Target state comes from the shared view model, not from local fields.
            val state = viewModel.getTargetState()
            when (state) {
                is SelectionState.SelectedUser -> {
                    ivUserHead.showView()
                    NameTagHelper.bindNameToView(tvUserName, state.user.uid, state.user.name)
                    GlideUtil.loadImage(
                        requireContext(),
                        state.user.headPhoto?.resolveUrl(),
                        R.drawable.user_default,
                        ivUserHead,
                    )
                    // A single user lets the count be changed; the two-target case below locks the
                    // count to 1 and removes the arrow.
                    tvGiftNum.isEnabled = true
                    tvGiftNum.setEndDrawable(getDrawable(R.drawable.icon_arrow_up))
                }

                is SelectionState.SelectedNone -> clearTargetUser()

                is SelectionState.SelectedAllOnMic -> {
                    ivUserHead.showView()
                    tvUserName.text = R.string.C_1340_31.getString3()
                    GlideUtil.loadImage(requireContext(), "", R.drawable.room_icon_mic_selected, ivUserHead)
                    tvGiftNum.isEnabled = false
                    tvGiftNum.setEndDrawable(null)
                    setGiftNumber(1)
                }

                else -> {}
            }

            // Every non-null state, OtherSelection included, is passed to the host's callback.
            state?.let { updateShareStateBlock?.invoke(it) }
        }
    }

    /**
     * Writing the placeholder is what later blocks sendGift.
     */
    fun clearTargetUser() {
        binding?.apply {
            tvUserName.text = emptyUserName
            ivUserHead.hideView()
        }
    }

    private fun clampGiftNumber(giftModel: BackpackShopModel?) {
        // Items with shop id 0 keep their count label as it is.
        if (giftModel != null && giftModel.shopId == 0) return
        // 类型 2 的礼物数量达到 99 时重置为 1
        if (giftModel != null && giftModel.shopType == 2
            && parseGiftNumber(binding.tvGiftNum.text.toString(), giftModel) >= 99
        ) {
            // For example, a label of 777 becomes 1 when a type 2 item is chosen. So does an
            // "everyone" label when the item's shopNum is 99 or more.
            binding.tvGiftNum.text = "1"
        }
    }

    fun parseGiftNumber(temp: String, giftModel: BackpackShopModel): Int {
        // The "everyone" label stands for the item's whole stock: with shopNum 30 it yields 30.
        // Any other label is parsed as a number.
        return if (temp == R.string.room_users_everyone.getString3()) giftModel.shopNum
        else temp.toIntOrZero()
    }

    private fun setSendButtonState(state: Boolean) {
        // Returns early when nothing changes, because the position getter calls this on every
        // read.
        if (state == binding.tvSend.isEnabled) return
        binding.tvSend.apply {
            if (state) {
                setBackgroundResource(R.drawable.room_gift_send_bg)
                isEnabled = true
                setShadowLayer(4f, 0f, 4f, getColor(R.color.room_color_6b000000))
                setTextColor(getColor(R.color.white2))
            } else {
                setBackgroundResource(R.drawable.room_gift_send_unfocus_bg)
                setShadowLayer(0f, 0f, 0f, getColor(R.color.room_color_6b000000))
                isEnabled = false
                setTextColor(getColor(R.color.room_color_a3adb5))
            }
        }
    }

    /**
     * 切换底部区域及阴影的显示。
     */
    fun setBottomVisible(visible: Boolean) {
        // INVISIBLE keeps the layout space, so the grid does not jump when the bar toggles.
        binding.bottom.visibility = if (visible) View.VISIBLE else View.INVISIBLE
        binding.shadowView.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    /**
     * 重置 VM 的选中状态并刷新目标用户显示。
     */
    fun resetAndRefresh() {
        // Clears the view model state first, so the redraw shows the reset target.
        viewModel.reset()
        refreshTargetUser()
    }

    /**
     * 选中并滚动到创建时指定的礼物。
     */
    @SuppressLint("NotifyDataSetChanged")
    fun scrollToSelectedGift() {
        val shopId = startShopId
        if (shopId <= 0) return
        // Cleared before the lookup, so a later load never preselects again, even when the id was
        // not found.
        startShopId = -1
        binding?.backpackView?.apply {
            val model = allData.firstOrNull { it.shopId == shopId } ?: return
            onGiftSelectedListener?.let {
                // Setting selectedGift updates the view model, the count label and selectedShopId
                // before the position is set.
                it.setSelectedGift(model)
                it.setSelectPosition(it.getPosition(model))
            }
            // A full rebind redraws the checked state on every cell.
            customPanelAdapter.notifyDataSetChanged()

            val position = allData.indexOf(model)
            if (position >= 0) {
                val manager = layoutManager as? GridLayoutManager
                // For example, item 20 with cells 0..11 visible scrolls with a 150dp offset. An
                // item already on screen causes no scroll.
                val first = manager?.findFirstVisibleItemPosition() ?: 0
                val last = manager?.findLastVisibleItemPosition() ?: 0
                if (position in first..last) return
                manager?.scrollToPositionWithOffset(position, 150.dpToPx())
            }
        }
    }

    /**
     * True only when a check was supplied and it returns true.
     */
    fun isSelectionBlocked(): Boolean = sendBlockCheck?.invoke() == true

    /**
     * Leaves out users at position 4, and the current user unless sending to oneself is allowed.
     */
    private fun getSelectableUsers(): List<RoomUserModel> = RoomStateStore.roomUsers.filter { user ->
        user.position != 4 && (ParamConfigReader.readSendSelfGiftEnabled() || !NameTagHelper.isSelfUid(user.uid))
    }

    // ----- Send -----

    fun sendGift() {
        // The target check relies on the label text, which clearTargetUser and showUserPicker set
        // to the placeholder.
        val userName = binding.tvUserName.text.toString()
        if (userName == emptyUserName) {
            ToastUtil.showShortWithContext(context, R.string.room_select_user_to_send_gifts.getString3())
            return
        }
        if (!ParamConfigReader.readSendSelfGiftEnabled() && NameTagHelper.isSelfUid(viewModel.toUid)) {
            ToastUtil.showShort(R.string.room_send_gift_self_error.getString3())
            viewModel.sendDismissParent()
            return
        }
        // Without a chosen item the send stops without a message.
        val giftModel = binding?.backpackView?.onGiftSelectedListener?.getSelectedGift() ?: return
        val number = parseGiftNumber(binding.tvGiftNum.text.toString(), giftModel)

        // For the all-mic selection the count is per target: 3 mic targets times 7 gives 21. This
        // path also needs the block check to pass.
        val realNumber = if (viewModel.targetSelection == 1) {
            if (isSelectionBlocked()) {
                ToastUtil.showShort(R.string.C_1440_0013.getString3())
                return
            }
            countSendTotalNumberReal(SendAllType.MIC) * number
        } else number

        // Stock is checked against the total, so shopNum 20 with a total of 21 shows the shortage
        // toast.
        if (giftModel.shopNum < realNumber) {
            ToastUtil.showShort(R.string.C_1390_091.getString3())
            return
        }
        // Launched in lifecycleScope, so it is cancelled when the fragment is destroyed; both the
        // total and the per-target count are passed.
        lifecycleScope.launch {
            viewModel.sendGiftRequest(
                giftModel = giftModel,
                lifecycleOwner = this@RoomGiftBackpackFragment,
                realNumber = realNumber,
                sendNumber = number,
            )
        }
    }

    // ====================================================================
    override fun setView(): Int = R.layout.room_fragment_gift_backpack
    override fun onHide() {
        // The page report runs before the base class handles the hide.
        trackRoomDuration(100087, "0")
        super.onHide()
    }
    // ====================================================================

    companion object {

        /**
         * 作为背包 dialog 的一个 Tab 子项创建。
         *
         * @param fragment 与本 fragment 共享 [RoomBackpackViewModel] 的宿主 fragment
         */
        fun create(
            fragment: Fragment,
            updateShareStateBlock: ((SelectionState) -> Unit)?,
            startShopId: Int,
        ): RoomGiftBackpackFragment {
            return RoomGiftBackpackFragment().apply {
                // The host is set before the view model can be read, and the start id goes into
                // the arguments that readArguments reads.
                setParentFragment(fragment)
                this.updateShareStateBlock = updateShareStateBlock
                arguments = bundleOf("target_shop_id" to startShopId)
            }
        }
    }
}

private suspend fun RoomGiftBackpackFragment.requestGiftBackpackList(): ApiResponse<GetKnapsackReplyDataModel> {
    val retryConfig = FetchPolicy.RetryCountPolicy()
    // When set, a failed or timed-out gateway login does not stop the request
    val ignoreGatewayError = false
    var gatewayData: ApiResponse<GetKnapsackReplyDataModel>

    // withTimeoutOrNull yields null when the ten seconds pass before gatewayCompleteState returns,
    // which selects the null branch below.
    when (val state = withTimeoutOrNull(10000L.toDuration(DurationUnit.MILLISECONDS)) {
        gatewayCompleteState()
    }) {
        is GatewayLoginOperate.IdleState, GatewayLoginOperate.LoadingState -> {
            gatewayData = ApiResponse.empty()
        }

        is GatewayLoginOperate.SuccessState -> {
            // With no current account, a gateway fetch runs before the request. If it fails, its
            // code, message and apiError are returned with null data.
            if (AccountManager.getGatewayLoginModel() == null) {
                val gatewayResponse = GatewayLoginOperate.refreshGatewayLogin()

                if (!gatewayResponse.isSuccess) {
                    gatewayData = ApiResponse<GetKnapsackReplyDataModel>(gatewayResponse.code, gatewayResponse.message, null).apply {
                        apiError = gatewayResponse.apiError
                    }
                    return gatewayData
                }
            }

            val gatewayErrorHandler = DelegatingErrorListener(null)
            gatewayData = ApiResponse.empty()
            // At most two attempts; the gateway is fetched again between them
            var retryCount = 0
            while (true) {
                gatewayData = retryGiftBackpack(retryConfig, gatewayErrorHandler, true)
                if (needsGatewayRetry(gatewayData)) {
                    // For example, a first retryable result sets the count to 1 and fetches the
                    // gateway again. A second retryable result sets it to 2 and breaks, so that
                    // second result is what is returned.
                    if (++retryCount == 2) {
                        break
                    } else {
                        GatewayLoginOperate.fetchGateWay()
                    }
                } else {
                    break
                }
            }
        }

        is GatewayLoginOperate.ErrorState -> {
            if (!ignoreGatewayError) {
                val errorResponse = state.errorResponse
                // A cancellation error does not end the call. It falls through to the same account
                // check and retried request as the success branch.
                if (!errorResponse.isCancellationException) {
                    gatewayData = ApiResponse<GetKnapsackReplyDataModel>(errorResponse.code, errorResponse.message, null).apply {
                        apiError = errorResponse.apiError
                    }
                    return gatewayData
                }
            }

            // The steps from here to the end of the branch repeat the success branch. A change to
            // one copy needs the same change in the others.
            if (AccountManager.getGatewayLoginModel() == null) {
                val gatewayResponse = GatewayLoginOperate.refreshGatewayLogin()
                if (!gatewayResponse.isSuccess) {
                    gatewayData = ApiResponse<GetKnapsackReplyDataModel>(gatewayResponse.code, gatewayResponse.message, null).apply {
                        apiError = gatewayResponse.apiError
                    }
                    return gatewayData
                }
            }

            val gatewayErrorHandler = DelegatingErrorListener(null)
            gatewayData = ApiResponse.empty()
            // At most two attempts; the gateway is fetched again between them
            var retryCount = 0
            while (true) {
                gatewayData = retryGiftBackpack(retryConfig, gatewayErrorHandler, true)
                if (needsGatewayRetry(gatewayData)) {
                    if (++retryCount == 2) {
                        break
                    } else {
                        GatewayLoginOperate.fetchGateWay()
                    }
                } else {
                    break
                }
            }
        }

        // The wait for the login state timed out. With ignoreGatewayError false, this branch
        // always gives ApiResponse.timeout() and sends no request.
        null -> {
            if (ignoreGatewayError) {
                if (AccountManager.getGatewayLoginModel() == null) {
                    val gatewayResponse = GatewayLoginOperate.refreshGatewayLogin()
                    if (!gatewayResponse.isSuccess) {
                        gatewayData = ApiResponse<GetKnapsackReplyDataModel>(gatewayResponse.code, gatewayResponse.message, null).apply {
                            apiError = gatewayResponse.apiError
                        }
                        return gatewayData
                    }
                }

                val gatewayErrorHandler = DelegatingErrorListener(null)
                gatewayData = ApiResponse.empty()
                // At most two attempts; the gateway is fetched again between them
                var retryCount = 0
                while (true) {
                    gatewayData = retryGiftBackpack(retryConfig, gatewayErrorHandler, true)
                    if (needsGatewayRetry(gatewayData)) {
                        if (++retryCount == 2) {
                            break
                        } else {
                            GatewayLoginOperate.fetchGateWay()
                        }
                    } else {
                        break
                    }
                }
            } else {
                gatewayData = ApiResponse.timeout()
            }
        }
    }

    // This step is skipped when the response or its inner list is null, as with loading, timeout
    // and error responses. Every item gets the same additionalData as serverTime. elapsedRealtime
    // is read once per item.
    gatewayData.data?.data?.forEach {
        it.serverTime = gatewayData.data!!.additionalData
        it.elapsedRealtime = SystemClock.elapsedRealtime()
    }

    return gatewayData
}
