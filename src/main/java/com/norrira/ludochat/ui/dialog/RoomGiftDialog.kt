/*
 * Runs the live-room gift panel, where the user picks a gift, a target and a count, then sends it
 * or opens a related web page. Gift lists come from GiftViewModel flows into giftPage. The target
 * and count live in a GiftSelectionStateHolder taken from the room view model, and collectors
 * mirror that holder into the name, select-all and count views. Balances flow through the
 * assetsState StateFlow, which both the page callbacks and the account LiveData observers feed, so
 * that one collector draws them. A send click runs sendGift's checks in a fixed order, then sends
 * on the fragment's coroutine scope. showGiftDialog applies any requested selection before show(),
 * then runs its block, then the guide popups.
 */
package com.norrira.ludochat.ui.dialog

import app.eventbus.EventBus2
import com.norrira.ludochat.utils.RoomIdMapExt
import com.norrira.ludochat.utils.RoomGiftUtils
import android.app.Activity
import com.norrira.ludochat.ext_fun.setVisible
import com.norrira.ludochat.ext_fun.setGone
import com.norrira.ludochat.ext_fun.getString3
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.raldelor.logtools.LogTools
import com.jeremyliao.liveeventbus.LiveEventBus
import com.norrira.games.common.entity.MeaninglessForResetEvent
import com.norrira.games.common.entity.RoomErrorExitEvent
import com.norrira.games.common.view.CustomTextView
import com.norrira.games.service.entity.RoomNewObtainType
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.AssetsType
import com.norrira.ludochat.R
import com.norrira.ludochat.api.repository.GiftHistoryRepository
import com.norrira.ludochat.ext_fun.observeViewLifecycle
import com.norrira.ludochat.ext_fun.expandTouchArea
import com.norrira.ludochat.utils.FormatUtils
import com.norrira.ludochat.ext_fun.replaceX
import com.norrira.ludochat.ext_fun.getScreenWidth
import com.norrira.ludochat.ext_fun.isRoomServiceReady
import com.norrira.ludochat.ext_fun.isViewLifecycleOwnerNull
import com.norrira.ludochat.ext_fun.showBindFb
import com.norrira.ludochat.ext_fun.viewLifecycleScope
import com.norrira.ludochat.manager.GameManager
import com.norrira.ludochat.manager.GiftManager
import app.game.ServiceRegistry
import com.norrira.ludochat.utils.H5UrlHelper
import com.norrira.ludochat.model.BannerInfoModel
import com.norrira.ludochat.model.GiftBoxModel
import com.norrira.ludochat.model.GiftConfigModel
import com.norrira.ludochat.model.RoomUserModel
import com.norrira.ludochat.model.SendBlindGiftModel
import com.norrira.ludochat.model.StallGiftModel
import com.norrira.ludochat.model.checkIdentityAndLevel
import com.norrira.ludochat.model.game.Game
import com.norrira.ludochat.model.isActivityGiftAngle
import com.norrira.ludochat.model.isPelnoVelAngle
import com.norrira.ludochat.model.isPelnoVelGift
import com.norrira.ludochat.model.isCoinGift
import com.norrira.ludochat.model.isCountGift
import com.norrira.ludochat.model.isCountGiftAngle
import com.norrira.ludochat.model.isFullSiteGift
import com.norrira.ludochat.model.isGiftBox
import com.norrira.ludochat.model.isInRecentlyTabGift
import com.norrira.ludochat.model.isMicGiftAngle
import com.norrira.ludochat.model.isMonsterAttackGift
import com.norrira.ludochat.model.isMonsterAttackGiftAngle
import com.norrira.ludochat.model.isMonsterGift
import com.norrira.ludochat.model.isMonsterSummonGift
import com.norrira.ludochat.model.isMonsterSummonGiftAngle
import com.norrira.ludochat.model.isMonthGiftAngle
import com.norrira.ludochat.model.isSupportChangeColor
import com.norrira.ludochat.model.isUpgradeGift
import com.norrira.ludochat.model.isUpgradeGiftAngle
import com.norrira.ludochat.model.isWeekGiftAngle
import com.norrira.ludochat.model.startGiftActivities
import com.norrira.ludochat.model.state.GiftAssetsState
import com.norrira.ludochat.network.socket.MineLorManager
import com.norrira.ludochat.service.RoomStateStore
import com.norrira.ludochat.ui.frag.LiveRoomFragment
import com.norrira.ludochat.utils.EntranceBehavior
import com.norrira.ludochat.utils.H5RuleUrl
import com.norrira.ludochat.utils.GlideUtil
import app.util2.JsonUtils
import com.norrira.ludochat.utils.newExtParamMap
import com.norrira.ludochat.ext_fun.dp2px
import com.norrira.ludochat.utils.ShopNewObtainHelper
import com.norrira.ludochat.utils.RechargeEntranceHelper
import com.norrira.ludochat.utils.TrackEvent
import com.norrira.ludochat.utils.NameTagHelper
import com.norrira.ludochat.utils.paramconfig.ParamConfigReader
import com.norrira.ludochat.view.GiftAngleRankView
import com.norrira.ludochat.view.GiftViewPage
import com.norrira.ludochat.view.viewpager.GiftSelectedMode
import com.norrira.ludochat.view_model.GiftViewModel
import com.norrira.ludochat.view_model.HotBannerViewModel
import com.norrira.ludochat.view_model.holder.biz.selection.SelectionState
import com.norrira.ludochat.view_model.holder.biz.selection.GiftSelectionStateHolder
import com.norrira.ludochat.view_model.holder.biz.selection.SendNumModel
import com.norrira.proto.Message10091
import tracking.EventReporter
import tracking.ToastUtil
import debug.DebugFlags
import monster.dialog.MonsterGiftGuideDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import app.util2.LocaleUtils
import monitor.GiftSendMonitor
import org.json.JSONObject
import app.domain.config.CachePrefs
import com.norrira.ludochat.ext_fun.getColor
import com.norrira.ludochat.ext_fun.dpToPx

/**
 * A bottom sheet built on PageDialog that also acts as the GiftAngleRankView click target, so the
 * badge view calls back into the show…H5 overrides below.
 */
