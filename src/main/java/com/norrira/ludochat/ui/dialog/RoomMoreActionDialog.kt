/*
 * Builds the room's "more" action panel: a four-column grid whose header holds a second list, with
 * clicks from the grid and from the header sent to separate handlers. The factory shows the dialog
 * only when the fragment is alive and has a room view model. Once setup finishes, the action lists
 * are filled from the current admin permission code and the room's identity. Observers keep the
 * theme, member rally and earnings red points in step with the shop's new-obtain sets. Taps run
 * the tapped action: a tracking event, another dialog, page or request, and usually a dismiss.
 * Tapping the outer panel dismisses the dialog, and a Boolean event bus channel sets eye
 * protection.
 */
package com.norrira.ludochat.ui.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.core.SessionHub
import app.domain.config.CachePrefs
import app.game.ServiceRegistry
import app.eventbus.EventBus2
import app.util2.JsonUtils
import com.norrira.games.service.entity.RoomNewObtainType
import com.norrira.ludochat.R
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.databinding.RoomDialogMoreActionBinding
import com.norrira.ludochat.databinding.RoomRecyclerviewContainerBinding
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.ext_fun.isSafeState
import com.norrira.ludochat.ext_fun.observe
import com.norrira.ludochat.ext_fun.replaceX
import com.norrira.ludochat.ext_fun.resetRecyclerView
import com.norrira.ludochat.ext_fun.syncPremiseGateway
import com.norrira.ludochat.ext_fun.toInt
import com.norrira.ludochat.manager.GameManager
import com.norrira.ludochat.model.AIDenoiseMoreAction
import com.norrira.ludochat.model.BackgroundRoomMoreAction
import com.norrira.ludochat.model.BonusRoomMoreAction
import com.norrira.ludochat.model.CatonRoomMoreAction
import com.norrira.ludochat.model.Classification
import com.norrira.ludochat.model.EarningRoomMoreAction
import com.norrira.ludochat.model.EyeProtectionSwitchAction
import com.norrira.ludochat.model.GiftSettingAction
import com.norrira.ludochat.model.LockRoomMoreAction
import com.norrira.ludochat.model.MemberRallyAction
import com.norrira.ludochat.model.MessageClearAction
import com.norrira.ludochat.model.MicModeRoomMoreAction
import com.norrira.ludochat.model.NotInterestedRoomMoreAction
import com.norrira.ludochat.model.RecommendRoomMoreAction
import com.norrira.ludochat.model.ReportContentTipsModel
import com.norrira.ludochat.model.ReportRoomMoreAction
import com.norrira.ludochat.model.RoomIdentity
import com.norrira.ludochat.model.RoomLevelRuleMoreAction
import com.norrira.ludochat.model.RoomMallShopAction
import com.norrira.ludochat.model.RoomMessageBoxAction
import com.norrira.ludochat.model.RoomMoreSettingModel
import com.norrira.ludochat.model.SettingRoomMoreAction
import com.norrira.ludochat.model.VoiceFeedbackRoomMoreAction
import com.norrira.ludochat.model.belongRoomHostMoreClick
import com.norrira.ludochat.model.game.Game
import com.norrira.ludochat.service.RoomLiveDataSource
import com.norrira.ludochat.service.RoomService2
import com.norrira.ludochat.service.eyeproject.RoomEyeProtectionServer
import com.norrira.ludochat.ui.activity.RoomCenterUiController
import com.norrira.ludochat.ui.dialog.lifecycle.LifecycleDialog
import com.norrira.ludochat.ui.frag.LiveRoomFragment
import com.norrira.ludochat.ui.frag.RoomSettingFragment
import com.norrira.ludochat.ui.helper.RoomLockActionHelper
import com.norrira.ludochat.utils.AdminPermission
import com.norrira.ludochat.utils.H5RuleUrl
import com.norrira.ludochat.utils.MemoryUtils
import com.norrira.ludochat.utils.RoomIdMapExt
import com.norrira.ludochat.utils.ShopNewObtainHelper
import com.norrira.ludochat.utils.TrackEvent
import com.norrira.ludochat.utils.newExtParamMap
import com.norrira.ludochat.utils.paramconfig.ParamConfigReader
import com.norrira.ludochat.utils.showNumMicRelatedDialog
import com.norrira.ludochat.view.adapter.RoomMoreActionAdapter
import com.norrira.ludochat.view.listener.NoMultiTouchClickUtil
import com.norrira.ludochat.view.listener.clickWithTrigger
import com.norrira.ludochat.view.recyclerview.FixGridLayoutManager
import com.norrira.ludochat.view.recyclerview.RoomMoreActionItemDecoration
import com.norrira.ludochat.view_model.holder.biz.MoreActionModelHolder
import com.norrira.proto.ReportRequest
import com.norrira.proto.RoomRecommendRequest
import com.raldelor.logtools.LogTools
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import tracking.EventReporter
import tracking.ToastUtil

/**
 * The constructor is private, so show is the only way in.
 */
