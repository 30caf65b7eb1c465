/*
 * Shows a room's administrator rights as grouped on/off switches and sends each toggle to the
 * server through RoomViewModel. loadAdminRights fetches the room's permission record, builds up to
 * three groups (event, games, permissions) and drops empty ones. The outer GroupAdapter turns each
 * group into a nested list. Tapping a row sends the change through applyRight,
 * applyRightWithTimerCheck or applyGameRightWithCheck into submitRightChange, which updates the
 * cached item and refreshes its group row once the server succeeds. The buy-theme row is kept in
 * buyThemeItem so it can be added back or taken out as set-theme changes.
 */
package com.norrira.ludochat.ui.frag

import androidx.core.content.ContextCompat
import com.norrira.ludochat.utils.dpToPxInt
import com.norrira.ludochat.ext_fun.setVisible
import com.norrira.ludochat.ext_fun.setGone
import com.norrira.ludochat.ext_fun.getString3
import tracking.EventReporter
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.CheckedTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.raldelor.logtools.LogTools
import com.norrira.ludochat.R
import com.norrira.ludochat.base.YLBaseFragment
import com.norrira.ludochat.ext_fun.disableItemAnimations
import com.norrira.ludochat.manager.GameManager
import com.norrira.ludochat.model.CountdownState
import com.norrira.ludochat.model.RoomAdminRight
import com.norrira.ludochat.model.StopWatchState
import com.norrira.ludochat.model.game.Game
import com.norrira.ludochat.service.RoomService2
import com.norrira.ludochat.ui.dialog.GeneralTipsDialog
import com.norrira.ludochat.utils.AdminPermission
import com.norrira.ludochat.utils.TrackEvent
import com.norrira.ludochat.utils.newExtParamMap
import com.norrira.ludochat.view.SimpleTopBar
import com.norrira.ludochat.view.adapter.PageStatusView
import com.norrira.ludochat.view.recyclerview.BaseAdapter
import com.norrira.ludochat.view_model.RoomViewModel
import com.norrira.ludochat.ext_fun.getStatusBarHeight

class RoomAdminRightFragment: YLBaseFragment() {
    /** Notch handling is on for this page; the base class calls adjustNotch on any notched screen. */
    var isNotchPaddingEnabled: Boolean = false

    init {
        // Set in init so the flag is in place from construction. adjustNotch then pads the top bar
        // area by the status bar height.
        isNotchPaddingEnabled = true
    }

    /**
     * Scoped to this fragment, so the model and its requests live only as long as the fragment
     * does.
     */
    private val roomViewModel: RoomViewModel by lazy { ViewModelProvider(this@RoomAdminRightFragment)[RoomViewModel::class.java] }
    /**
     * Each element is one group of rows. Positions in the outer list are not fixed, because empty
     * groups are filtered out before setNewData.
     */
    private var rightAdapter: BaseAdapter<List<AdminRight>>? = null
    /**
     * Loaded lazily with requireContext, so the first switch bind must happen while attached.
     * Auto-mirroring flips the switch art in right-to-left layouts.
     */
    private val onDrawable: Drawable? by lazy { ContextCompat.getDrawable(requireContext(), R.drawable.btn_on)?.apply { isAutoMirrored = true } }
    private val offDrawable: Drawable? by lazy { ContextCompat.getDrawable(requireContext(), R.drawable.btn_off)?.apply { isAutoMirrored = true } }
    /**
     * One dialog is shared by every confirmation. Each caller re-sets the positive action just
     * before show, so the action always belongs to the latest tap. The dialog can only be closed
     * with its buttons.
     */
    private val dialog by lazy {
        GeneralTipsDialog(requireContext(), this).apply {
            setCanceledOnTouchOutside(false)
            setContent(R.string.room_admin_game_right_tip)
            setRefuse(getString3(R.string.room_Cancel)) {
                dismissDialog()
            }
        }
    }
    private var pageStatusView: PageStatusView? = null
    private var contentView: View? = null
    /**
     * Records whether the server marks buy-theme as showable at all, regardless of set-theme.
     * updateSetThemeGroup does nothing unless this is true.
     */
    private var buyThemeEnabled = false
    /**
     * Kept after the row is removed so the same item object can be inserted again when set-theme
     * is turned back on.
     */
    private var buyThemeItem: AdminRight? = null