class RoomGiftDialog(context: Context, liveFragment: LiveRoomFragment) :
    PageDialog(context, liveFragment, 0, true), GiftAngleRankView.IGiftAngleClick {
    /**
     * The host fragment supplies the lifecycle scopes, view models, room model and web bridge
     * (getUiControllerMediator) that almost every method here uses.
     */
    internal var liveRoomFragment: LiveRoomFragment = liveFragment
    internal val logTag = if (DebugFlags.isDebug()) "RoomGiftDialog" else ""
    /**
     * Read once at construction and used as the slide distance in hideGiftPageAnim and
     * showGiftPageAnim; the sign follows the layout direction.
     */
    private val screenWidth = getScreenWidth().toFloat()
    /**
     * Shown in userNameText whenever the selection is anything other than a single SelectedUser.
     */
    internal val placeholder = "--"
    /**
     * Set by showActivityGiftAngle and showMonthGiftAngle to the matched banner, or to null when
     * none matches, and read when the activity entrance icon is clicked.
     */
    internal var bannerInfo: BannerInfoModel? = null
    @get:JvmName("guideDialogLazy")
    private val guideDialog by lazy { GiftGuideDialog(context, liveRoomFragment) }

    /**
     * Scoped to liveRoomFragment through viewModels(), so the instance belongs to the fragment's
     * store and outlives this dialog.
     */
    internal val giftViewModel: GiftViewModel by liveRoomFragment.viewModels()

    /**
     * The holder belongs to the room view model, so the backpack dialog and this panel share one
     * target and count state; updateShareState writes the backpack's choice back into it.
     */
    private val selectionState: GiftSelectionStateHolder =
        liveRoomFragment.roomVM.giftSelectionStateHolder

    @get:JvmName("hotBannerViewModelLazy")
    private val hotBannerViewModel by lazy { liveRoomFragment.getHotBannerViewModel() }

    // 自定义数量输入弹框
    @get:JvmName("sendNumPanelLazy")
    private val sendNumPanel by lazy {
        // Typed-count dialog. While it is showing, the host window is hidden rather than
        // dismissed, so the dismiss listener in init does not clear the page data.
        NumInputDialog(liveRoomFragment).apply {
            setNumberListener { num ->
                val numText = num.toString()
                // The click report carries the typed number as its value and the room id in the
                // extra map.
                val map = newExtParamMap(20157)
                with(RoomIdMapExt) { map.putRoomId(liveRoomFragment.roomModel.id) }
                EventReporter.reportClick(20157, numText, map)
                LogTools.logDebug("ROOM_TRACKING", TrackEvent(20157, numText, map))
                // setGiftNum drops values of zero or below, so only a positive typed number
                // reaches the selection holder.
                setGiftNum(num)
                // super.show() skips this class's override, so the event-bus dismiss
                // observer is not registered again when the host comes back.
                super@RoomGiftDialog.show()
            }
            // Hiding the host window keeps the gift page, the selection and the registered
            // observers alive while the number is typed.
            setOnShowListener { this@RoomGiftDialog.dialog.hide() }
            setOnDismissListener { super@RoomGiftDialog.show() }
        }
    }
    /**
     * Target picker popup; its selection callback goes through onTargetUserSelected, which can
     * refuse the choice for some gift kinds.
     */
    @get:JvmName("userSelectDialogLazy")
    private val userSelectDialog by lazy {
        GiftUserSpinnerPopup(context, liveRoomFragment).apply {
            observeGiftUsers()
            setSelectListener { user, type -> onTargetUserSelected(user, type) }
        }
    }
    /**
     * Count popup whose options are filled by showNumberPicker each time it opens; -8888 is the
     * last option and stands for typing a custom number.
     */
    @get:JvmName("numberPickerLazy")
    private val numberPicker by lazy {
        GiftNumSpinnerPopup(context).apply {
            setOnItemSelectedListener { num ->
                if (-8888 == num) {
                    // 自定义数量码
                    val map = newExtParamMap(20156)
                    with(RoomIdMapExt) { map.putRoomId(liveRoomFragment.roomModel.id) }
                    EventReporter.reportClick(20156, null, map)
                    LogTools.logDebug("ROOM_TRACKING", TrackEvent(20156, null, map))
                    // 如果是全麦豪礼单独处理
                    val giftInfo = getSelectedGiftSafe()
                    // The typed count is capped by gift kind: a full-site gift allows at most 99,
                    // and any other gift allows up to 2000.
                    getSendNumPanel().setMaxNum(if (giftInfo != null && giftInfo.isFullSiteGift()) 99 else 2000)
                    getSendNumPanel().show()
                } else {
                    setGiftNum(num)
                }
            }
        }
    }
    /**
     * A StateFlow of newly obtained bag item ids. A non-empty set lights the red dot and lets
     * showGiftDialog queue the backpack tip.
     */
    private val bagEnterFlow by lazy { ShopNewObtainHelper.observeNewObtainIds(RoomNewObtainType.MINE_BAG_ENTER) }
    /**
     * Holds which balance is shown and its value; showType 0 draws the crystal (diamond) balance
     * and showType 1 draws the coin balance.
     */
    private val assetsState = MutableStateFlow(GiftAssetsState.DEFAULT)

    /**
     * Parent view of the backpack dialog, which is added to it as a child; it stays null if the
     * layout has no such container.
     */
    private var container2: ViewGroup? = null
    internal val giftPage: GiftViewPage
    private val activityEnterIcon: ImageView
    private val angleRankView: GiftAngleRankView
    private val bottomUserSelect: View
    internal var redDotIcon: ImageView? = null
    private val coinNumText: TextView
    private val rechargeGoIcon: ImageView
    private val numIcon: ImageView
    private val backpackIcon: ImageView
    private val bottomSend: View
    internal val userNameText: TextView
    internal val userHeadIcon: ImageView
    internal val giftNumText: TextView
    private val sendText: TextView
    internal val selectAllIcon: ImageView

    /**
     * Registered in show() against the dialog's lifecycle. It closes the panel only while it is
     * showing, so a late event does not dismiss a closed dialog.
     */
    private val dismissObserver: Observer<Any> = Observer { event ->
        LogTools.logDebug(logTag) { "dismissEventBusObserver received event:$event" }
        if (isShowing) {
            dismiss()
        }
    }

    /**
     * Created on the first backpack open, then reused; the dismiss listener closes it together
     * with this panel.
     */
    private var backpackDialog: RoomBackpackDialog? = null

    init {
        setGravity(Gravity.BOTTOM)
        setWindowAnimations(R.style.room_anim_user_info)
        // The content layout must be set before any findView call below, because every view lookup
        // reads it.
        setContentLayout(R.layout.room_dialog_gift)

        // May be null; showRoomGiftBackpackDialog uses a safe call on it when adding the backpack
        // view.
        container2 = findView(R.id.container) as ViewGroup?
        val page = findView(R.id.vpGift) as GiftViewPage

        // The page reports which balance it needs: coin values as type 1 and diamond values as
        // type 0, both written through updateAssetsState.
        page.updateCoin = { value -> updateAssetsState(1, value) }
        page.updateDiamond = { value -> updateAssetsState(0, value) }
        // The sponsor list from the view model may hold nulls, so they are filtered out before the
        // page reads it.
        page.getSponsorGiftList = { getGiftViewModel().getSponsorGifts().filterNotNull() }
        giftPage = page
        activityEnterIcon = page.findViewById(R.id.ivGiftActivityEnter)
        angleRankView = page.findViewById(R.id.giftAngleView)
        // Lets the badge view close this whole panel, for example before it opens a page.
        angleRankView.parentDismiss = this::dismiss
        angleRankView.iGiftAngleClick = this

        // Each view id registered with this listener has a branch in onDialogClick.
        activityEnterIcon.setOnClickListener(this)

        // Runs on the fragment's lifecycleScope, so the gift groups keep updating the page while
        // the dialog is hidden. The sort type is read through a lambda, so each emission uses the
        // page's current sort.
        liveRoomFragment.lifecycleScope.launch {
            getGiftViewModel().giftGroupFlow { giftPage.giftSortType }.collect { data ->
                giftPage.setGiftData(data, liveRoomFragment)
            }
        }

        bottomUserSelect = page.findViewById(R.id.vGiftBottomUserSelect)
        redDotIcon = page.findViewById(R.id.ivRedDot)
        coinNumText = page.findViewById(R.id.tv_gift_coin_num)
        rechargeGoIcon = page.findViewById(R.id.iv_gift_recharge_go)
        numIcon = page.findViewById(R.id.iv_num_icon)
        numIcon.setOnClickListener(this)
        coinNumText.setOnClickListener(this)
        rechargeGoIcon.setOnClickListener(this)
        backpackIcon = page.findViewById(R.id.ivBackpack)
        // Enlarges the backpack icon's touch target without changing its drawn size.
        backpackIcon.expandTouchArea(20.dpToPx(), 10.dpToPx())
        backpackIcon.setOnClickListener(this)

        bottomSend = page.findViewById(R.id.vGiftBottomSend)
        userNameText = page.findViewById(R.id.tvUserName)
        userHeadIcon = page.findViewById(R.id.iv_user_head)
        giftNumText = page.findViewById(R.id.tvGiftNum)
        sendText = page.findViewById(R.id.tvSend)
        selectAllIcon = page.findViewById(R.id.ivSelectAll)

        userNameText.setOnClickListener(this)
        giftNumText.setOnClickListener(this)
        sendText.setOnClickListener(this)
        selectAllIcon.setOnClickListener(this)

        // Called after every view field is assigned, because the observers and collectors it
        // starts write to those views.
        initView()

        // Clears series data, the private-gift switch and the special gift UI on every dismiss,
        // and closes the backpack overlay, so the next open starts from a plain page.
        setOnDismissListener {
            giftPage.clearSeriesGiftData()
            giftPage.resetPrivateSwitch()
            giftPage.hideAllSpecialGiftUI()
            backpackDialog?.close()
        }
        setCanceledOnTouchOutside(true)
    }

    /**
     * Wires all the observers once, at construction: balance display, account balances, banner
     * changes, page selection, room events, the bag red dot and the selection-holder collectors.
     */
    private fun initView() {
        // The one place that draws the balance. Every update goes through assetsState, so the
        // shown type and its value always arrive together.
        liveRoomFragment.observeViewLifecycle(assetsState, Dispatchers.Main) { state ->
            val showType = state.showType
            val value = state.value
            LogTools.logDebug(logTag) { "topAssetsState showType:$showType assetsValue:$value" }
            if (showType == 0) {
                showCrystal(value)
            } else {
                showCoin(value)
            }
        }
        // A negative diamond value is ignored. A valid value is applied only while diamonds are on
        // show; for example, with showType 1 (coins) a diamond change is dropped until the page
        // asks for diamonds again.
        AccountManager.getSelfDiamondLive().observe(liveRoomFragment) { diamond ->
            val showType = assetsState.value.showType
            if (diamond < 0L) return@observe
            if (showType == 0) {
                updateAssetsState(0, diamond)
            }
        }
        // Mirrors the diamond observer: a negative value is ignored, and coins update the state
        // only while showType is 1.
        AccountManager.getSelfGoldLive().observe(liveRoomFragment) { coin ->
            val showType = assetsState.value.showType
            if (coin < 0L) return@observe
            if (showType == 1) {
                updateAssetsState(1, coin)
            }
        }
        // Tied to the dialog's own lifecycle and paused while it is not resumed. Each banner list
        // change recomputes the selected gift's badge, because activity and month badges match
        // against that list.
        dialog.lifecycleScope.launchWhenResumed {
            getHotBannerViewModel().bannerChangeFlow().collect {
                getSelectedGiftSafe()?.let { gift -> updateGiftAngle(gift) }
            }
        }
        giftPage.onSelectedChangeListener = object : GiftViewPage.OnSelectedChangeListener {
            // Only a monster-summon gift reacts when the displayed stall image changes: the badge
            // is redrawn at stage 0 with the newly displayed image.
            override fun onDisplayedGiftChanged(displayedGiftConfigModel: GiftConfigModel) {
                val selectedModel = giftPage.getSelectedModel()
                if (selectedModel != null && selectedModel.isMonsterSummonGiftAngle()) {
                    angleRankView.showMonsterGiftIcon(selectedModel, 0, displayedGiftConfigModel.imageUrl)
                    refreshAngleLayout()
                }
            }

            // The send label is reset first, then replaced for gift boxes, so switching from a box
            // back to a normal gift restores the default text.
            override fun onSelectedChange(selectedGiftConfigModel: GiftConfigModel, selectedMode: GiftSelectedMode) {
                sendText.text = getString3(R.string.room_button_send)
                selectionState.onSelectItem(selectedGiftConfigModel)
                if (selectedGiftConfigModel.isGiftBox()) {
                    sendText.text = getString3(R.string.C_1440_0126)
                }
                updateGiftAngle(selectedGiftConfigModel)
                // The monster guide is skipped for the page's initial automatic selection and
                // appears only when the selection comes from elsewhere.
                if (selectedMode != GiftSelectedMode.INIT_SELECTED) {
                    showMonsterGuideIfNeeded(selectedGiftConfigModel)
                }
            }

            override fun openGiftBoxH5(giftBoxModel: GiftBoxModel) {
                openGiftBox(giftBoxModel)
            }
        }
        // The reset sentinel MeaninglessForResetEvent is ignored, so only a real error-exit event
        // closes the panel.
        EventBus2.observeRoomTyped("70", RoomErrorExitEvent::class.java)
            .observe(liveRoomFragment.viewLifecycleOwner) { event ->
                LogTools.logDebug("RoomGiftDialog") { "Event.ROOM_ERROR_TIPS_AND_EXIT received event:$event" }
                if (event != MeaninglessForResetEvent && isShowing) {
                    dismiss()
                }
            }
        // Only a Message10091 payload is handled, and only its first gift entry is used; an empty
        // gift list changes nothing.
        EventBus2.observeRoom("96").observe(liveRoomFragment.viewLifecycleOwner) { message ->
            if (message is Message10091) {
                val startTime = message.startTime
                val endTime = message.endTime
                val giftsList = message.giftsList
                if (giftsList.isNotEmpty()) {
                    val info = giftsList[0]
                    // The page is told the theme and count before the web stall view opens, so
                    // both show the same progress.
                    giftPage.setUpgradeGiftInfo(info.themeId, info.num)
                    val webBridge = liveRoomFragment.getUiControllerMediator()
                    val upgradeInfo = JSONObject()
                    upgradeInfo.put("giftStartCycle", startTime)
                    upgradeInfo.put("giftEndCycle", endTime)
                    val sentNum = JSONObject()
                    sentNum.put("themeID", info.themeId)
                    sentNum.put("num", info.num)
                    // giftSentNum is stored as a JSON string inside the object, not as a nested
                    // object.
                    upgradeInfo.put("giftSentNum", sentNum.toString())
                    // The stall view receives every configured upgrade gift, serialized as JSON.
                    upgradeInfo.put("giftList", JsonUtils.toJson(GiftManager.giftConfigList.filter { it.isUpgradeGift() }))
                    webBridge.showStall(upgradeInfo)
                }
            }
        }
        // collectLatest keeps the dot in step with the latest set of newly obtained ids; a
        // non-empty set shows it.
        liveRoomFragment.viewLifecycleScope.launch {
            getBagNewObtainFlow().collectLatest {
                redDotIcon?.isVisible = it.isNotEmpty()
            }
        }
        EventBus2.observeRoom("163").observe(liveRoomFragment) {
            if (isShowing) {
                dismiss()
            }
        }
        // Both collectors return at once when the fragment has no view lifecycle owner, so they
        // rely on being called after the view exists.
        obsSendSelectState()
        obsSendNumState()
    }

    /**
     * The parent's handler runs first, then the branch for the clicked view's id.
     */
    override fun onDialogClick(view: View) {
        super.onDialogClick(view)
        when (view.id) {
            R.id.ivGiftActivityEnter -> {
                // With no matched banner, the click only closes the panel; with a banner, the id
                // is reported and the banner's activity starts before the close.
                bannerInfo?.let {
                    val id = it.id.toString()
                    val map = newExtParamMap(20202)
                    with(RoomIdMapExt) { map.putRoomId() }
                    EventReporter.reportClick(20202, id, map)
                    LogTools.logDebug("ROOM_TRACKING", TrackEvent(20202, id, map))

                    it.startGiftActivities()
                }
                dismiss()
            }

            // The balance icon, the balance text and the recharge arrow all open the recharge
            // entrance. propType 1 opens the coin shop and any other value opens the diamond shop;
            // nothing happens when no gift is selected.
            R.id.iv_num_icon, R.id.tv_gift_coin_num, R.id.iv_gift_recharge_go -> {
                giftPage.getSelectedModel()?.let {
                    // 埋点
                    val map = newExtParamMap(20101)
                    EventReporter.reportClick(20101, null, map)
                    LogTools.logDebug("ROOM_TRACKING", TrackEvent(20101, null, map))

                    val activityContext: Activity = liveRoomFragment.activityContext
                    if (it.propType == 1) {
                        EventReporter.logFirebaseEvent("InRoom_gift_golds_earnGolds")
                        RechargeEntranceHelper.showRechargeInteraction(activityContext, EntranceBehavior.DIRECT_APP_SHOP, AssetsType.Coin, liveRoomFragment)
                    } else {
                        RechargeEntranceHelper.showRechargeInteraction(activityContext, EntranceBehavior.DIRECT_APP_SHOP, AssetsType.Diamond, liveRoomFragment)
                    }
                }
            }

            R.id.tvUserName -> {
                EventReporter.logFirebaseEvent("InRoom_gift_user")
                showUserSelectDialog()
            }

            R.id.tvGiftNum -> {
                EventReporter.logFirebaseEvent("InRoom_gift_number")
                showNumberPicker()
            }

            // When isRoomServiceReady() returns true, the panel closes and showBindFb runs,
            // returning before any gift is sent.
            R.id.tvSend -> {
                EventReporter.logFirebaseEvent("InRoom_gift_send")
                // check login status
                if (isRoomServiceReady()) {
                    dismiss()
                    // 埋点
                    val map = newExtParamMap(20122)
                    EventReporter.reportClick(20122, null, map)
                    LogTools.logDebug("ROOM_TRACKING", TrackEvent(20122, null, map))
                    showBindFb(onSuccess = {
                        val bindMap = newExtParamMap(20123)
                        EventReporter.reportClick(20123, null, bindMap)
                        LogTools.logDebug("ROOM_TRACKING", TrackEvent(20123, null, bindMap))
                    })
                    return
                }
                // 埋点
                val map = newExtParamMap(20031)
                EventReporter.reportClick(20031, null, map)
                LogTools.logDebug("ROOM_TRACKING", TrackEvent(20031, null, map))

                // Gift boxes go to their web page through openGiftBox; every other gift goes
                // through sendGift.
                val gift = getSelectedGiftSafe()
                if (gift != null && gift is GiftBoxModel) {
                    openGiftBox(gift)
                } else {
                    sendGift()
                }
            }

            R.id.ivSelectAll -> {
                onSelectAllClick()
            }

            R.id.ivBackpack -> {
                val map = newExtParamMap(20129)
                map["roomId"] = liveRoomFragment.roomModel.id.toString()
                EventReporter.reportClick(20129, null, map)
                LogTools.logDebug("ROOM_TRACKING", TrackEvent(20129, null, map))
                // The backpack starts from the holder's default state and writes its chosen target
                // back into the shared holder.
                showRoomGiftBackpackDialog(selectionState.defaultState) { selectionState.updateShareState(it) }
            }
        }
    }

    /**
     * Each call through this override registers the dismiss observer against the dialog; paths
     * that call super.show() skip that registration.
     */
    override fun show() {
        // Add EventBus observer
        LiveEventBus.get("room" + "152", Any::class.java).observe(dialog, dismissObserver)
        super.show()
    }

    /**
     * A layout pass is requested only while the badge view is visible, so a hidden badge costs
     * nothing.
     */
    private fun refreshAngleLayout() {
        // Only refresh if gift dialog is visible
        if (angleRankView.visibility == View.VISIBLE) {
            angleRankView.requestLayout()
        }
    }

    private fun getGiftViewModel(): GiftViewModel = giftViewModel
    private fun getHotBannerViewModel(): HotBannerViewModel = hotBannerViewModel

    /**
     * Safe wrapper for giftPage.getSelectedModel().
     * When the guard is enabled, any Throwable is caught and null is returned
     * so the caller's null-check path can continue.
     */
    private fun getSelectedGiftSafe(): GiftConfigModel? {
        // When the flag is off, any exception from the page reaches the caller unchanged.
        return if (DebugFlags.catchExceptions) {
            try {
                giftPage.getSelectedModel()
            } catch (_: Throwable) {
                null
            }
        } else {
            giftPage.getSelectedModel()
        }
    }

    /**
     * Keeps the count label equal to the holder's current send number; collectLatest drops a stale
     * update when a newer one arrives.
     */
    private fun obsSendNumState() {
        if (liveRoomFragment.isViewLifecycleOwnerNull) return
        liveRoomFragment.viewLifecycleScope.launch {
            selectionState.sendNumState.collectLatest { numModel ->
                giftNumText.text = numModel.num.toString()
            }
        }
    }

    /**
     * Shows the user's name only for SelectedUser, and marks the select-all icon only for
     * SelectedAllInRoom; all-on-mic and none show the placeholder with the icon off.
     */
    private fun obsSendSelectState() {
        if (liveRoomFragment.isViewLifecycleOwnerNull) return
        liveRoomFragment.viewLifecycleScope.launch {
            selectionState.state.collectLatest { state ->
                val user = (state as? SelectionState.SelectedUser)?.user
                userNameText.text = user?.name ?: placeholder
                selectAllIcon.isSelected = state is SelectionState.SelectedAllInRoom
            }
        }
    }

    /**
     * Reads the holder's current value directly, so it reflects a count set a moment earlier even
     * before the label redraws.
     */
    private fun getGiftNum(): Int {
        return selectionState.sendNumState.value.num
    }

    /**
     * Builds the list offered in the user picker. For example, with three room users at positions
     * 1, 4 and 2, where the last one is the viewer, and self-sending disabled, only the first user
     * is kept.
     */
    private fun getGiftTargetUsers(): List<RoomUserModel> {
        val giftTargetList = mutableListOf<RoomUserModel>()
        RoomStateStore.roomUsers.forEach {
            if (it.position != 4 && (ParamConfigReader.readSendSelfGiftEnabled() || !NameTagHelper.isSelfUid(it.uid))) giftTargetList.add(it)
        }
        return giftTargetList
    }

    /**
     * The holder's current snapshot; callers match on its subtype to decide where a gift goes.
     */
    internal fun getSelectState(): SelectionState {
        return selectionState.state.value
    }

    /**
     * Returns null for every state other than a single chosen user, including all-in-room and
     * all-on-mic.
     */
    private fun getSelectedUser(): RoomUserModel? {
        val state = getSelectState()
        return (state as? SelectionState.SelectedUser)?.user
    }

    /**
     * The panel stays open when the balance cannot cover the send, and the result tells the caller
     * whether it closed.
     */
    private fun dismissIfBalanceEnough(selectedModel: GiftConfigModel, giftNumber: Int): Boolean {
        if (canAfford(selectedModel, giftNumber)) {
            dismiss()
            return true
        }
        return false
    }

    /**
     * Coin gifts are checked against gold and all others against diamonds, with a missing LiveData
     * value read as 0. For example, a price of 10 with a count of 17 needs a balance of at least
     * 170.
     */
    internal fun canAfford(selectedModel: GiftConfigModel, giftNumber: Int): Boolean {
        val balance = if (selectedModel.isCoinGift()) {
            AccountManager.getSelfGoldLive().value ?: 0L
        } else {
            AccountManager.getSelfDiamondLive().value ?: 0L
        }
        return balance >= selectedModel.price * giftNumber
    }

    /**
     * Used when a gift has no badge, or when its banner cannot be found, so no stale entrance or
     * badge is left showing.
     */
    private fun hideActivityIcons() {
        activityEnterIcon.setGone()
        angleRankView.setGone()
    }

    private fun getSendNumPanel(): NumInputDialog {
        return sendNumPanel
    }

    fun getUserSelectDialog(): GiftUserSpinnerPopup {
        return userSelectDialog
    }

    private fun getGuideDialog(): GiftGuideDialog {
        return guideDialog
    }

    private fun getNumberPicker(): GiftNumSpinnerPopup {
        return numberPicker
    }

    /**
     * Reads the flow's current value without collecting it, so the answer reflects the last
     * emission only.
     */
    private fun hasBagNewObtain(): Boolean {
        val isEmpty = getBagNewObtainFlow().value.isEmpty()
        return isEmpty.not()
    }

    private fun isRtl(): Boolean {
        return LocaleUtils.isArabic()
    }

    private fun getBagNewObtainFlow(): StateFlow<Set<Int>> {
        return bagEnterFlow
    }

    /**
     * Drops the page's pending select callback and its selected view; showGiftDialog calls this
     * before showing the guide.
     */
    private fun clearGiftSelection() {
        giftPage.removeSetSelectGiftCallback()
        giftPage.onItemGiftListener.selectedView = null
    }

    /**
     * Hands the requested target to the holder along with the current gift. A count is applied
     * only if the resulting state is none or a single user; for all-in-room or all-on-mic, a
     * requested count of 7 is dropped.
     */
    private fun applySelectState(targetState: SelectionState?, numModel: SendNumModel?) {
        val gift = getSelectedGiftSafe()
        selectionState.updateSelection(targetState, gift)
        if (numModel != null) {
            val state = selectionState.state.value
            if (state is SelectionState.SelectedNone || state is SelectionState.SelectedUser) {
                selectionState.setSendNumState(numModel)
            }
        }
    }

    /**
     * Starts from the page's resting position and slides it one screen width off to the left, or
     * to the right in RTL, fading it out over 10 ms while the backpack overlay opens.
     */
    private fun hideGiftPageAnim() {
        val page: View = giftPage
        page.translationX = 0f
        page.animate().setDuration(10L).translationX(if (isRtl()) screenWidth else -screenWidth).alpha(0f)
            .setInterpolator(AccelerateInterpolator()).start()
    }

    /**
     * The reverse of hideGiftPageAnim: it places the page one screen width off-side, then slides
     * it back to 0 and fades it in.
     */
    private fun showGiftPageAnim() {
        val page: View = giftPage
        page.translationX = if (isRtl()) screenWidth else -screenWidth
        page.animate().setDuration(10L).translationX(0f).alpha(1f).setInterpolator(DecelerateInterpolator())
            .start()
    }

    /**
     * The count badge is keyed by propId, and the activity entrance is hidden while it shows.
     */
    private fun showCountGiftAngle(gift: GiftConfigModel) {
        activityEnterIcon.setGone()
        angleRankView.showCountGiftIcon(gift.propId)
    }

    /**
     * Finds the hot banner whose id matches the gift's Arabic or English banner id, chosen by
     * locale. A match shows the entrance image and hides the badge; no match hides both and leaves
     * bannerInfo null.
     */
    private fun showActivityGiftAngle(gift: GiftConfigModel) {
        // 根据礼物en_banner_id匹配礼物活动的banner_id(RTL时匹配ar_banner_id)
        val banner = getHotBannerViewModel().getBannerList().find {
            it.id == if (LocaleUtils.isArabic()) gift.arBannerId else gift.enBannerId
        }
        bannerInfo = banner

        if (banner != null) {
            activityEnterIcon.setVisible()
            GlideUtil.loadImage(context, banner.imageUrl, imageView = activityEnterIcon)
            angleRankView.setGone()
        } else {
            hideActivityIcons()
        }
    }

    private fun showPelnoVelAngle(gift: GiftConfigModel) {
        activityEnterIcon.setGone()
        // 显示当前送出的盲盒礼物的盲盒抽成角标
        angleRankView.showPelnoVelIcon(gift.propId)
    }

    /**
     * Picks one badge by the first predicate that matches, so the order decides the result: a gift
     * that is both an activity and a week gift gets the activity badge. An upgrade gift in the
     * recent tab falls through to the later checks.
     */
    private fun updateGiftAngle(gift: GiftConfigModel) {
        if (gift.isActivityGiftAngle()) {
            showActivityGiftAngle(gift)
        } else if (gift.isMonsterSummonGiftAngle()) {
            showMonsterGiftAngle(gift, 0)
        } else if (gift.isMonsterAttackGiftAngle()) {
            showMonsterGiftAngle(gift, 1)
        } else if (gift.isCountGiftAngle()) {
            showCountGiftAngle(gift)
        } else if (gift.isPelnoVelAngle()) {
            showPelnoVelAngle(gift)
        } else if (gift.isUpgradeGiftAngle() && !gift.isInRecentlyTabGift()) {
            showUpgradeGiftAngle(gift)
        } else if (gift.isMicGiftAngle()) {
            showFlyMicAngle(gift)
        } else if (gift.isMonthGiftAngle()) {
            showMonthGiftAngle(gift)
        } else if (gift.isWeekGiftAngle()) {
            showWeekGiftAngle(gift)
        } else {
            hideActivityIcons()
        }

        // 刷新角标、tip提示位置
        refreshAngleLayout()
    }

    /**
     * The fly-mic badge is keyed by propId, with the activity entrance hidden.
     */
    private fun showFlyMicAngle(gift: GiftConfigModel) {
        activityEnterIcon.setGone()
        angleRankView.showFlyMicIcon(gift.propId)
    }

    /**
     * Matches banners the same way as showActivityGiftAngle, but a match draws the month icon
     * inside the badge view instead of using the entrance image.
     */
    private fun showMonthGiftAngle(gift: GiftConfigModel) {
        // 根据礼物en_banner_id匹配礼物活动的banner_id(RTL时匹配ar_banner_id)
        val banner = getHotBannerViewModel().getBannerList().find {
            it.id == if (LocaleUtils.isArabic()) gift.arBannerId else gift.enBannerId
        }
        bannerInfo = banner

        if (banner != null) {
            activityEnterIcon.setGone()
            angleRankView.showMonthActivityIcon(banner)
        } else {
            hideActivityIcons()
        }
    }

    /**
     * Looks up the gift's weekly ranking in the view model; a gift with no entry sends null, and
     * the badge view gets the weekly activity info either way.
     */
    private fun showWeekGiftAngle(gift: GiftConfigModel) {
        // 通过giftId找到weeklyIdList
        val weekGifts = getGiftViewModel().rankingsByType.value
        // A gift with no weekly entry is passed as a null pair.
        val weekGiftsPair = weekGifts[gift.id]
            ?.let { Pair(gift.id, it) }
        // The entrance icon is hidden after the weekly badge is drawn, so only the badge remains.
        angleRankView.showWeeklyActivityIcon(getHotBannerViewModel().getWeeklyActivityInfo(), weekGiftsPair)
        activityEnterIcon.setGone()
    }

    /**
     * Formats the coin value, sets the text to white and swaps the balance icon to the coin one;
     * the recharge arrow uses the same drawable as the crystal view.
     */
    private fun showCoin(coin: Long) {
        coinNumText.text = FormatUtils.moneyFormat(coin.toString())
        coinNumText.setTextColor(getColor(R.color.white))
        rechargeGoIcon.setImageResource(R.drawable.room_gift_diamond_add)
        numIcon.setImageResource(R.drawable.base_icon_coin_s)
    }

    /**
     * Public entry that shows the page and then selects a gift by id and upgrade theme id.
     */
    fun selectGift(giftId: Int, upgradeGiftThemeId: Int) {
        giftPage.show()
        giftPage.setSelectedGift(giftId, upgradeGiftThemeId)
    }

    /**
     * Same as showCoin, except the balance icon is the crystal one.
     */
    private fun showCrystal(crystal: Long) {
        coinNumText.text = FormatUtils.moneyFormat(crystal.toString())
        coinNumText.setTextColor(getColor(R.color.white))
        rechargeGoIcon.setImageResource(R.drawable.room_gift_diamond_add)
        numIcon.setImageResource(R.drawable.base_icon_crystal)
    }

    /**
     * Opens the blind-gift rule page with the gift id and the current send count appended as '&'
     * parameters.
     */
    override fun showPelnoVelH5(giftId: Int) {
        val url = H5RuleUrl.pelnoVelGiftsUrl() + "&giftId=" + giftId + "&giftNum=" + getGiftNum()
        LogTools.logDebug("PelnoVel") { "盲盒礼物 h5: $url" }
        liveRoomFragment.getUiControllerMediator().openUrl(url)
    }

    /**
     * Same shape as showPelnoVelH5, pointing at the count-gift page.
     */
    override fun showCountGiftH5(giftId: Int) {
        val url = H5RuleUrl.countGiftsUrl() + "&giftId=" + giftId + "&giftNum=" + getGiftNum()
        liveRoomFragment.getUiControllerMediator().openUrl(url)
    }

    /**
     * Sends the current target to the web layer through showFunUser before opening the fly-mic
     * page, so the page can read who the gift is for.
     */
    override fun showFlyMicH5(giftId: Int) {
        // Fly Mic：一键飞麦特殊处理，isAll:true一键飞麦，false单个目标飞麦
        fun getFlyMicH5Url(splitTag: String, isAll: Boolean): String {
            return H5RuleUrl.flyVoiceUrl() + splitTag + "id=" + giftId + "&isAll=" + isAll
        }

        val selectState = getSelectState()
        // isAll is true only for SelectedAllInRoom; all-on-mic and single-user targets produce
        // isAll=false.
        val flyMicUrl = getFlyMicH5Url("&", selectState is SelectionState.SelectedAllInRoom)
        val webBridge = liveRoomFragment.getUiControllerMediator()

        when (selectState) {
            is SelectionState.SelectedAllInRoom -> {
                // 赠送方式对象
                val sendTypeObj = JSONObject()
                sendTypeObj.put("isAllSent", true)
                sendTypeObj.put("isSentAllOnMic", false)
                sendTypeObj.put("isPrivateGift", giftPage.isPrivateGift)
                webBridge.showFunUser(sendTypeObj)
            }

            is SelectionState.SelectedAllOnMic -> {
                val sendTypeObj = JSONObject()
                sendTypeObj.put("isAllSent", false)
                sendTypeObj.put("isSentAllOnMic", true)
                sendTypeObj.put("isPrivateGift", giftPage.isPrivateGift)
                webBridge.showFunUser(sendTypeObj)
            }

            is SelectionState.SelectedUser -> {
                val user = selectState.user
                val uid = user.uid

                // A user with a null or non-positive uid counts as having no target, and the web
                // layer receives null.
                if (uid != null && uid > 0L) {
                    // 赠送用户
                    val sendTypeObj = JSONObject()
                    sendTypeObj.put("isAllSent", false)
                    sendTypeObj.put("isSentAllOnMic", false)
                    sendTypeObj.put("userId", uid)
                    sendTypeObj.put("userName", user.name)
                    sendTypeObj.put("userAvatar", user.headPhoto)
                    sendTypeObj.put("giftNum", getGiftNum())
                    sendTypeObj.put("isPrivateGift", giftPage.isPrivateGift)
                    webBridge.showFunUser(sendTypeObj)
                } else {
                    // 未选中目标
                    webBridge.showFunUser(null)
                }
            }

            else -> {
                // 未选中目标
                webBridge.showFunUser(null)
            }
        }

        val map = newExtParamMap(20202)
        with(RoomIdMapExt) { map.putRoomId() }
        EventReporter.reportClick(20202, null, map)
        LogTools.logDebug("ROOM_TRACKING", TrackEvent(20202, null, map))
        // The page opens only after showFunUser and the click report, whatever the target state.
        webBridge.openUrl(flyMicUrl)
    }

    /**
     * Mirrors showFlyMicH5, but the URL carries the gift's fThemeId and the click report carries
     * the gift id.
     */
    override fun showUpgradeGiftH5(upgradeGift: GiftConfigModel) {
        val themeId = upgradeGift.fThemeId
        fun getUpgradeGiftUrl(splitTag: String): String {
            return H5RuleUrl.upgradeGiftUrl() + splitTag + "id=" + themeId
        }

        val upgradeH5Url = getUpgradeGiftUrl("&")
        val selectState = getSelectState()
        val webBridge = liveRoomFragment.getUiControllerMediator()

        when (selectState) {
            is SelectionState.SelectedAllInRoom -> {
                // 赠送方式对象
                val sendTypeObj = JSONObject()
                sendTypeObj.put("isAllSent", true)
                sendTypeObj.put("isSentAllOnMic", false)
                sendTypeObj.put("isPrivateGift", giftPage.isPrivateGift)
                webBridge.showFunUser(sendTypeObj)
            }

            is SelectionState.SelectedAllOnMic -> {
                val sendTypeObj = JSONObject()
                sendTypeObj.put("isAllSent", false)
                sendTypeObj.put("isSentAllOnMic", true)
                sendTypeObj.put("isPrivateGift", giftPage.isPrivateGift)
                webBridge.showFunUser(sendTypeObj)
            }

            is SelectionState.SelectedUser -> {
                val user = selectState.user
                val uid = user.uid

                if (uid != null && uid > 0L) {
                    // 赠送用户
                    val sendTypeObj = JSONObject()
                    sendTypeObj.put("isAllSent", false)
                    sendTypeObj.put("isSentAllOnMic", false)
                    sendTypeObj.put("userId", uid)
                    sendTypeObj.put("userName", user.name)
                    sendTypeObj.put("userAvatar", user.headPhoto)
                    sendTypeObj.put("giftNum", getGiftNum())
                    sendTypeObj.put("isPrivateGift", giftPage.isPrivateGift)
                    webBridge.showFunUser(sendTypeObj)
                } else {
                    // 未选中目标
                    webBridge.showFunUser(null)
                }
            }

            else -> {
                // 未选中目标
                webBridge.showFunUser(null)
            }
        }

        // 埋点
        val giftId = upgradeGift.id.toString()
        val map = newExtParamMap(20323)
        EventReporter.reportClick(20323, giftId, map)
        LogTools.logDebug("ROOM_TRACKING", TrackEvent(20323, giftId, map))
        webBridge.openUrl(upgradeH5Url)
    }

    /**
     * Uses the selected stall's image when a stall is selected, otherwise the gift's own image.
     * stageType 0 comes from summon gifts and 1 from attack gifts in updateGiftAngle.
     */
    private fun showMonsterGiftAngle(gift: GiftConfigModel, stageType: Int) {
        activityEnterIcon.setGone()
        val selectedGift = gift.gradeProps.find { it.isSelected }
        val giftImageUrl = selectedGift?.imageUrl ?: gift.imageUrl
        angleRankView.showMonsterGiftIcon(gift, stageType, giftImageUrl)
    }

    /**
     * The stall id falls back step by step: the selected stall, then the first stall, then the
     * gift's own id when it has no stalls.
     */
    override fun showMonsterGiftH5(gift: GiftConfigModel, stageType: Int) {
        val selectedStall = gift.gradeProps.find { it.isSelected }
            ?: gift.gradeProps.firstOrNull()
        val stallId = selectedStall?.id
            ?: gift.id
        fun getDecoratedH5(splitTag: String): String {
            return H5UrlHelper.attackMonsterUrl() + splitTag + "giftId=" + stallId + "&id=" + gift.fThemeId + "&stageType=" + stageType
        }

        val url = getDecoratedH5("&")
        LogTools.logDebug("MonsterGift") { "monsterGift h5: $url" }
        liveRoomFragment.getUiControllerMediator().openUrl(url)
    }

    /**
     * Maps the picker type onto a selection: 1 is all on mic, 2 is one user, and anything else is
     * none. Gift boxes and blind gifts refuse types 0 and 1 with a toast, so for them only a
     * single user can be chosen.
     */
    private fun onTargetUserSelected(user: RoomUserModel, type: Int) {
        val gift = getSelectedGiftSafe()
        if (gift != null && gift.isGiftBox() && (type == 1 || type == 0)) {
            ToastUtil.showShort(getString3(R.string.C_1440_0130))
        } else {
            val currentGift = getSelectedGiftSafe()
            if (currentGift != null && currentGift.isPelnoVelGift() && (type == 1 || type == 0)) {
                ToastUtil.showShort(getString3(R.string.C_1470_0069))
            } else {
                selectTarget(
                    when (type) {
                        1 -> SelectionState.SelectedAllOnMic
                        2 -> SelectionState.SelectedUser(user)
                        else -> SelectionState.SelectedNone
                    }
                )
            }
        }
    }

    /**
     * Checks run in order: the room-service check (which shows bind and closes the panel), the
     * private-gift refusal, the target lookup, then the self-send rule.
     */
    private fun openGiftBox(boxGiftInfo: GiftBoxModel) {
        if (isRoomServiceReady()) {
            showBindFb()
            dismiss()
            return
        }
        if (giftPage.isPrivateGift) {
            // 暗恋礼物不能开礼物盲盒
            ToastUtil.showShort(getString3(R.string.C_1440_0024))
            return
        }

        // Takes the chosen user's uid, otherwise the holder's default target, otherwise 0 when
        // neither is available.
        var userId = 0L
        val state = getSelectState()
        if (state is SelectionState.SelectedUser) {
            userId = state.user.uid ?: 0L
        } else {
            // 使用默认目标用户ID
            userId = selectionState.targetUser?.uid ?: 0L
        }

        // The same 1 or 0 flag is used for the local self check and is passed to the page as
        // enableSendSelf.
        val enableSendSelf = if (ParamConfigReader.readSendSelfGiftEnabled()) 1 else 0

        if (enableSendSelf == 0 && NameTagHelper.isSelfUid(userId)) {
            ToastUtil.showShort(getString3(R.string.room_send_gift_self_error))
            return
        }

        dismiss()
        LogTools.logDebug(logTag) { "sendGiftBoxToUserId:$userId" }
        // The panel closes before the page opens, and the box id, the target uid and the self-send
        // flag go in the URL.
        val baseUrl = H5RuleUrl.giftBoxUrl() + "&giftBoxId=" + boxGiftInfo.giftBoxId + "&userid=" + userId + "&enableSendSelf=$enableSendSelf"
        liveRoomFragment.getUiControllerMediator().openUrl(baseUrl)
    }

    /**
     * Sends only when the parent effect is ready and either the gift has no blind-gift entry or
     * every child effect is ready; the loop stops at the first child that is not ready.
     */
    internal suspend fun sendPelnoVelGift(selectedModel: GiftConfigModel, giftNumber: Int) {
        var childEffectsReady = false

        // 盲盒礼物检查自身及子礼物特效是否就绪
        if (GiftConfigModel.checkGiftEffectIsReady(selectedModel.id, 4, 1, 1)) {
            val childGiftList = getGiftViewModel().getPelnoVelInfos().filterNotNull()
            val findItem = childGiftList.find { it.pelnoVelId == selectedModel.id }
            if (findItem != null) {
                for (childId in findItem.pelnoVelChildList) {
                    childEffectsReady = GiftConfigModel.checkGiftEffectIsReady(childId, 1, 1, 1)
                    if (!childEffectsReady) {
                        break
                    }
                }
            } else {
                childEffectsReady = true
            }
        }

        if (childEffectsReady) {
            // 礼物特效已就绪，发送盲盒礼物
            val userId = getSelectedUser()?.uid ?: return
            val blindGift =
                SendBlindGiftModel(userId, selectedModel.id, giftNumber, selectedModel.price)
            // After the socket send, the local effect is played, the config is cached and
            // postSentGift runs before the balance check.
            MineLorManager.getInstance().sendPelnoVelGift(blindGift)

            RoomGiftUtils.showLocalGiftEffect(context, selectedModel, giftNumber)
            GiftHistoryRepository.cacheGiftConfig(selectedModel)
            postSentGift(selectedModel, giftNumber)
            // The click report is sent only when the balance check passes and the panel closes.
            if (dismissIfBalanceEnough(selectedModel, giftNumber)) {
                val id = selectedModel.id.toString()
                val map = newExtParamMap(20479)
                with(RoomIdMapExt) { map.putRoomId() }
                EventReporter.reportClick(20479, id, map)
                LogTools.logDebug("ROOM_TRACKING", TrackEvent(20479, id, map))
            }
        } else {
            // Failure code "4" marks effects that were not ready, followed by a toast.
            GiftSendMonitor.onSendFailed("4")
            ToastUtil.showShortWithContext(context, context.getString(R.string.C_1420_009))
        }
    }

    /**
     * Only the monster confirm dialog calls this with true. It re-enters after the first pass
     * already started the monitor, so the start is not reported twice. Failure codes: "1" no
     * target or self, "2" locked stall, "3" identity or level, "5" private blind or count gift.
     * sendPelnoVelGift reports "4" when effects are not ready.
     */
    private fun sendGift(skipMonsterGiftCheck: Boolean = false) {
        if (skipMonsterGiftCheck.not()) GiftSendMonitor.onSendStart()
        // 获取选择的目标，未选择目标时不处理
        val selectState = getSelectState()
        // Checked before the gift lookup, so a send with no target fails as code "1" even if no
        // gift is selected.
        if (selectState == SelectionState.SelectedNone) {
            GiftSendMonitor.onSendFailed("1")
            ToastUtil.showShortWithContext(context, context.getString(R.string.room_select_user_to_send_gifts))
            return
        }
        giftPage.getSelectedModel()?.let {
            var selectGift: GiftConfigModel = it
            // For upgrade, color-changing or monster gifts, the selected stall replaces the gift
            // for the rest of the send; if more than one stall is marked selected, the last one
            // wins.
            if (it.isUpgradeGift() || selectGift.isSupportChangeColor() || selectGift.isMonsterGift()) {
                selectGift.gradeProps.forEach { item: StallGiftModel ->
                    if (item.isSelected) {
                        // 检查月礼物调色板是否已解锁
                        if (selectGift.isUpgradeGift() && !item.isUnLocked) {
                            ToastUtil.showShortWithContext(context, context.getString(R.string.C_1392_121))
                            GiftSendMonitor.onSendFailed("2")
                            return
                        }
                        selectGift = item
                    }
                }
            }
            // Skipped on re-entry from the monster confirm dialog, so confirming does not show the
            // same prompt again.
            if (!skipMonsterGiftCheck) {
                // 处理兽人相关社交玩法礼物
                val monsterGiftConsumed = checkMonsterGift(selectGift)
                if (monsterGiftConsumed) return
            }
            // 检验用户身份、等级限制
            val valid =
                selectGift.checkIdentityAndLevel({ showIdentityLimitTip(selectGift, it) }, { showLevelLimitTip(selectGift, it) })
            if (valid.not()) {
                GiftSendMonitor.onSendFailed("3")
                return
            }
            val isBlindGift = selectGift.isPelnoVelGift()
            val isPrivateGift = giftPage.isPrivateGift
            // A private send refuses blind gifts and count gifts, both reported as code "5", each
            // with its own toast.
            if (isPrivateGift) {
                if (isBlindGift) {
                    GiftSendMonitor.onSendFailed("5")
                    ToastUtil.showShort(getString3(R.string.C_1470_0070))
                    return
                }
                if (selectGift.isCountGift()) {
                    GiftSendMonitor.onSendFailed("5")
                    ToastUtil.showShort(getString3(R.string.C_1480_0059))
                    return
                }
            }
            val giftNum = getGiftNum()
            // 如果不能赠送给自己，需要校验一下
            val canSentGiftToMe = ParamConfigReader.readSendSelfGiftEnabled()
            // With self-sending disabled, a self target closes the panel as well as reporting code
            // "1".
            if (canSentGiftToMe.not()) {
                val sentUid = getSelectedUser()?.uid
                if (NameTagHelper.isSelfUid(sentUid)) {
                    GiftSendMonitor.onSendFailed("1")
                    ToastUtil.showShort(getString3(R.string.room_send_gift_self_error))
                    dismiss()
                    return
                }
            }
            // Launched on the fragment's scope, so the send goes on after the panel closes. Blind
            // gifts take sendPelnoVelGift, which does its own dismissal; other gifts close only
            // when affordable after sendGiftSuspend returns.
            liveRoomFragment.lifecycleScope.launch {
                if (isBlindGift) {
                    sendPelnoVelGift(selectGift, giftNum)
                } else {
                    sendGiftSuspend(false, selectGift, giftNum, isPrivateGift)
                    dismissIfBalanceEnough(selectGift, giftNum)
                }
            }
        }
    }

    /**
     * Returns true when a confirm dialog was shown, which tells sendGift to stop; the dialog's
     * negative action calls sendGift(true) to resend without this check.
     */
    private fun checkMonsterGift(selectedModel: GiftConfigModel): Boolean {
        fun showMonsterGiftConfirm(messageRes: Int) {
            buildDialog(
                context,
                liveRoomFragment,
                contentRes = messageRes,
                negative = R.string.C_1520_0067,
                positive = R.string.C_1520_0066,
                negativeAction = {
                    sendGift(true)
                }
            )
        }

        if (selectedModel.isMonsterGift().not()) return false
        val user = getSelectState()
        val isPrivateGift = giftPage.isPrivateGift
        val isUserSelect = user is SelectionState.SelectedAllInRoom || user is SelectionState.SelectedAllOnMic

        // Summon gifts take the first matching case: private to one user, then the monster game
        // enabled, then a group target or a count above 1. For example, a count of 7 to one user
        // with the game off and no private switch shows C_1520_0065; a count of 1 sends with no
        // prompt.
        if (selectedModel.isMonsterSummonGift()) {
            val tipsResId = when {
                isPrivateGift && user is SelectionState.SelectedUser -> R.string.C_1520_0082
                GameManager.isGameTypeEnabled(Game.GameType.GAME_MONSTER) -> R.string.C_1520_0068
                isUserSelect || getGiftNum() > 1 -> R.string.C_1520_0065
                else -> return false
            }
            showMonsterGiftConfirm(tipsResId)
            return true
        }
        // Attack gifts prompt only for a private send to one user while the monster game is
        // enabled.
        if (selectedModel.isMonsterAttackGift() && isPrivateGift && user is SelectionState.SelectedUser && GameManager.isGameTypeEnabled(
                Game.GameType.GAME_MONSTER
            )
        ) {
            showMonsterGiftConfirm(R.string.C_1520_0086)
            return true
        }
        return false
    }

    /**
     * Type 1 shows a toast and opens the VIP page. Type 2 shows the unlock-level message when
     * unLockLevel is above 0, and a generic message otherwise.
     */
    private fun showIdentityLimitTip(giftInfo: GiftConfigModel, type: Int) {
        when (type) {
            1 -> {
                ToastUtil.showShort(getString3(R.string.C_1360_95))
                ServiceRegistry.getInstance().getPreferences().openVipPage()
            }

            2 -> {
                if (giftInfo.unLockLevel > 0) {
                    ToastUtil.showShort(
                        getString3(R.string.C_1392_131).replaceX(giftInfo.unLockLevel.toString())
                    )
                } else {
                    ToastUtil.showShort(getString3(R.string.C_1392_005))
                }
            }
        }
    }

    /**
     * Both types put unLockLevel into their message through replaceX, using different templates
     * for types 1 and 2.
     */
    private fun showLevelLimitTip(giftInfo: GiftConfigModel, type: Int) {
        when (type) {
            1 -> {
                ToastUtil.showShort(
                    getString3(R.string.room_reach_member_gift).replaceX(giftInfo.unLockLevel.toString())
                )
            }

            2 -> {
                ToastUtil.showShort(
                    getString3(R.string.C_1392_131).replaceX(giftInfo.unLockLevel.toString())
                )
            }
        }
    }

    /**
     * A one-time tip: it runs only while the flag is set and there is at least one target, and it
     * clears the flag right after being queued.
     */
    private fun showSiteGiftTip() {
        if (!CachePrefs.giftAllGuide || getGiftTargetUsers().isEmpty()) {
            return
        }
        val view = View.inflate(context, R.layout.room_dialog_site_gift_desc, null)
        val imageView = view.findViewById<ImageView>(R.id.iv_site_gift_arrow)
        val descId = R.id.tv_site_gift_desc
        val textView = view.findViewById<CustomTextView>(descId)
        textView.text = getString3(R.string.room_send_gift_to_everyone)
        val layoutParams = imageView.layoutParams as RelativeLayout.LayoutParams
        layoutParams.marginEnd = dp2px(5)
        layoutParams.addRule(RelativeLayout.ALIGN_END, descId)
        imageView.layoutParams = layoutParams
        // measure(0, 0) passes UNSPECIFIED specs, so the popup gets the content's natural size.
        view.measure(0, 0)
        val popupWindow = PopupWindow(view, view.measuredWidth, view.measuredHeight)
        popupWindow.isOutsideTouchable = true
        // Posted so that bottomUserSelect has its width when the x offset is computed; the popup's
        // width is subtracted so the tip lines up with that area's end, plus 10 dp.
        bottomUserSelect.post {
            val width = bottomUserSelect.width
            val xOff = width + dp2px(10) - view.measuredWidth
            val gravity =
                if (LocaleUtils.isArabic()) GravityCompat.END or Gravity.BOTTOM else GravityCompat.START or Gravity.BOTTOM
            popupWindow.showAtLocation(userNameText, gravity, xOff, dp2px(50))
        }
        CachePrefs.giftAllGuide = false
    }

    private fun showBackpackTip() {
        // Shown only after the main gift guide is done and only once; the flag is cleared before
        // the popup appears.
        if (!CachePrefs.giftGuide && CachePrefs.giftBackpackGuide) {
            CachePrefs.giftBackpackGuide = false
            val tipsWidth = 184.dpToPx()
            val tipsTv = CustomTextView(context).apply {
                setBackgroundResource(R.drawable.room_backpack_rule_bg)
                background.isAutoMirrored = true
                text = getString3(R.string.C_1440_0125)
                layoutParams = ViewGroup.LayoutParams(tipsWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
                setWidth(tipsWidth)
                textSize = 12f
                setTextColor(getColor(R.color.room_color_556B75))
                this.measure(
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                )
            }
            val tipsHeight = tipsTv.measuredHeight
            val popupWindow = PopupWindow(tipsTv, tipsWidth, tipsHeight)
            val map = newExtParamMap(200032)
            EventReporter.reportExposure(200032, null, map)
            LogTools.logDebug("ROOM_TRACKING", TrackEvent(200032, null, map))
            // The negative y offset, equal to the tip height plus the icon height, places the tip
            // above the icon rather than below it.
            popupWindow.showAsDropDown(
                backpackIcon,
                0,
                -(popupWindow.contentView.measuredHeight + backpackIcon.height),
                Gravity.START
            )
        }
    }

    /**
     * Each monster guide appears once: a summon gift consumes its own flag, and an attack gift
     * consumes its flag; any other gift returns without showing.
     */
    private fun showMonsterGuideIfNeeded(gift: GiftConfigModel) {
        if (gift.isMonsterSummonGift() && CachePrefs.monsterSummonGiftGuide) {
            CachePrefs.monsterSummonGiftGuide = false
        } else {
            if (!gift.isMonsterAttackGift()) {
                return
            }
            if (!CachePrefs.monsterAttackGiftGuide) {
                return
            }
            CachePrefs.monsterAttackGiftGuide = false
        }
        MonsterGiftGuideDialog.show(context, liveRoomFragment)
    }

    /**
     * Gift boxes and blind gifts cannot target the whole room. When all-in-room is already
     * selected, the holder gets reapplyState; otherwise a default target user must exist before
     * selecting all.
     */
    private fun onSelectAllClick() {
        // 全麦选择
        val gift = getSelectedGiftSafe()
        if (gift != null && gift.isGiftBox()) {
            ToastUtil.showShort(getString3(R.string.C_1440_0130))
            return
        }
        if (gift != null && gift.isPelnoVelGift()) {
            ToastUtil.showShort(getString3(R.string.C_1470_0069))
            return
        }
        // 全站礼物弹窗展示
        showSiteGiftTip()
        if (getSelectState() is SelectionState.SelectedAllInRoom) {
            selectionState.reapplyState(gift)
            return
        }
        if (selectionState.targetUser == null) {
            // 请选择要送出的用户
            ToastUtil.showShort(getString3(R.string.C_1480_0068))
            return
        }
        selectionState.selectAllInRoom(gift)
    }

    /**
     * Public way to set a target; the current gift goes with it so the holder can judge the state
     * against it.
     */
    fun selectTarget(selectState: SelectionState) {
        val gift = getSelectedGiftSafe()
        selectionState.updateSelection(selectState, gift)
    }

    /**
     * Selects the current gift again by id and theme, so the page can refresh its selection after
     * data or layout changes.
     */
    private fun reselectCurrentGift() {
        giftPage.getSelectedModel()?.let { selected ->
            giftPage.setSelectedGift(selected.id, selected.fThemeId, true)
        }
    }

    /**
     * Values of zero or below are ignored; -8888 never reaches here, because the picker callback
     * handles it first.
     */
    private fun setGiftNum(num: Int) {
        if (num <= 0) {
            return
        }
        selectionState.setSendNum(num)
    }

    /**
     * Replaces the whole state, so the collector in initView redraws even when only the type
     * changed.
     */
    private fun updateAssetsState(assetsType: Int, assetsValue: Long) {
        assetsState.value = GiftAssetsState(assetsType, assetsValue)
    }

    private fun showUpgradeGiftAngle(gift: GiftConfigModel) {
        activityEnterIcon.setGone()
        angleRankView.showUpgradeGiftIcon(gift)
    }

    /**
     * Does nothing while all-in-room is selected, and shows a toast when there is no default
     * target; otherwise it fills the picker with getGiftTargetUsers and anchors it under the name.
     */
    private fun showUserSelectDialog() {
        // 如果全站选择了目标，则不显示选择用户列表
        if (getSelectState() is SelectionState.SelectedAllInRoom) {
            return
        }
        if (selectionState.targetUser == null) {
            // 请选择要送出的用户
            ToastUtil.showShort(getString3(R.string.C_1480_0068))
            return
        }
        getUserSelectDialog().setMode(true, 1)
        getUserSelectDialog().setUsers(getGiftTargetUsers())
        getUserSelectDialog().showAt(userNameText)
    }

    /**
     * Gift boxes get no picker. A normal gift offers 1, 7, 17, 77, 777 and custom; a full-site
     * gift offers 1, 7, 17 and custom.
     */
    private fun showNumberPicker() {
        giftPage.getSelectedModel()?.let {
            // 禮物盲盒不顯示數字選項
            if (it.isGiftBox()) {
                return
            }
            val list = mutableListOf<Int>()
            list.add(1)
            list.add(7)
            list.add(17)
            if (!it.isFullSiteGift()) {
                list.add(77)
                list.add(777)
            }
            list.add(-8888)
            getNumberPicker().updateData(list)
            getNumberPicker().showAsDropDown(giftNumText)
        }
    }

    /**
     * Opens the panel with the guides skipped, then opens the backpack overlay aimed at the given
     * shop id before showing the page.
     */
    fun showWithBackpack(targetShopId: Int) {
        showGiftDialog(skipShowGuide = true) {
            showRoomGiftBackpackDialog(selectionState.defaultState, targetShopId) {
                selectionState.updateShareState(it)
            }
            giftPage.show()
            reselectCurrentGift()
        }
    }

    /**
     * Order: start the gift list fetch and merge flows, push any pending gift data, apply the
     * requested selection, show, run the block, then show guides unless skipped.
     */
    fun showGiftDialog(
        targetSelectState: SelectionState? = null,
        targetSendNumModel: SendNumModel? = null,
        skipShowGuide: Boolean = false,
        block: (() -> Unit)? = {
            giftPage.show()
            reselectCurrentGift()
        }
    ) {
        // Each call launches new collectors on the fragment's scope for the list fetch and the
        // merged flow.
        GiftManager.fetchOrUpdateGiftList().launchIn(liveRoomFragment.lifecycleScope)
        getGiftViewModel().mergedGiftFlow().launchIn(liveRoomFragment.lifecycleScope)
        // Pending gift data is pushed to the page once, and the flag is cleared so the next open
        // does not push it again.
        if (getGiftViewModel().getGiftDataChanged().value == true) {
            giftPage.setGiftData(getGiftViewModel().getGiftList().value, liveRoomFragment)
            getGiftViewModel().getGiftDataChanged().value = false
        }
        // Applied before show() so the first frame already shows the requested target and count.
        applySelectState(targetSelectState, targetSendNumModel)
        show()
        block?.invoke()
        if (!skipShowGuide) {
            // The guide clears the page selection first, then binds to the page, the user row and
            // the send row as it shows.
            if (CachePrefs.giftGuide && !getGuideDialog().isShowing) {
                giftPage.removeSetSelectGiftCallback()
                clearGiftSelection()
                getGuideDialog().show()
                getGuideDialog().bindGuideViews(giftPage, bottomUserSelect, bottomSend)
            }
            if (hasBagNewObtain()) {
                // Posted so the backpack icon is laid out before the tip measures and positions
                // itself.
                giftPage.post { showBackpackTip() }
            }
        }
    }

    /**
     * Builds the backpack overlay once and reuses it. Every call updates the target shop id and
     * passes the shared state and the write-back block.
     */
    private fun showRoomGiftBackpackDialog(
        shareSelectState: SelectionState,
        targetShopId: Int = -1,
        updateShareStateBlock: (SelectionState) -> Unit
    ) {
        if (backpackDialog == null) {
            val dialog =
                RoomBackpackDialog(
                    context,
                    liveRoomFragment,
                    RoomBackpackDialog.TabType.GIFT,
                    targetShopId
                ).apply {
                    // The overlay's lifecycle follows this dialog, and it can hide, show or
                    // dismiss the host through these callbacks.
                    setLifecycleOwner(this@RoomGiftDialog.dialog)
                    setParentDismiss(this@RoomGiftDialog::dismiss)
                    // The backpack hides, shows or dismisses this host dialog, so this class's
                    // show override runs again on show.
                    setParentHide(this@RoomGiftDialog.dialog::hide)
                    setParentShow(this@RoomGiftDialog::show)

                    setShowAnimatorListener {
                        this@RoomGiftDialog.hideGiftPageAnim()
                    }
                    // Every close slides the gift page back. Close type 1 also re-syncs the holder
                    // with the gift now selected on the page, keeping the current target.
                    setCloseAnimatorListener { type ->
                        this@RoomGiftDialog.showGiftPageAnim()
                        // 页面关闭回调时，使用选择的背包礼物
                        if (type == 1) {
                            val gift = getSelectedGiftSafe()
                            selectionState.updateSelection(null, gift)
                        }
                    }
                }
            // Added as a child of the panel's own container, not as a separate window, so it is
            // drawn inside this dialog.
            container2?.addView(dialog)
            backpackDialog = dialog
        }
        backpackDialog?.setTargetShopId(targetShopId)
        backpackDialog?.showWithState(shareSelectState, updateShareStateBlock)
    }
}
