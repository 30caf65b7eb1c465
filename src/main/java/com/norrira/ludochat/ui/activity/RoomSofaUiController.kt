/*
 * Drives the sofa avatar strip, the contribution-rank entry and the data-card badge of a live room
 * fragment. initView wires click listeners and builds the horizontal sofa adapter. initEvent then
 * subscribes to RoomService2 live data, RoomEventBus channels and flows: single-row rebinds from
 * three bus channels funnel through sofaShareFlow, while countdown values reload the whole list
 * from RoomService2.roomUsers(). Data-card state toggles the badge, resizes the list and restarts
 * a one-second CountDownTimer that mirrors the remaining time into an optional popup. Because
 * adapter is lateinit, initView must run before events reach refreshSofaList or the sofaShareFlow
 * collector.
 */
package com.norrira.ludochat.ui.activity

import com.norrira.ludochat.ext_fun.isRoomServiceReady
import com.norrira.ludochat.service.MicSuitResource
import com.norrira.ludochat.service.RoomStateStore
import app.eventbus.EventBus2
import android.os.Bundle
import com.norrira.ludochat.utils.dpToPxInt
import com.norrira.ludochat.ext_fun.dismissPopupSafely
import com.norrira.ludochat.ext_fun.setVisible
import com.norrira.ludochat.ext_fun.setGone
import android.os.CountDownTimer
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.raldelor.logtools.LogTools
import com.norrira.games.common.view.CustomTextView
import com.norrira.games.common.view.svga.LudoSVGAView
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.safeProperty
import com.norrira.ludochat.ext_fun.observe
import com.common.support.utils.widget.dismissSafely
import com.norrira.ludochat.ext_fun.dismissPopupSafely
import time.formatDuration
import com.norrira.ludochat.ext_fun.resolveUrl
import com.norrira.ludochat.ext_fun.isDialogShowing
import debug.DebugFlags
import com.norrira.ludochat.ext_fun.getSafeViewLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.norrira.ludochat.ext_fun.fragmentSafeContext
import com.norrira.ludochat.ext_fun.showBindFb
import com.norrira.ludochat.manager.mic.model.MicModel
import com.norrira.ludochat.manager.mic.model.BirthdayPartyMicModel
import com.norrira.ludochat.model.RoomIdentity
import com.norrira.ludochat.model.RoomUserModel
import com.norrira.ludochat.model.ShowRoomInternettrafficInfoReplyDataModel
import com.norrira.ludochat.service.RoomService2
import com.norrira.ludochat.ui.dialog.WeakProperty
import com.norrira.ludochat.ui.dialog.ExpireCountdownPopup
import com.norrira.ludochat.ui.dialog.OnlineListSheetDialog
import com.norrira.ludochat.ui.dialog.RoomRankOverallBottomDialog
import com.norrira.ludochat.ui.frag.LiveRoomFragment
import com.norrira.ludochat.utils.GlideUtil
import com.norrira.ludochat.utils.TrackEvent
import com.norrira.ludochat.utils.newExtParamMap
import com.norrira.ludochat.view.ContributionRankLabelView
import com.norrira.ludochat.view.FixedRecyclerView
import com.norrira.ludochat.view.RoundImageView
import com.norrira.ludochat.view.VipView
import com.norrira.ludochat.view.recyclerview.FixLinearLayoutManager
import com.norrira.ludochat.view.recyclerview.recyclerviewflexibledivider.VerticalDividerItemDecoration
import tracking.EventReporter
import tracking.RoyalLevelResources
import tracking.ToastUtil
import androidx.core.content.ContextCompat
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import java.util.Locale