    override fun setView(): Int {
        return R.layout.room_fragment_admin_right
    }

    /**
     * The only place a switch's look is set. Both the checked state and the on/off background come
     * from the item's allow flag, so they never disagree after a rebind.
     */
    private fun updateSwitchView(view: CheckedTextView, isChecked: Boolean) {
        view.isChecked = isChecked
        view.background = if (isChecked) onDrawable else offDrawable
    }

    private fun createRightItem(
        right: RoomAdminRight,
        title: String,
        adminPermission: AdminPermission
    ): AdminRight {
        // allow comes from the record's statusCode and enableShow from its openCode, both read
        // through the permission's own checks.
        return AdminRight(title, adminPermission.isAllow(right.statusCode), adminPermission.isEnableShow(right.openCode), adminPermission)
    }

    private fun applyRight(checked: Boolean, adminPermission: AdminPermission, rightName: String?) {
        // Used for rights that need no confirmation and goes straight to the server.
        submitRightChange(checked, adminPermission, rightName)
    }

    // The buy-theme switch is only listed right after set-theme while set-theme is allowed.
    private fun updateSetThemeGroup(isSetThemeAllow: Boolean, setThemeParentIndex: Int) {
        // setThemeParentIndex is the outer position of the group that holds the set-theme row. For
        // example, the group [LockMic, SetTheme] gives setThemeIndex 1, so buy-theme is inserted
        // at 2 when allowed.
        if (buyThemeEnabled && buyThemeItem != null) {
            // Any index or list error here is swallowed. The group is then left as it was, and the
            // caller still refreshes the row.
            runCatching {
                rightAdapter?.data?.get(setThemeParentIndex)?.let { themeList ->
                    val setThemeIndex = themeList.indexOfFirst { it.adminPermission == AdminPermission.SetTheme }
                    // This holds the buy-theme item itself, not a position. It stays null when the
                    // row is not currently listed.
                    val buyThemeIndex = themeList.firstOrNull { it.adminPermission == AdminPermission.BuyTheme }
                    // The group is copied and the copy replaces the old list, so the adapter's
                    // list object at that position changes.
                    val buyThemeList = themeList.toMutableList()
                    if (isSetThemeAllow) {
                        if (buyThemeIndex == null) {
                            // Checked for null first, so a second allow never adds a duplicate
                            // buy-theme row.
                            buyThemeList.add(setThemeIndex + 1, buyThemeItem!!)
                        }
                    } else {
                        if (buyThemeIndex != null) {
                            buyThemeList.remove(buyThemeIndex)
                        }
                    }
                    rightAdapter?.data?.set(setThemeParentIndex, buyThemeList)
                }
            }

        }
    }

    private fun applyRightWithTimerCheck(checked: Boolean, adminPermission: AdminPermission, rightName: String?) {
        // checked is the switch state before the tap, so true means the right is being revoked.
        // Revoking the clock right while a stopwatch or countdown is running asks for confirmation
        // first.
        if (checked && (StopWatchState.isOpen() || CountdownState.isOpen())) {
            dialog.setConfirm { submitRightChange(checked, adminPermission, rightName) }
            dialog.show()
        } else {
            submitRightChange(checked, adminPermission, rightName)
        }
    }

    private fun applyGameRightWithCheck(
        checked: Boolean,
        adminPermission: AdminPermission,
        rightName: String?,
        gameType: Game.GameType
    ) {
        // Same rule as the timer check, but keyed on whether GameManager reports the matching game
        // as enabled. Granting a right, or revoking it while the game is off, is sent at once.
        if (checked && GameManager.isGameTypeEnabled(gameType)) {
            dialog.setConfirm { submitRightChange(checked, adminPermission, rightName) }
            dialog.show()
        } else {
            submitRightChange(checked, adminPermission, rightName)
        }
    }