class RoomMoreActionDialog private constructor(val liveFragment: LiveRoomFragment) :
    LifecycleDialog<RoomDialogMoreActionBinding>(liveFragment.activityContext, liveFragment, Gravity.BOTTOM, 0) {

    companion object {
        /**
         * Returns null without showing anything when the fragment is not in a safe state or its
         * room view model is not ready, so callers must handle a dialog that never appeared;
         * otherwise the returned dialog is already showing.
         */
        fun show(liveFragment: LiveRoomFragment): RoomMoreActionDialog? {
            if (!liveFragment.isSafeState()) return null
            // The room view model is read without a null check when modelHolder is initialised,
            // so a missing model must stop creation here.
            if (liveFragment.roomViewModelIfReady == null) return null
            return RoomMoreActionDialog(liveFragment).apply {
                show()
            }
        }
    }

    var memberRallyDialog by WeakProperty<MemberRallyDialog>()

    /**
     * Whether the current room is marked not interested; read when buildFilteredSettings runs
     * and flipped only after a successful request.
     */
    var notInterested = false

    /**
     * Chooses what the recommend action does. It starts false, and in that case tapping recommend
     * opens the recommend dialog instead of calling reverseRoomRecommend.
     */
    private var extensionEnabled = false

    /**
     * A null value means no state yet and makes getStatusTextRes return -1; once it is set,
     * extensionEnabled chooses between two strings.
     */
    private var lastRedPointState: Boolean? = null

    /**
     * Supplies shopData to the lock and mall actions and runs the shop and rally requests.
     */
    val modelHolder: MoreActionModelHolder = liveFragment.roomVM.moreActionModelHolder

    // 操作显示数据
    val moreActions = mutableListOf<RoomMoreSettingModel>()

    /**
     * Clicks on the main grid go through noMultiTouchClick, so rapid taps run handleActionSelect
     * only once; getOrNull makes a position outside the data do nothing.
     */
    val adapter: RoomMoreActionAdapter by lazy {
        RoomMoreActionAdapter(context).also { moreActionAdapter ->
            moreActionAdapter.setOnItemClickListener { _, _, position ->
                val model = moreActionAdapter.data.getOrNull(position)
                if (model != null) {
                    NoMultiTouchClickUtil.noMultiTouchClick { handleActionSelect(model) }
                }
            }
            // Items with show type 1 take the whole row.
            moreActionAdapter.setSpanSizeLookup { manager, position ->
                val model = moreActionAdapter.data.getOrNull(position)
                // With the grid's span count of 4, a showType 1 item gets span 4 and fills its
                // row, while any other item gets span 1, so four sit side by side.
                if (model != null && model.showType == 1) manager.spanCount else 1
            }
        }
    }

    /**
     * Built eagerly, unlike the grid adapter, and routes clicks to handleClickAction rather than
     * handleActionSelect.
     */
    val headerAdapter: RoomMoreActionAdapter =
        RoomMoreActionAdapter(context).also { headerActionAdapter ->
            headerActionAdapter.setOnItemClickListener { _, _, position ->
                val model = headerActionAdapter.data.getOrNull(position)
                if (model != null) {
                    NoMultiTouchClickUtil.noMultiTouchClick { handleClickAction(model) }
                }
            }
        }

    private val containerBinding: RoomRecyclerviewContainerBinding =
        RoomRecyclerviewContainerBinding.inflate(
            LayoutInflater.from(context)
        )

    /**
     * Each flow holds the new-obtain set for one type; a non-empty set is what turns the matching
     * red point on.
     */
    private val themeFlow: StateFlow<Set<Int>> by lazy {
        ShopNewObtainHelper.observeNewObtainIds(RoomNewObtainType.MINE_THEME_ENTER)
    }
    private val mineEarningsFlow: StateFlow<Set<Int>> by lazy {
        ShopNewObtainHelper.observeNewObtainIds(RoomNewObtainType.MIME_EARNINGS)
    }

    override fun onSetupComplete() {
        super.onSetupComplete()
        // Runs after setup, so the grid is already bound when the action list is filled from the
        // current admin permission code.
        refreshMoreActions(RoomLiveDataSource.roomAdminPermissionCode.value)
    }

    private fun initObs() {
        // The theme red point is observed only for the room's owner; earnings is observed in every
        // room.
        if (isMemberRallyRedPointVisible()) {
            observe(themeFlow) {
                // The owner check is repeated on each emission, so the point stays off if the
                // owner value is no longer true.
                val newValue = isMemberRallyRedPointVisible() && it.isNotEmpty()
                setThemeRedPoint(newValue)
            }
        }
        observe(mineEarningsFlow) {
            setMineEarningsRedPoint(it.isNotEmpty())
        }
    }

    override fun setupContent(root: View) {
        // The header container is added before the adapter is bound, so it sits above all grid
        // items.
        adapter.addHeaderView(containerBinding.root)
        binding.rvMoreFeature.addItemDecoration(RoomMoreActionItemDecoration())
        binding.rvMoreFeature.layoutManager =
            GridLayoutManager(context, 4)
        // Swallows clicks on the status view.
        binding.pageStatusView.clickWithTrigger {

        }
        adapter.bindToRecyclerView(binding.rvMoreFeature)
        initHeaderRecyclerView()

        binding.clPanelMore.clickWithTrigger {
            dismiss()
        }
        // The observer follows this dialog's lifecycle, and null payloads are ignored.
        EventBus2.observeRoomTyped("147", Boolean::class.java).observe(this) {
            it?.let { setEyeProtect(it) }
        }
        initObs()
    }

    /**
     * Calling resetRecyclerView first clears earlier state, so calling this again does not stack
     * another decoration on top of the old one.
     */
    fun initHeaderRecyclerView() {
        containerBinding.rvMoreActionHeader.apply {
            resetRecyclerView()

            addItemDecoration(RoomMoreActionItemDecoration())
            // Four columns, so a list of 9 actions is laid out as rows of 4, 4 and 1.
            layoutManager = FixGridLayoutManager(this@RoomMoreActionDialog.context, 4)
            adapter = headerAdapter
        }
    }

    fun createRecommendRoomMoreAction(): RecommendRoomMoreAction {
        return RecommendRoomMoreAction(getStatusTextRes())
    }

    /**
     * True only while the room's owner value is exactly true; null counts as false.
     */
    private fun isMemberRallyRedPointVisible(): Boolean {
        return RoomService2.roomOwner().value == true
    }

    fun hasEnabledIds(): Boolean {
        return mineEarningsFlow.value.isNotEmpty()
    }

    fun hasSelectedThemes(): Boolean {
        // Short-circuits, so the selected theme ids are never read for a viewer who is not the owner.
        return isMemberRallyRedPointVisible() && themeFlow.value.isNotEmpty()
    }

    /**
     * A null permission code leaves both lists untouched. Otherwise the filtered settings go to
     * the header adapter first, and then moreActions is rebuilt for the grid.
     */
    fun refreshMoreActions(roomAdminPermissionCode: Long?) {
        if (roomAdminPermissionCode == null) return

        headerAdapter.setNewData(buildFilteredSettings())
        // Clearing first keeps repeated refreshes from stacking duplicate entries.
        moreActions.clear()
        showRoomRecommend()

        // Branches are checked in order, so the owner flag wins over identity 6; an owner always
        // gets the full settings.
        when {
            RoomService2.roomOwner().value == true -> moreActions.addAll(buildFullSettings())
            RoomService2.identityLiveData().value == RoomIdentity.ROOM_SUB_HOST -> moreActions.addAll(buildOwnerSettings())
            else -> {
                showRoomIndifferent()
                // Both the SetTheme permission bit and the admin identity are required; either
                // alone falls back to createSettingModels.
                if (AdminPermission.SetTheme.isAllow(roomAdminPermissionCode) && RoomIdentity.isAdmin) {
                    moreActions.addAll(buildSettingList())
                } else {
                    moreActions.addAll(createSettingModels())
                }
            }
        }
        adapter.setNewData(moreActions)

        // Shop data is loaded only under the same owner condition that chose the full settings.
        if (RoomService2.roomOwner().value == true) loadRoomMoreShopData()
    }

    /**
     * Builds a new four-item list on every call, always in this order.
     */
    fun createSettingModels(): List<RoomMoreSettingModel> {
        return listOf(
            Classification(R.string.C_1380_161),
            RoomMessageBoxAction(),
            EarningRoomMoreAction(hasEnabledIds()),
            createRecommendRoomMoreAction()
        )
    }

    fun buildSettingList(): List<RoomMoreSettingModel> {
        // Same layout as buildOwnerSettings but without the mic mode, message clear and setting
        // entries.
        return listOf(
            //Room Settings
            Classification(R.string.C_1370_141),
            BackgroundRoomMoreAction(featureNameRes = R.string.room_owner_theme_enter, showRedPoint = hasSelectedThemes()),
            //Chat Settings
            Classification(R.string.C_1380_161),
            RoomMessageBoxAction(),
            //Earnings
            EarningRoomMoreAction(showRedPoint = hasEnabledIds()),
            //Special Service
            createRecommendRoomMoreAction(),
        )
    }

    /**
     * 后续需要根据条件过滤对应功能， 直接在这里过滤处理
     */
    fun buildFilteredSettings(): List<RoomMoreSettingModel> {
        // The order of the appends is the order the entries are shown.
        val res = mutableListOf<RoomMoreSettingModel>()
        // The owner or identity 6 gets the reduced list without report and not-interested
        if (RoomService2.roomOwner().value == true || RoomService2.identityLiveData().value == RoomIdentity.ROOM_SUB_HOST) {
            res += VoiceFeedbackRoomMoreAction
            if (ParamConfigReader.readShowAIDenoiseUI()) {
                res += AIDenoiseMoreAction(ParamConfigReader.readAIDenoiseEnabled())
            }
            if (MemoryUtils.isBelowPerformanceTier()) {
                res += CatonRoomMoreAction(MemoryUtils.isLowPerformance())
            }
            res += GiftSettingAction()
            // The eye protection switch takes whatever the service reports at build time.
            res += EyeProtectionSwitchAction(RoomEyeProtectionServer.getEyeInfo().eyeOpen)
            return res
        }
        res += VoiceFeedbackRoomMoreAction
        if (ParamConfigReader.readShowAIDenoiseUI()) {
            res += AIDenoiseMoreAction(ParamConfigReader.readAIDenoiseEnabled())
        }
        res += ReportRoomMoreAction
        if (MemoryUtils.isBelowPerformanceTier()) {
            res += CatonRoomMoreAction(MemoryUtils.isLowPerformance())
        }
        res += NotInterestedRoomMoreAction(isIndifferent = notInterested)

        res += GiftSettingAction()
        res += EyeProtectionSwitchAction(RoomEyeProtectionServer.getEyeInfo().eyeOpen)
        return res
    }

    fun buildFullSettings(): List<RoomMoreSettingModel> {
        // The theme entry here uses a different title string from the owner and setting lists.
        return listOf(
            //Room Settings
            Classification(R.string.C_1370_141),
            BackgroundRoomMoreAction(featureNameRes = R.string.C_1530_0007, showRedPoint = hasSelectedThemes()),
            MicModeRoomMoreAction(),
            LockRoomMoreAction(),
            MemberRallyAction(),
            MessageClearAction(),
            BonusRoomMoreAction(),
            RoomMallShopAction(),
            SettingRoomMoreAction(showRedPoint = isEligibleForRecommend()),
            //Chat Settings
            Classification(R.string.C_1380_161),
            RoomMessageBoxAction(),
            //Earnings
            EarningRoomMoreAction(showRedPoint = hasEnabledIds()),
            //Special Service
            createRecommendRoomMoreAction(),
        )
    }

    fun buildOwnerSettings(): List<RoomMoreSettingModel> {
        // The owner list always passes false for the setting red point, unlike buildFullSettings,
        // which uses isEligibleForRecommend.
        return listOf(
            //Room Settings
            Classification(R.string.C_1370_141),
            BackgroundRoomMoreAction(featureNameRes = R.string.room_owner_theme_enter, showRedPoint = hasSelectedThemes()),
            MicModeRoomMoreAction(),
            MessageClearAction(),
            SettingRoomMoreAction(showRedPoint = false),
            //Chat Settings
            Classification(R.string.C_1380_161),
            RoomMessageBoxAction(),
            //Earnings
            EarningRoomMoreAction(showRedPoint = hasEnabledIds()),
            //Special Service
            createRecommendRoomMoreAction(),
        )
    }

    /**
     * Whether more than one user is online and one of the guide flags is set.
     */
    fun isEligibleForRecommend(): Boolean {
        // A null count becomes 0. With a null count or a single listener, the check fails however
        // the prefs are set.
        val onlineUserCount = RoomService2.onlineCount().value ?: 0
        return onlineUserCount > 1 && CachePrefs.run {
            disableChatFunctionGuide || settingKeyWordBlackRed
        }
    }

    fun getStatusTextRes(): Int {
        // Example: lastRedPointState false with extensionEnabled true gives C_1393_005; null
        // gives -1 whatever extensionEnabled holds.
        return if (lastRedPointState == null) {
            -1
        } else if (extensionEnabled) {
            R.string.C_1393_005
        } else {
            R.string.C_1393_004
        }
    }

    /**
     * Sets the local state directly, without any request.
     */
    fun setExtensionEnabled(value: Boolean) {
        lastRedPointState = value
        extensionEnabled = value
    }

    fun loadRoomMoreShopData() {
        // Only a successful response does anything; any other response leaves the left days and
        // convene tags as they were.
        modelHolder.loadRoomMoreShopData().onEach { response ->
            val shopData = response.data
            if (response.isSuccess && shopData != null) {
                updateTags(shopData.pwdRoomLeftDays, shopData.conveneCount)
            }
        }.launchIn(lifecycleScope)
    }

    // Host-only actions are reported (and logged) only while the user is in the room
    fun trackHostMoreClick(roomMoreAction: RoomMoreSettingModel) {
        if (RoomService2.roomJoined().value == true && roomMoreAction.belongRoomHostMoreClick) {
            val roomMoreActionName = getString3(roomMoreAction.featureNameRes)
            val params = newExtParamMap(20162)
            EventReporter.reportEvent(20162, roomMoreActionName, params)
            LogTools.logDebug("ROOM_TRACKING", TrackEvent(20162, roomMoreActionName, params))
        }
    }

    /**
     * Handles the grid's action types. A null model does nothing, not even tracking. A non-null
     * model of a type not listed here is still tracked, but nothing else happens.
     */
    fun handleActionSelect(roomMoreAction: RoomMoreSettingModel?) {
        roomMoreAction?.let {
            trackHostMoreClick(it)
            when (roomMoreAction) {
                is BackgroundRoomMoreAction -> {
                    onThemeClicked(roomMoreAction)
                }

                is LockRoomMoreAction -> {
                    val map = newExtParamMap(20519)
                    with(RoomIdMapExt) { map.putRoomId() }
                    EventReporter.reportEvent(20519, null, map)
                    LogTools.logDebug("ROOM_TRACKING", TrackEvent(20519, null, map))
                    // Dismissal is left to the helper. The dialog closes only if the helper
                    // invokes the trailing callback, so a failed or cancelled lock flow leaves the
                    // panel open.
                    RoomLockActionHelper
                        .handleClick(liveFragment, bindingOrNull?.pageStatusView, lifecycleScope, modelHolder.getShopData()) {
                            dismiss()
                        }
                }

                is MicModeRoomMoreAction -> {
                    val map = newExtParamMap(20235)
                    EventReporter.reportEvent(20235, null, map)
                    LogTools.logDebug("ROOM_TRACKING", TrackEvent(20235, null, map))
                    val gameManager = GameManager
                    val noGameRunning = gameManager.hasAllGames(
                        Game.GameType.GAME_PK,
                        Game.GameType.GAME_THUNDER,
                        Game.GameType.GAME_GUESS_WHAT,
                        Game.GameType.GAME_UNDERCOVER,
                        Game.GameType.GAME_SINGING,
                        Game.GameType.GAME_YOUTUBE_VIDEO,
                        Game.GameType.GAME_BIRTHDAY_PARTY,
                        Game.GameType.GAME_INTERVIEW,
                    )
                    // The mic mode dialog opens only when the action's isEnableClick and the
                    // no-game check are both true. Otherwise a toast is chosen by the branch below.
                    if (roomMoreAction.isEnableClick && noGameRunning) {
                        liveFragment.showNumMicRelatedDialog()
                        dismiss()
                    } else {
                        // Branches are tested in a fixed order, so only the first matching playing
                        // game shows its toast. If none is playing, the tap has no visible effect
                        // and the panel stays open.
                        when {
                            gameManager.isGameTypeEnabled(Game.GameType.GAME_PK) -> ToastUtil.showShort(getString3(R.string.C_1400_022))
                            gameManager.isGameTypeEnabled(Game.GameType.GAME_THUNDER) -> ToastUtil.showShort(getString3(R.string.C_1420_082))
                            gameManager.isGameTypeEnabled(Game.GameType.GAME_GUESS_WHAT) -> ToastUtil.showShort(getString3(R.string.C_1450_0175))
                            gameManager.isGameTypeEnabled(Game.GameType.GAME_UNDERCOVER) -> ToastUtil.showShort(getString3(R.string.C_1490_0012))
                            gameManager.isGameTypeEnabled(Game.GameType.GAME_SINGING) -> ToastUtil.showShort(getString3(R.string.C_1500_0067))
                            gameManager.isGameTypeEnabled(Game.GameType.GAME_YOUTUBE_VIDEO) -> ToastUtil.showShort(getString3(R.string.C_1510_0039))
                            gameManager.isGameTypeEnabled(Game.GameType.GAME_BIRTHDAY_PARTY) -> ToastUtil.showShort(getString3(R.string.C_1510_0045))
                            gameManager.isGameTypeEnabled(Game.GameType.GAME_INTERVIEW) -> ToastUtil.showShort(getString3(R.string.C_1520_0133))
                            else -> Unit
                        }
                    }
                }

                is MessageClearAction -> {
                    val map = newExtParamMap(20521)
                    with(RoomIdMapExt) { map.putRoomId() }
                    EventReporter.reportEvent(20521, null, map)
                    LogTools.logDebug("ROOM_TRACKING", TrackEvent(20521, null, map))
                    showConfirmDialog()
                }

                is SettingRoomMoreAction -> {
                    // The dismiss lambda is handed to navigateToRoomSetting, so closing the panel
                    // depends on that call running it.
                    navigateToRoomSetting { dismiss() }
                }

                is BonusRoomMoreAction -> {
                    val roomId = RoomService2.currentRoomId().value
                    // With no room id, nothing is tracked and the bonus page does not open. The
                    // dismiss below still runs in both cases.
                    roomId?.let {
                        val map = newExtParamMap(20237)
                        EventReporter.reportEvent(20237, null, map)
                        LogTools.logDebug("ROOM_TRACKING", TrackEvent(20237, null, map))
                        // The bonus page is the web page of the room's bonus.
                        liveFragment.uiController.openUrl(H5RuleUrl.bonusUrl())
                    }
                    dismiss()
                }

                is RoomLevelRuleMoreAction -> {
                    // The room level page URL is built from the fragment's room model id as a
                    // string, plus a fixed 0 argument.
                    liveFragment.uiController.openUrl(
                        H5RuleUrl.buildRoomLevelUrl(liveFragment.roomModel.id.toString(), 0)
                    )
                    dismiss()
                }

                is RoomMallShopAction -> {
                    val map = newExtParamMap(20238)
                    EventReporter.reportEvent(20238, null, map)
                    LogTools.logDebug("ROOM_TRACKING", TrackEvent(20238, null, map))
                    // When shopData is missing, the shop dialog receives 0 for pwdRoomLeftDays.
                    RoomMoreActionShopDialog.createDialog(liveFragment, modelHolder.getShopData()?.pwdRoomLeftDays ?: 0)
                    dismiss()
                }

                is RecommendRoomMoreAction -> {
                    val map = newExtParamMap(20339)
                    with(RoomIdMapExt) { map.putRoomId() }
                    EventReporter.reportEvent(20339, null, map)
                    LogTools.logDebug("ROOM_TRACKING", TrackEvent(20339, null, map))
                    if (extensionEnabled) {
                        reverseRoomRecommend()
                    } else {
                        showRecommendActionDialog()
                    }
                    // The dismiss runs after either branch, so the panel closes whichever
                    // recommend path was taken.
                    dismiss()
                }

                is RoomMessageBoxAction -> {
                    val map = newExtParamMap(20485)
                    with(RoomIdMapExt) { map.putRoomId() }
                    EventReporter.reportEvent(20485, null, map)
                    LogTools.logDebug("ROOM_TRACKING", TrackEvent(20485, null, map))
                    liveFragment.uiController.findController(RoomCenterUiController::class.java)?.showMessageBoxSheet()
                    dismiss()
                }

                is EarningRoomMoreAction -> {
                    liveFragment.uiController.openUrl(H5RuleUrl.myEarningsUrl())
                    dismiss()
                }

                is MemberRallyAction -> {
                    // This panel is left open under the rally dialog.
                    val map = newExtParamMap(20520)
                    with(RoomIdMapExt) { map.putRoomId() }
                    EventReporter.reportEvent(20520, null, map)
                    LogTools.logDebug("ROOM_TRACKING", TrackEvent(20520, null, map))
                    showConveneRallyDialog()
                }
            }
        }
    }

    /**
     * This is the second dispatcher, for the header's settings-style actions. It follows the same
     * null and tracking rules as handleActionSelect.
     */
    fun handleClickAction(roomMoreAction: RoomMoreSettingModel?) {
        roomMoreAction?.let {
            trackHostMoreClick(it)
            when (roomMoreAction) {
                is GiftSettingAction -> {
                    val map = newExtParamMap(20401)
                    EventReporter.reportEvent(20401, null, map)
                    LogTools.logDebug("ROOM_TRACKING", TrackEvent(20401, null, map))
                    // The gift setting sub-dialog opens without dismissing this panel.
                    showSubDialog()
                }

                is CatonRoomMoreAction -> {
                    CatonToggleDialog(context, liveFragment).show()
                    dismiss()
                }

                is NotInterestedRoomMoreAction -> {
                    setRoomIndifferent()
                }

                is ReportRoomMoreAction -> {
                    val map = newExtParamMap(20260)
                    with(RoomIdMapExt) { map.putRoomId() }
                    EventReporter.reportEvent(20260, null, map)
                    LogTools.logDebug("ROOM_TRACKING", TrackEvent(20260, null, map))
                    // The request uses sources 1 and module 0, with the room id as the source id.
                    // The second argument is JSON of the room's name, image and notice.
                    liveFragment.showH5ReportDialog(
                        ReportRequest.newBuilder()
                            .setSources(1)
                            .setSourceid(RoomService2.currentRoomId().value ?: 0L)
                            .setMoudle(0),
                        JsonUtils.toJson(
                            ReportContentTipsModel(
                                liveFragment.roomModel.name,
                                liveFragment.roomModel.image,
                                RoomLiveDataSource.roomAnno.value
                            )
                        )
                    )
                    dismiss()
                }

                is VoiceFeedbackRoomMoreAction -> {
                    // Unlike the other branches, this one dismisses first. The event value is the
                    // source path the room was entered from, as a string.
                    dismiss()
                    val roomSource = liveFragment.roomModel.sourcePath.toString()
                    val map = newExtParamMap(20160)
                    EventReporter.reportEvent(20160, roomSource, map)
                    LogTools.logDebug("ROOM_TRACKING", TrackEvent(20160, roomSource, map))
                    RoomFeedbackDialog(liveFragment.activityContext, liveFragment).show()
                }

                is EyeProtectionSwitchAction -> {
                    // The eye protection dialog opens over the panel, which stays open.
                    EyeProtectionDialog(context, liveFragment).show()
                }

                is AIDenoiseMoreAction -> {
                    val map = newExtParamMap(200024)
                    with(RoomIdMapExt) { map.putRoomId(liveFragment.roomModel.id) }
                    EventReporter.reportEvent(200024, null, map)
                    LogTools.logDebug("ROOM_TRACKING", TrackEvent(200024, null, map))
                    val isDenoiseOn = ParamConfigReader.readAIDenoiseEnabled()
                    GeneralTipsDialog(context, liveFragment).apply {
                        setTitle(getString3(R.string.tips))
                        setContent(if (isDenoiseOn) R.string.C_1394_002 else R.string.C_1394_003)
                        // Confirming sends the opposite of the current denoise state.
                        setConfirm(getString3(if (isDenoiseOn) R.string.C_1394_004 else R.string.C_1394_005)) {
                            setUserExtension(isDenoiseOn)
                            this@RoomMoreActionDialog.dismiss()
                        }
                    }.show()
                }
            }
        }
    }

    fun onThemeClicked(roomMoreAction: BackgroundRoomMoreAction) {
        EventReporter.reportEvent("InRoom_more_theme", null)
        // A missing room id returns before dismiss, so the dialog stays open, but the theme event
        // above has already been logged.
        val roomId = RoomService2.currentRoomId().value ?: return
        val bundle = Bundle()
        // The owner reports 20518 and opens the room theme shop with "Room" and -1 without using
        // the bundle; others report 20114 and pass ROOM_ID to the admin theme fragment.
        if (RoomService2.roomOwner().value == true) {
            newExtParamMap(20518).apply {
                with(RoomIdMapExt) { putRoomId() }
                EventReporter.reportEvent(20518, null, this)
                LogTools.logDebug("ROOM_TRACKING", TrackEvent(20518, null, this))
            }
            ServiceRegistry.getInstance().getRoomView().openRoomThemeShop("Room", -1)
        } else {
            newExtParamMap(20114).apply {
                EventReporter.reportEvent(20114, null, this)
                LogTools.logDebug("ROOM_TRACKING", TrackEvent(20114, null, this))
            }
            bundle.putLong("ROOM_ID", roomId)
            SessionHub.getInstance().lobbyView.navigateWithArgs(RoomAdminThemeFragment::class.java, bundle)
        }
        // Runs on both branches once a room id is present.
        dismiss()
    }

    fun navigateToRoomSetting(efficientBlock: (() -> Unit)? = null) {
        // A null identity returns before any tracking or navigation, so efficientBlock does not
        // run.
        val enterIdentity = RoomService2.identityLiveData().value ?: return
        when (enterIdentity) {
            // Only identities 1 and 6 open the settings page, with the identity passed in the
            // bundle; any other value does nothing and also skips efficientBlock.
            RoomIdentity.ROOM_HOST, RoomIdentity.ROOM_SUB_HOST -> {
                newExtParamMap(20285).apply {
                    EventReporter.reportEvent(20285, null, this)
                    LogTools.logDebug("ROOM_TRACKING", TrackEvent(20285, null, this))
                }
                val bundle = Bundle().apply {
                    putInt("KEY_ENTER_IDENTITY", enterIdentity)
                }
                SessionHub.getInstance().lobbyView.navigateWithArgs(RoomSettingFragment::class.java, bundle)
                // The callback runs after navigation has been requested, not before.
                efficientBlock?.invoke()
            }
            else -> {
                //do nothing
            }
        }
    }

    fun showConfirmDialog() {
        // Returns before a context is taken from a fragment that is no longer alive.
        if (!liveFragment.isSafeState()) return
        GeneralTipsDialog(liveFragment.requireContext(), liveFragment).apply {
            setTitle(getString3(R.string.C_1480_0030))
            setConfirm(getString3(R.string.C_1480_0031)) {
                modelHolder.refreshActions()
            }
        }.show()
        // This dialog is dismissed right after the confirm dialog is requested, without waiting
        // for the user's choice; the clear runs only from the confirm block.
        dismiss()
    }

    fun showSubDialog() {
        RoomGiftSettingHolder(this, context, liveFragment).show()
    }

    fun showMemberRallyDialog(rallyCount: Int) {
        // The previous rally dialog is dismissed before it is replaced, so only one stays open.
        memberRallyDialog?.dismissDialog()
        memberRallyDialog = MemberRallyDialog(context, liveFragment, rallyCount) {
            rallyMember()
        }
        memberRallyDialog?.show()
    }

    fun showConveneRallyDialog() {
        // Falls back to 0 when shop data or its count is missing.
        val initialCount = modelHolder.getShopData()?.conveneCount ?: 0
        showMemberRallyDialog(initialCount)
    }

    /**
     * onStart clears the status view and shows loading before the first value arrives.
     * onCompletion runs whether the flow finishes, fails or is cancelled, so loading is always
     * hidden afterwards. Collection runs in lifecycleScope, so it stops when that scope is
     * cancelled, and the returned Job can also cancel it sooner.
     */
    fun rallyMember(): Job = modelHolder.conveneOpportunityRoomMember().onStart {
        bindingOrNull?.pageStatusView?.showLoading()
    }.onEach {
        // Only a true emission sends event 20423, shows the toast and closes the rally dialog;
        // false emissions do nothing.
        if (it) {
            newExtParamMap(20423).apply {
                with(RoomIdMapExt) { putRoomId() }
                EventReporter.reportEvent(20423, null, this)
                LogTools.logDebug("ROOM_TRACKING", TrackEvent(20423, null, this))
            }
            ToastUtil.showShort(getString3(R.string.C_1450_0124))
            memberRallyDialog?.dismissDialog()
        }
    }.onCompletion {
        bindingOrNull?.pageStatusView?.hideLoading()
    }.launchIn(lifecycleScope)

    fun showRecommendActionDialog() {
        // Returns silently when the fragment is detached, so requireContext below cannot throw.
        liveFragment.context ?: return
        RecommendDialog.show(liveFragment.requireContext(), liveFragment, ReverseRoomRecommendAction(this))
    }

    fun reverseRoomRecommend() {
        // A room id of zero or less skips the request entirely.
        val roomId = RoomService2.currentRoomId().value ?: 0L
        if (roomId <= 0) return
        // The request sends the negation of the current flag, so the local flag stays in step
        // with the server.
        liveFragment.roomVM.requestRoomRecommend(roomId, !extensionEnabled).onEach { reply ->
            if (reply.isSuccess) {
                // The flip happens only on success. For example, false sends true, and after
                // success the flag is true and the first string is shown.
                extensionEnabled = !extensionEnabled
                adapter.updateRoomRecommend(getStatusTextRes())
                ToastUtil.showShort(
                    getString3(if (extensionEnabled) R.string.C_1393_008 else R.string.C_1393_009)
                )
            }
        }.launchIn(liveFragment.lifecycleScope)
    }

    fun setUserExtension(currentState: Boolean) {
        // The work runs in the fragment's lifecycleScope, so it ends with the fragment rather than
        // with this dialog.
        liveFragment.lifecycleScope.launch {
            RoomMoreActionDialogSetUserExtension1(currentState, this@RoomMoreActionDialog).invoke()
        }
    }

    /**
     * 不感兴趣
     */
    fun setRoomIndifferent() {
        // Runs in the fragment's lifecycle scope, so the coroutine is not tied to this dialog and
        // keeps running after dismiss() below.
        liveFragment.lifecycleScope.launch {
            // With no current room id the coroutine ends silently.
            val roomId = RoomService2.currentRoomId().value ?: return@launch
            val apiResult = syncPremiseGateway {
                // Sends the requested new state: a current false is sent as true and a current
                // true as false.
                RoomGatewayProtoRepository.setRoomIndifferentState(roomId, (!notInterested).toInt())
            }
            if (apiResult.isSuccess) {
                dismiss()
                // The flag flips only after a successful call, so a failed request leaves both the
                // flag and the UI unchanged.
                notInterested = !notInterested

                if (notInterested) {
                    val liveRoomId = RoomService2.currentRoomId().value.toString()
                    val params = newExtParamMap(20161)
                    with(RoomIdMapExt) { params.putRoomId(liveFragment.roomModel.id) }
                    EventReporter.reportEvent(20161, liveRoomId, params)
                    LogTools.logDebug("ROOM_TRACKING", TrackEvent(20161, liveRoomId, params))
                    headerAdapter.updateRoomIndifferent(R.drawable.room_icon_rollbak_indifferent, R.string.C_1340_45)
                    ToastUtil.showShort(getString3(R.string.C_1340_44))
                } else {
                    val params = newExtParamMap(20174)
                    with(RoomIdMapExt) { params.putRoomId(liveFragment.roomModel.id) }
                    EventReporter.reportEvent(20174, null, params)
                    LogTools.logDebug("ROOM_TRACKING", TrackEvent(20174, null, params))
                    headerAdapter.updateRoomIndifferent(R.drawable.room_icon_indifferent, R.string.C_1340_36)
                    ToastUtil.showShort(getString3(R.string.C_1340_103))
                }
            }
        }
    }

    // Loads the current room's "indifferent" state and updates the matching action entry
    fun showRoomIndifferent() {
        // Launched on the fragment's scope, so the request outlives the dialog's dismissal but not
        // the fragment.
        liveFragment.lifecycleScope.launch {
            // With no current room id, the coroutine ends and the entry keeps its current icon and
            // label.
            val roomId = RoomService2.currentRoomId().value ?: return@launch
            val response = syncPremiseGateway {
                RoomGatewayProtoRepository.getRoomIndifferentState(roomId)
            }
            if (response.isSuccess) {
                // A success with null data counts as not indifferent; a failed response leaves the
                // flag and entry unchanged.
                notInterested = response.data ?: false
                if (notInterested) {
                    headerAdapter.updateRoomIndifferent(
                        R.drawable.room_icon_rollbak_indifferent,
                        R.string.C_1340_45
                    )
                } else {
                    headerAdapter.updateRoomIndifferent(
                        R.drawable.room_icon_indifferent,
                        R.string.C_1340_36
                    )
                }
            }
        }
    }

    fun showRoomRecommend() {
        // Runs in the fragment's lifecycle scope, so it is cancelled with the fragment, not with
        // the dialog.
        liveFragment.lifecycleScope.launch {
            val myRoomId = RoomService2.currentRoomId().value ?: return@launch
            // Waits for the gateway, logs in again when needed and retries the request
            val response = syncPremiseGateway {
                RoomGatewayProtoRepository.roomRecommend(myRoomId, RoomRecommendRequest.OpType.Query)
            }

            if (response.isSuccess) {
                // Re-read after the request because the room may have changed meanwhile: asking
                // for 42 and then being in 57 skips the update.
                val roomId = RoomService2.currentRoomId().value ?: 0L
                val recommendRoomId = response.data?.data?.roomId ?: 0L
                // Zero marks a missing id, so two missing ids never count as a match; a match means
                // this room is the one set as recommended.
                if (roomId != 0L && recommendRoomId != 0L && roomId == recommendRoomId) {
                    setExtensionEnabled(true)
                    adapter.updateRoomRecommend(getStatusTextRes())
                }
            }
        }
    }

    fun updateTags(leftDays: Int, conveneCount: Int) {
        // An empty string clears the tag; leftDays 3 formats "3" into the string, while 0 or less
        // gives no tag.
        val tag4 = if (leftDays > 0) {
            context.getString(R.string.C_1530_0009).replaceX(leftDays.toString()).toString()
        } else ""
        adapter.updateTag(4, tag4)

        // For example, conveneCount 5 gives "x 5". Key 20 is also the key setMemberRallyRedPoint
        // uses.
        val tag20 = if (conveneCount > 0) "x $conveneCount" else ""
        adapter.updateTag(20, tag20)
    }

    fun setEyeProtect(state: Boolean) {
        headerAdapter.updateEyeProtect(17, state)
    }

    fun setThemeRedPoint(showThemeRedPoint: Boolean) {
        // Updates that arrive while the dialog is hidden are dropped, not stored for a later show.
        if (!isShowing) {
            return
        }
        adapter.updateRedPoint(2, showThemeRedPoint)
    }

    fun setMineEarningsRedPoint(showMineEarningsRedPoint: Boolean) {
        if (!isShowing) {
            return
        }
        adapter.updateRedPoint(19, showMineEarningsRedPoint)
    }

    fun setMemberRallyRedPoint(showMemberRallyRedPoint: Boolean) {
        if (!isShowing) {
            return
        }
        adapter.updateRedPoint(20, showMemberRallyRedPoint)
    }

    /**
     * Does nothing while the dialog is hidden.
     */
    fun updateBonusRedPoint(showBonusRedPoint: Boolean) {
        if (isShowing) {
            adapter.updateRedPoint(9, showBonusRedPoint)
        }
    }
}