class RoomSofaUiController(liveFragment: LiveRoomFragment) : RoomBaseUiController(liveFragment) {
    private val sofaRankView: View = liveFragment.findViewById(R.id.viewSofaRank)
    private val rankArrowView: ImageView = liveFragment.findViewById(R.id.ivRankArrow)
    /**
     * Both fields are delegated through safeProperty and nullable, so every use goes through a
     * safe call and does nothing when the view is absent.
     */
    private val rankNum: CustomTextView? by liveFragment::tvRankDiamondNum.safeProperty()
    private val rsNumber: TextView? by liveFragment::tvSofaNumber.safeProperty()
    private val rankBirthdayStyleIcon: ImageView = liveFragment.findViewById(R.id.ivRankBirthdayStyle)
    private val rankStyleGroup: Group = liveFragment.findViewById(R.id.groupRankStyle)
    private val rankBirthdayStyleGroup: Group = liveFragment.findViewById(R.id.groupRankBirthdayStyle)
    private val dataCardView: View = liveFragment.findViewById(R.id.viewDataCard)
    private val dataCardGroup: Group = liveFragment.findViewById(R.id.groupDataCard)
    private val dataCardCountdown: TextView = liveFragment.findViewById(R.id.tvDataCardCountdown)
    private val rsRecyclerView: RecyclerView? by liveFragment::roomSofaList.safeProperty()
    /**
     * Assigned only in initView; onChangeRoomResetUi is the one reader that checks isInitialized
     * first.
     */
    private lateinit var adapter: BaseQuickAdapter<RoomUserModel, BaseViewHolder>

    /**
     * No replay and one extra buffer slot: a position emitted before the collector in initEvent
     * subscribes is dropped, and a further emit suspends while the buffered one is still
     * unhandled. LazyThreadSafetyMode.NONE does no locking on first access.
     */
    val sofaShareFlow by lazy(LazyThreadSafetyMode.NONE) { MutableSharedFlow<Int>(0, 1) }

    /**
     * The popup currently on screen, or null; replaced in showDataCardPopup and cleared by that
     * popup's own dismiss listener or by onDestroy.
     */
    private var dataCardPopup: ExpireCountdownPopup? = null

    private var countDownTimer: CountDownTimer? = null
    /**
     * Keep the last dialog shown from this controller so onChangeRoomResetUi can dismiss it.
     */
    private var roomRankOverallBottomDialog: RoomRankOverallBottomDialog? by WeakProperty()
    private var onlineListDialog: OnlineListSheetDialog? by WeakProperty()

    /**
     * The data card state is requested once here and again on every bus "95" event. The resulting model
     * comes back through RoomStateStore.trafficInfoLive into applyDataCardState, while popups come
     * from either the data card view model's dataCardDetailFlow or bus channel "162".
     */
    fun initDataCardEvent() {
        // 请求房间状态
        liveFragment.getRoomDataCardViewModel().getDataCardFlow()
        // 收到刷新事件后刷新房间状态
        EventBus2.observeRoom("95").observe(liveFragment.viewLifecycleOwner) {
            liveFragment.getRoomDataCardViewModel().getDataCardFlow()
        }
        RoomStateStore.trafficInfoLive.observe(liveFragment.viewLifecycleOwner) { applyDataCardState(it) }

        liveFragment.observe(liveFragment.getRoomDataCardViewModel().dataCardDetailFlow) {
            showDataCardPopup(it)
        }

        // 房间内浮出的气泡
        EventBus2.observeRoom("162").observe(liveFragment) {
            (it as? ShowRoomInternettrafficInfoReplyDataModel)?.let { model -> showDataCardPopup(model) }
        }
    }

    /**
     * A null model and a model with isUseDataCard false are handled alike: badge hidden, timer
     * stopped and any popup dismissed. Example: isUseDataCard true with expirationTimeStamp 90
     * shows the badge, counts down from 90 seconds and caps the sofa list at 131dp instead of
     * 171dp.
     */
    private fun applyDataCardState(info: ShowRoomInternettrafficInfoReplyDataModel?) {
        val useDataCard = info != null && info.isUseDataCard
        dataCardGroup.visibility = if (useDataCard) View.VISIBLE else View.GONE
        // Called even when the card is unused, since startCountdown cancels the old timer first; a
        // missing timestamp becomes 0, which leaves no timer running.
        startCountdown(info?.expirationTimeStamp ?: 0L)
        if (info == null || !info.isUseDataCard) {
            if (dataCardPopup?.isShowing == true) {
                dataCardPopup?.dismiss()
            }
        }
        (rsRecyclerView as? FixedRecyclerView)?.setMaxWidth(dpToPxInt(if (useDataCard) 131 else 171))
    }