    private fun submitRightChange(checked: Boolean, adminPermission: AdminPermission, rightName: String?) {
        (newExtParamMap(20103)).apply {
            rightName?.let { this["exposureId"] = it }
            EventReporter.trackRoomEventType1(20103, null, this)
            LogTools.logDebug("ROOM_TRACKING", TrackEvent(20103, null, this))
        }
        // 1 allows the permission, 0 revokes it
        val bitValue = if (checked) 0L else 1L
        pageStatusView?.showNoSVGALoading()
        // The room id must already be set, or the !! throws. The observer is tied to the view
        // lifecycle, so a reply that arrives after the view is destroyed is not delivered.
        roomViewModel.setRoomAdminPermission(roomId = RoomService2.currentRoomId().value!!, authCode = adminPermission.bitValue, enabled = bitValue).observe(viewLifecycleOwner) { it ->
            pageStatusView?.hideLoading()
            if (it.isSuccess) {
                rightAdapter?.let {
                    // The predicate also mutates: it flips allow on the first item with this
                    // permission and reports the group holding it. Search stops there, so only one
                    // item changes.
                    val index = it.data.indexOfFirst {
                        it.firstOrNull { it.adminPermission == adminPermission }?.apply {
                            open = !checked
                        } != null
                    }
                    if (index >= 0) {
                        // Only a set-theme change can add or remove the buy-theme row, and it
                        // passes the new allow state.
                        if (adminPermission == AdminPermission.SetTheme) {
                            updateSetThemeGroup(!checked, index)
                        }
                        // Rebinding the group row rebuilds its nested adapter from the current
                        // list, which redraws the switches from allow.
                        rightAdapter?.notifyItemChanged(index)
                    }
                }
            }
        }
    }

    private fun loadAdminRights() {
        pageStatusView?.showNoSVGALoading()
        // Every call adds a new observer, so the retry buttons each start a fresh request.
        roomViewModel.getRoomAdminPermission(roomId = RoomService2.currentRoomId().value!!).observe(viewLifecycleOwner) {
            if (it.isSuccess) {
                val right = it.getOrThrow()
                // An empty result still runs the block below when data is not null. The adapter's
                // own empty check then decides what is shown.
                if (right.data == null) {
                    pageStatusView?.showEmpty()
                    contentView?.setGone()
                } else {
                    contentView?.setVisible()
                    pageStatusView?.hideLoading()
                }
                right.data?.let {
                    // Built first because buy-theme's visibility depends on its allow flag.
                    val setThemeRight = createRightItem(it, getString3(R.string.room_admin_set_theme_right), AdminPermission.SetTheme)
                    val mEventGroup = mutableListOf<AdminRight>().apply {
                        add(createRightItem(it, getString3(R.string.C_1380_081), AdminPermission.Event))
                    }.filter { it.isShow }
                    val mGameGroup = mutableListOf<AdminRight>().apply {
                        add(createRightItem(it, getString3(R.string.C_1430_0011), AdminPermission.XOChess))
                        add(createRightItem(it, getString3(R.string.C_1390_087), AdminPermission.GiftScoreboard))
                        add(createRightItem(it, getString3(R.string.C_1450_0250), AdminPermission.GuessWhat))
                        add(createRightItem(it, getString3(R.string.C_1490_0004), AdminPermission.Undercover))
                        add(createRightItem(it, getString3(R.string.C_1510_0043), AdminPermission.BirthdayParty))
                        add(createRightItem(it, getString3(R.string.C_1520_0126), AdminPermission.Interview))
                        add(createRightItem(it, getString3(R.string.C_1500_0047), AdminPermission.Singing))
                        add(createRightItem(it, getString3(R.string.C_1380_246), AdminPermission.Lottery))
                        add(createRightItem(it, getString3(R.string.room_timer_start), AdminPermission.Clock))
                        add(createRightItem(it, getString3(R.string.room_vote_permission), AdminPermission.SetVote))
                        add(createRightItem(it, getString3(R.string.room_fruit_permission), AdminPermission.FruitFight))
                        add(createRightItem(it, getString3(R.string.C_1420_113), AdminPermission.Thunder))
                        add(createRightItem(it, getString3(R.string.C_1392_093), AdminPermission.CrocodileDentistGame))
                        add(createRightItem(it, getString3(R.string.room_chest_permission), AdminPermission.TreasureChest))
                    }.filter { it.isShow }
                    val mPermissionGroup = mutableListOf<AdminRight>().apply {
                        add(createRightItem(it, getString3(R.string.room_mic_phone_permission), AdminPermission.LockMic))
                        add(setThemeRight)
                        // Buy-theme is shown only if the server allows showing it and set-theme is
                        // currently allowed. For example, if showing is allowed but set-theme is
                        // off, buyThemeEnabled is true while the row is filtered out. It remains
                        // stored for later insertion.
                        createRightItem(it, getString3(R.string.C_1440_0070), AdminPermission.BuyTheme).apply {
                            buyThemeEnabled = isShow
                            isShow = isShow && setThemeRight.open
                        }.also {
                            buyThemeItem = it
                        }.let {
                            add(it)
                        }
                    }.filter { it.isShow }

                    mutableListOf<List<AdminRight>>().apply {
                        add(mEventGroup)
                        add(mGameGroup)
                        add(mPermissionGroup)
                    }.filter {
                        it.isNotEmpty()
                    }.run {
                        rightAdapter?.setNewData(this)
                        rightAdapter?.showEmptyIfNeeded()
                    }
                }
            }
            // Runs separately from the success branch, so a failed request hides the content and
            // shows the error view with its retry button.
            it.exceptionOrNull()?.let {
                contentView?.setGone()
                pageStatusView?.showError()
            }
        }
    }

    override fun adjustNotch() {
        super.adjustNotch()
        mRootView.findViewById<ConstraintLayout>(R.id.cl_admin_right).apply {
            // Only the top is padded, by the status bar height. The other sides are reset to zero.
            setPadding(0, getStatusBarHeight(), 0, 0)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        findViewById<SimpleTopBar>(R.id.simpleTopBar)!!.apply {
            pageCenterTitle(contentRes = R.string.room_administrator_rights)
            pageEndBack {
                finish()
            }
        }
        contentView = findViewById(R.id.cl_content)
        // Both the empty and the error views retry by calling loadAdminRights again.
        pageStatusView = findViewById<PageStatusView>(R.id.page_status)?.apply {
            // set no data status view contents
            setEmptyTextColor(R.color.white)
            setEmptyBtnText(R.string.room_try_again)
                .setEmptyText(R.string.room_no_data)
                .setEmptyImage(R.drawable.tips_no_data)
                .setEmptyBtnAction {
                    loadAdminRights()
                }
            // error load data
            setErrorText(R.string.room_network_request_failed)
                .setErrorBtnText(R.string.room_try_again)
                .setErrorImage(R.drawable.tips_error)
                .setErrorBtnAction {
                    loadAdminRights()
                }
        }
        // The adapter and list are set up only while a context is available. Inside this block,
        // this is the Context.
        context?.apply {
            rightAdapter = GroupAdapter(this, this@RoomAdminRightFragment,R.layout.room_admin_right)
            findViewById<RecyclerView>(R.id.rvRight)!!.apply {
                disableItemAnimations()
                layoutManager = LinearLayoutManager(this@RoomAdminRightFragment.context)
                adapter = rightAdapter
            }
        }
        // Loading starts only after the adapter exists, so the reply has an adapter to fill.
        loadAdminRights()
    }

    /**
     * Each outer row's item view is itself a RecyclerView. convert gives it padding, a background,
     * a vertical layout and a fresh inner adapter for that group on every bind.
     */
    class GroupAdapter(private val parentContext: Context, private val fragment: RoomAdminRightFragment, layoutResId: Int): BaseAdapter<List<AdminRight>>(parentContext, layoutResId) {
        override fun convert(helper: BaseViewHolder, item: List<AdminRight>) {
            val list = helper.itemView as RecyclerView
            // The position is found by list equality. With a single group, index 0 matches the
            // first branch, so it gets no padding even though it is also last.
            if (data.indexOf(item) == 0) {
                list.setPadding(0, 0, 0, 0)
            } else if (data.indexOf(item) == data.lastIndex) {
                list.setPadding(0, dpToPxInt(10), 0, dpToPxInt(10))
            } else {
                list.setPadding(0, dpToPxInt(10), 0, 0)
            }
            list.setBackgroundResource(R.drawable.bg_setting_body_top)
            list.layoutManager = LinearLayoutManager(parentContext)
            RightItemAdapter(parentContext, item, fragment, R.layout.room_item_admin_right).apply {
                // view is the tapped row. Its switch still shows the current state, because the
                // switch is redrawn only after a successful server reply.
                setOnItemClickListener { _, view, postion ->
                    val swRight = view.findViewById<CheckedTextView>(R.id.swRight)
                    // Taps reported outside the inner list's range are ignored.
                    if (!(postion < 0 || postion >= data.size)) {
                        val data1 = data[postion]
                        val permission = data1.adminPermission
                        // Event, lottery, mic lock and the two theme rights have no confirmation.
                        // The clock uses the timer check, and every other right is tied to its own
                        // game type. A permission not listed here does nothing.
                        when(permission) {
                            AdminPermission.BuyTheme,
                            AdminPermission.Event,
                            AdminPermission.Lottery,
                            AdminPermission.LockMic,
                            AdminPermission.SetTheme -> {
                                swRight?.let {
                                    fragment.applyRight(it.isChecked, permission, data1.title)
                                }
                            }
                            AdminPermission.CrocodileDentistGame -> {
                                swRight?.let {
                                    fragment.applyGameRightWithCheck(it.isChecked, permission, data1.title, Game.GameType.GAME_CROCODILE_DENTIST)
                                }
                            }
                            AdminPermission.Thunder -> {
                                swRight?.let {
                                    fragment.applyGameRightWithCheck(it.isChecked, permission, data1.title, Game.GameType.GAME_THUNDER)
                                }
                            }
                            AdminPermission.XOChess -> {
                                swRight?.let {
                                    fragment.applyGameRightWithCheck(it.isChecked, permission, data1.title, Game.GameType.GAME_XO_CHESS)
                                }
                            }
                            AdminPermission.GiftScoreboard -> {
                                swRight?.let {
                                    fragment.applyGameRightWithCheck(it.isChecked, permission, data1.title, Game.GameType.GAME_SCOREBOARD)
                                }
                            }
                            AdminPermission.Clock -> {
                                swRight?.let {
                                    fragment.applyRightWithTimerCheck(it.isChecked, permission, data1.title)
                                }
                            }
                            AdminPermission.FruitFight -> {
                                swRight?.let {
                                    fragment.applyGameRightWithCheck(it.isChecked, permission, data1.title, Game.GameType.GAME_FRUIT)
                                }
                            }
                            AdminPermission.TreasureChest -> {
                                swRight?.let {
                                    fragment.applyGameRightWithCheck(it.isChecked, permission, data1.title, Game.GameType.GAME_TREASURE_CHEST)
                                }
                            }
                            AdminPermission.SetVote -> {
                                swRight?.let {
                                    fragment.applyGameRightWithCheck(it.isChecked, permission, data1.title, Game.GameType.GAME_VOTE)
                                }
                            }
                            AdminPermission.GuessWhat -> {
                                swRight?.let {
                                    fragment.applyGameRightWithCheck(it.isChecked, permission, data1.title, Game.GameType.GAME_GUESS_WHAT)
                                }
                            }
                            AdminPermission.Undercover -> {
                                swRight?.let {
                                    fragment.applyGameRightWithCheck(it.isChecked, permission, data1.title, Game.GameType.GAME_UNDERCOVER)
                                }
                            }
                            AdminPermission.Interview -> {
                                swRight?.let {
                                    fragment.applyGameRightWithCheck(it.isChecked, permission, data1.title, Game.GameType.GAME_INTERVIEW)
                                }
                            }
                            AdminPermission.BirthdayParty -> {
                                swRight?.let {
                                    fragment.applyGameRightWithCheck(it.isChecked, permission, data1.title, Game.GameType.GAME_BIRTHDAY_PARTY)
                                }
                            }
                            AdminPermission.Singing -> {
                                swRight?.let {
                                    fragment.applyGameRightWithCheck(it.isChecked, permission, data1.title, Game.GameType.GAME_SINGING)
                                }
                            }
                        }
                    }
                }
            }.let {
                list.adapter = it
            }
        }

        /**
         * Binds one row: the title and the switch state from allow. The switch drawing goes
         * through the fragment so all rows share the same drawables.
         */
        class RightItemAdapter(context: Context, list: List<AdminRight>, private val fragment: RoomAdminRightFragment, layoutResId: Int): BaseAdapter<AdminRight>(context, layoutResId, list) {
            override fun convert(helper: BaseViewHolder, item: AdminRight) {
                helper.setText(R.id.tvRight, item.title)
                val swRight = helper.getView<CheckedTextView>(R.id.swRight)
                fragment.updateSwitchView(swRight, item.open)
                // Only the last row in a group gets this call.
                if (data.indexOf(item) == data.size - 1) {
                    helper.setVisible(R.id.line1, false)
                }
            }

        }
    }
}