    /**
     * The users are copied into a new ArrayList so the adapter holds its own list rather than the
     * one RoomService2 returned; setNewData then rebinds every row.
     */
    fun refreshSofaList() {
        val sources: List<RoomUserModel> = RoomStateStore.roomUsers
        val users = ArrayList<RoomUserModel>()
        users.addAll(sources)
        adapter.setNewData(users)
    }

    /**
     * 设置进入人数前的背景图
     */
    fun setPeopleLabelBackground(res: Int) {
        rsNumber?.apply {
            // isAutoMirrored lets the label background flip in right-to-left layouts; if the
            // loader returns null the background is cleared.
            background = ContextCompat.getDrawable(context, res)?.apply {
                isAutoMirrored = true
            }
        }
    }

    override fun initEvent() {
        initDataCardEvent()

        RoomStateStore.clubIdLive.observer { showCountdownText(it) }

        RoomStateStore.onlineCountLive.observer { showSofaNumber(it) }

        // Bus channels "24", "93" and "183" all carry a sofa position; emit is suspending, so each
        // one launches in the view lifecycle scope.
        EventBus2.observeRoomTyped("24", Int::class.java).observe(this) { position ->
            viewLifecycleScope.launch {
                sofaShareFlow.emit(position!!)
            }
        }

        EventBus2.observeRoomTyped("93", Int::class.java).observe(this) { position ->
            viewLifecycleScope.launch {
                sofaShareFlow.emit(position!!)
            }
        }

        EventBus2.observeRoomTyped("183", Int::class.java).observe(this) { position ->
            viewLifecycleScope.launch {
                sofaShareFlow.emit(position!!)
            }
        }

        viewLifecycleScope.launch {
            sofaShareFlow.collect { position ->
                LogTools.logDebug("RoomSofaUiController", { "notifyItemSofaListShareFlow position:$position" })
                // The bounds check drops positions that no longer fit the current list, e.g. with
                // 4 users a position of 4 or -1 is ignored; otherwise only that row is rebound
                // through convert.
                if (position >= 0 && position < adapter.data.size) {
                    adapter.notifyItemChanged(position)
                }
            }
        }

        // The payload is expected as a Pair of an Int identity and a message; anything else is
        // ignored, and the toast appears only when RoomIdentity.checkIdentity accepts the identity
        // and the text isn't blank.
        EventBus2.observer<Any>("32") {
            val sharePair = it as? Pair<*, *> ?: return@observer
            val identity = sharePair.first as Int
            if (RoomIdentity.checkIdentity(identity) &&
                (sharePair.second as CharSequence).isNotBlank()
            ) {
                ToastUtil.showShortWithContext(
                    liveFragment.activityContext,
                    sharePair.second as CharSequence
                )
            }
        }

        liveFragment.lifecycleScope.launch {
            // collectLatest cancels unfinished work when a newer value arrives; any value of 0 or
            // more reloads the whole sofa list, while negative values are skipped.
            RoomStateStore.roomIdStateFlow.collectLatest {
                if (it >= 0) {
                    refreshSofaList()
                }
            }
        }
    }

    private fun showCountdownText(it: Long?) {
        rankNum?.text = it!!.formatDuration()
    }

    private fun showSofaNumber(it: Int?) {
        rsNumber?.text = it.toString()
    }

    /**
     * Clicks beyond the current data or on non-RoomUserModel items are ignored. If binding is
     * required, the bind prompt opens instead and the 20033 event is tracked. Otherwise the user
     * card opens only while the room is live and uiControllerBridge.isMicOpen() is false.
     */
    private fun onSofaItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        if (position < adapter.data.size) {
            val item = adapter.getItem(position)
            if (item is RoomUserModel) {
                if (isRoomServiceReady()) {
                    showBindFb { trackBindFbShow() }
                    return
                }
                val liveRoom = liveFragment
                if (liveRoom.isRoomViewActive() && !uiControllerBridge.isMicOpen()) {
                    openUserCard(item)
                }
            }
        }
    }

    override fun initView() {
        // Every clickable here uses this controller as its listener, so the clicks all arrive in
        // onNoDoubleClick.
        sofaRankView.setOnClickListener(this)
        rsNumber?.apply {
            setPeopleLabelBackground(R.drawable.room_icon_room_sofa_people_label)
            setOnClickListener(this@RoomSofaUiController)
        }
        rankBirthdayStyleIcon.setOnClickListener(this)
        dataCardView.setOnClickListener(this)
        rsRecyclerView?.also {
            // A 6dp transparent divider spaces the avatars in the horizontal list.
            it.addItemDecoration(
                VerticalDividerItemDecoration.Builder(liveFragment.fragmentSafeContext())
                    .size(dpToPxInt(6)).colorResId(R.color.transparent).build()
            )
        }
        rsRecyclerView?.layoutManager = FixLinearLayoutManager(liveFragment.activityContext, RecyclerView.HORIZONTAL, false)
        adapter = object :
            BaseQuickAdapter<RoomUserModel, BaseViewHolder>(R.layout.room_include_room_sofa_item) {

            override fun convert(helper: BaseViewHolder, item: RoomUserModel?) {
                // 头像
                val userAvatar = helper.getView<RoundImageView>(R.id.roomSoftItemHead)
                if (item == null) return
                GlideUtil.glideBuilderPage(
                    liveFragment,
                    userAvatar,
                    item.headPhoto?.resolveUrl() ?: "",
                    R.drawable.user_default,
                    isCircle = true,
                    legacyContext = mContext
                )?.into(userAvatar)

                val vipView = helper.getView<VipView>(R.id.vipView)

                val royalView = helper.getView<LudoSVGAView>(R.id.royalViewSofa)
                // Any royallevel of 1 or more takes this branch. The royal animation is replaced
                // by the VIP badge only when royalvisibility is non-zero and the row belongs to
                // someone else. Example: level 3 with visibility 1 shows VIP for another user but
                // plays the level-3 animation on the current user's own row. Level 0 or below
                // always shows VIP.
                when (item.royallevel) {
                    in 1..Int.MAX_VALUE -> {
                        if (item.royalvisibility != 0 && item.uid != AccountManager.selfUid) {
                            royalView.setGone()
                            vipView.setVip(item)
                        } else {
                            royalView.play(RoyalLevelResources.getRoyalSmallSvgaPath(item.royallevel))
                            royalView.setVisible()
                            vipView.setGone()
                        }
                    }

                    else -> {
                        vipView.setVip(item)
                        royalView.setGone()
                    }
                }

                // 静音
                val soundImg = helper.getView<ImageView>(R.id.roomSofaMuteSound)
                // Only silenced == 1 shows the mute icon; every other value hides it.
                if (item.silenced == 1) {
                    soundImg.setVisible()
                } else {
                    soundImg.setGone()
                }
                val crommonRankView = helper.getView<ContributionRankLabelView>(R.id.crv_sofa_rank_num)
                // Weekly rank wins over daily rank: the second argument is 0 for week and 1 for
                // day. When neither is above 0 the label is hidden.
                if (item.rankWeek > 0) {
                    crommonRankView.setRank(item.rankWeek, 0, "PATH_SOFA", 5)
                } else if (item.rankDay > 0) {
                    crommonRankView.setRank(item.rankDay, 1, "PATH_SOFA", 5)
                } else {
                    crommonRankView.setGone()
                }
            }
        }.apply {
            setOnItemClickListener { adapter, view, position ->
                onSofaItemClick(adapter, view, position)
            }
        }
        rsRecyclerView?.adapter = adapter
        rsRecyclerView?.itemAnimator = null
    }


    private fun openUserCard(user: RoomUserModel) {
        // A null uid is looked up as 0L.
        val seat = RoomStateStore.findSeatIndex(user.uid ?: 0L)
        liveFragment.showUserInfoDialog(user, seat, true, true)
    }

    /**
     * The dialog is built only while the activity is neither destroyed nor finishing, the fragment
     * is added and its lifecycle is at least RESUMED. In safe mode the reflective construction is
     * wrapped in runCatching, so a failure yields no dialog instead of throwing. show() commits
     * the fragment transaction asynchronously.
     */
    fun showOnlineListDialog() {
        EventReporter.reportEvent("InRoom_online", null)
        val fragment = liveFragment
        val dialogHeight = fragment.getRoomAreaHeight()
        val activity = fragment.activity
        var dialog: OnlineListSheetDialog? = null
        if (activity != null && !activity.isDestroyed && !activity.isFinishing && fragment.isAdded &&
            fragment.getSafeViewLifecycleOwner().lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
        ) {
            dialog = if (DebugFlags.catchExceptions) {
                runCatching { OnlineListSheetDialog::class.java.getDeclaredConstructor().newInstance() }.getOrNull()
            } else {
                OnlineListSheetDialog::class.java.getDeclaredConstructor().newInstance()
            }
            dialog?.let {
                it.liveRoomFragment = fragment
                it.arguments = Bundle().apply {
                    putInt("BUNDLE_KEY_DIALOG_HEIGHT", dialogHeight)
                }
            }
            dialog?.show(
                fragment.requireActivity().supportFragmentManager,
                OnlineListSheetDialog::class.java.simpleName
            )
        }
        // Assigned even when nothing was shown, so a skipped attempt replaces the earlier
        // reference with null.
        onlineListDialog = dialog
    }

    private fun updateCountdown(remainSeconds: Long) {
        // Locale.ENGLISH keeps the digits ASCII in any app locale. Example: 125 seconds gives
        // "02:05"; minutes aren't capped, so 6000 seconds gives "100:00".
        dataCardCountdown.text = String.format(
            Locale.ENGLISH,
            "%02d:%02d",
            remainSeconds / 60,
            remainSeconds % 60
        )
        dataCardPopup?.updateCountdown(remainSeconds)
    }

    /**
     * Any previous timer is cancelled first, so only one ever ticks. For 0 or below no timer
     * starts and the countdown text is left as it was.
     */
    private fun startCountdown(remainSeconds: Long) {
        countDownTimer?.cancel()
        countDownTimer = null
        if (remainSeconds <= 0) return
        countDownTimer = object : CountDownTimer(remainSeconds * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, e.g. 89,950 ms left is shown as 89 seconds.
                updateCountdown(millisUntilFinished / 1000)
            }

            override fun onFinish() {
                updateCountdown(0)
                // Posting null sends control back through the dataCardModel observer into
                // applyDataCardState, which hides the badge and dismisses the popup.
                RoomStateStore.trafficInfoLive.postValue(null)
            }
        }.start()
    }

    private fun trackDataCardShow() {
        // The same event map built for id 20026 is both reported and logged under ROOM_TRACKING.
        val eventMap = newExtParamMap(20026)
        EventReporter.reportExposure(
            20026,
            null,
            eventMap,
        )
        LogTools.logDebug(
            "ROOM_TRACKING",
            TrackEvent(20026, null, eventMap)
        )
    }

    private fun showDataCardPopup(info: ShowRoomInternettrafficInfoReplyDataModel) {
        // The previous popup is dismissed before the new one is stored.
        dataCardPopup.dismissPopupSafely()
        dataCardPopup = ExpireCountdownPopup(liveFragment.activityContext, info).also { popup ->
            popup.setOnDismissListener {
                // The identity check means a dismiss callback from an older popup, arriving after
                // a newer one is stored, doesn't clear the newer reference.
                if (dataCardPopup === popup) {
                    dataCardPopup = null
                }
            }
            popup.showAtAnchor(dataCardView)
        }
    }

    override fun updateRoomThemeUI(
        suitResource: MicSuitResource
    ) {
        // Every themed resource and text color comes from the RoomPopup passed in, so switching
        // theme just calls this again.
        sofaRankView.setBackgroundResource(suitResource.llRankViewResId)
        rankArrowView.setImageResource(suitResource.ivRankArrowResId)
        setPeopleLabelBackground(suitResource.rsNumberResId)
        rsNumber?.setTextColor(suitResource.rsNumberColorId)
        rankNum?.setTextColor(suitResource.rankNumColorId)
    }

    override fun onChangeMicModel(newMicModel: MicModel) {
        super.onChangeMicModel(newMicModel)
        // BirthdayPartyMicModel swaps the normal rank group for the birthday-style group; both lead to
        // showRankDialog through onNoDoubleClick.
        when (newMicModel) {
            is BirthdayPartyMicModel -> {
                rankStyleGroup.setGone()
                rankBirthdayStyleGroup.setVisible()

            }
            else -> {
                rankStyleGroup.setVisible()
                rankBirthdayStyleGroup.setGone()

            }
        }
    }

    /**
     * Dialogs are dismissed and the sofa list emptied. The isInitialized guard covers a reset that
     * arrives before initView has created the adapter.
     */
    override fun onChangeRoomResetUi() {
        if (onlineListDialog.isDialogShowing()) {
            onlineListDialog?.dismissSafely()
        }
        if (this::adapter.isInitialized) {
            adapter.setNewData(null)
        }
        if (roomRankOverallBottomDialog.isDialogShowing()) {
            roomRankOverallBottomDialog?.dismissSafely()
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Cancelling stops onTick from writing to views after destruction; the popup is dismissed
        // and dropped as well.
        countDownTimer?.cancel()
        countDownTimer = null
        dataCardPopup.dismissPopupSafely()
        dataCardPopup = null
    }

    override fun onNoDoubleClick(view: View) {
        super.onNoDoubleClick(view)
        // Clicks are dispatched by view id: the people count opens the online list, the data card
        // asks the view model to show it, and either rank style opens the rank dialog.
        if (view.id == R.id.tvSofaNumber) {
            showOnlineListDialog()
        } else if (view.id == R.id.viewDataCard) {
            liveFragment.getRoomDataCardViewModel().showDataCardDetail()
        } else if (view.id == R.id.viewSofaRank || view.id == R.id.ivRankBirthdayStyle) {
            EventReporter.reportEvent("InRoom_contribution", null)
            showRankDialog()
        }
    }

    /**
     * Both page indexes default to -1. Nothing opens unless the room's user-list counter
     * (RoomStateStore.roomIdStateFlow) is above 0.
     */
    fun showRankDialog(mainRankType: Int = -1, subRankType: Int = -1) {
        if (isRoomServiceReady()) {
            showBindFb { trackBindFbShow() }
            return
        }
        val countdownSeconds = RoomStateStore.roomIdStateFlow.value
        if (countdownSeconds > 0) {
            val fragment = liveFragment
            val args = Bundle().apply {
                putInt("MAIN_PAGE_INDEX", mainRankType)
                putInt("SUB_PAGE_INDEX", subRankType)
            }
            val dialogHeight = fragment.getRoomAreaHeight()
            val activity = fragment.activity
            var dialog: RoomRankOverallBottomDialog? = null
            if (activity != null && !activity.isDestroyed && !activity.isFinishing && fragment.isAdded &&
                fragment.getSafeViewLifecycleOwner().lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
            ) {
                dialog = if (DebugFlags.catchExceptions) {
                    runCatching {
                        RoomRankOverallBottomDialog::class.java.getDeclaredConstructor().newInstance()
                    }.getOrNull()
                } else {
                    RoomRankOverallBottomDialog::class.java.getDeclaredConstructor().newInstance()
                }
                dialog?.let {
                    it.liveRoomFragment = fragment
                    it.arguments = Bundle().apply {
                        putInt("BUNDLE_KEY_DIALOG_HEIGHT", dialogHeight)
                        // The caller's page indexes are merged into the same bundle as the height.
                        putAll(args)
                    }
                }
                // Unlike show() in showOnlineListDialog, showNow commits the transaction
                // synchronously before returning.
                dialog?.showNow(
                    fragment.requireActivity().supportFragmentManager,
                    RoomRankOverallBottomDialog::class.java.simpleName
                )
            }
            // Set only inside the countdown branch, so when the countdown is 0 the earlier dialog
            // reference is kept.
            roomRankOverallBottomDialog = dialog
        }
    }

    private fun trackBindFbShow() {
        // Builds the map for event id 20033, then reports it and logs it under ROOM_TRACKING, in
        // the same way as trackDataCardShow.
        val eventMap = newExtParamMap(20033)
        EventReporter.reportExposure(
            20033,
            null,
            eventMap,
        )
        LogTools.logDebug(
            "ROOM_TRACKING",
            TrackEvent(20033, null, eventMap)
        )
    }

    companion object
}
