/*
 * Shows a room's member list with paging, pull-to-refresh, search by numeric ID and an owner-only
 * dialog for changing a member's role. The fragment builds a recycler view whose header holds the
 * search box and member counter. loadData, loadMore and searchMembers each observe a fresh
 * LiveData from RoomMemberViewModel and push the results into RoomMemberAdapter. Room bus events
 * then patch that same adapter data in place, and a removal event also closes an open role dialog
 * for the removed user. initMemberViews must run before observeRoomEvents, because the observers
 * read the lateinit memberAdapter.
 */
package com.norrira.ludochat.ui.frag

import app.eventbus.EventBus2
import android.annotation.SuppressLint
import com.norrira.ludochat.ext_fun.resolveUrl
import com.norrira.ludochat.ext_fun.getString3
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.norrira.games.common.view.CustomTextView
import com.norrira.games.common.view.LevelFlagView
import com.norrira.games.common.view.LoopGradientTextView
import com.norrira.games.common.view.svga.LudoSVGAView
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.R
import com.norrira.ludochat.base.YLBaseFragment
import com.norrira.ludochat.ext_fun.replaceXxx
import com.norrira.ludochat.ext_fun.hide
import com.norrira.ludochat.ext_fun.colorSubstring
import com.norrira.ludochat.ext_fun.keyboardHideByTouchOutside
import com.norrira.ludochat.ext_fun.playSvga
import com.norrira.ludochat.ext_fun.show
import com.norrira.ludochat.model.RoomInfoModel
import com.norrira.ludochat.model.RoomMemberModel
import com.norrira.ludochat.model.RoomUserModel
import com.norrira.ludochat.network.socket.MineLorManager
import com.norrira.ludochat.service.RoomService2
import com.norrira.ludochat.service.RoomStateStore
import com.norrira.ludochat.ui.dialog.GeneralDialog
import com.norrira.ludochat.utils.GlideUtil
import com.norrira.ludochat.utils.H5UrlHelper
import com.norrira.ludochat.utils.dpToPxInt
import com.norrira.ludochat.utils.newExtParamMap
import com.norrira.ludochat.view.IdentityImageView
import com.norrira.ludochat.view.RoomMemberLevelIconView
import com.norrira.ludochat.view.SetRoleView
import com.norrira.ludochat.view.SexImageView
import com.norrira.ludochat.view.VipView
import com.norrira.ludochat.view.listener.NoMultiTouchClickUtil
import com.norrira.ludochat.view.listener.clickWithTrigger
import com.norrira.ludochat.view.recyclerview.BaseAdapter
import com.norrira.ludochat.view.recyclerview.FixLinearLayoutManager
import com.norrira.ludochat.view_model.RoomMemberViewModel
import app.core.SessionHub
import app.util2.KeyboardUtils
import tracking.EventReporter
import tracking.RoyalLevelResources.getRoyalBigSvgaPath
import tracking.ToastUtil.showShort
import tracking.UniqueIdLevelRes
import tracking.applyNameGradient
import okhttp3.internal.toLongOrDefault
import com.norrira.ludochat.ext_fun.getColor
import com.norrira.ludochat.ext_fun.setInvisible

class RoomMembersFragment : YLBaseFragment(), TextView.OnEditorActionListener {

    /**
     * Scoped to this fragment, so paging state kept in the view model outlives each
     * loadData/loadMore call.
     */
    private val viewModel: RoomMemberViewModel by viewModels()
    /**
     * Public for reading so SearchTextWatcher can trim and reposition the text; only this fragment
     * assigns it.
     */
    var searchInput: EditText? = null
        private set
    private lateinit var memberAdapter: RoomMemberAdapter
    private lateinit var ivDeleteMember: ImageView
    private lateinit var ivMemberMark: ImageView
    /**
     * Captured once in onViewCreated; 0 when no current room id is published.
     */
    private var roomId = 0L
    /**
     * Must be set through setLiveRoomFragment before the role dialog can open;
     * showSetIdentityDialog silently returns while it is null.
     */
    private var liveRoomFragment: LiveRoomFragment? = null
    private lateinit var srlMember: SmartRefreshLayout
    private lateinit var rvMember: RecyclerView
    /**
     * Room capacity from the last successful full load, used as the default denominator in
     * updateMemberCount.
     */
    private var maxCount: Int = 0
    /**
     * Kept as a field so the removal event can decrement it without reloading.
     */
    private var memberCount: Int = 0
    /**
     * Last role dialog shown; kept so a removal event can find and close it.
     */
    private var setIdentityDialog: SetIdentityDialog? = null
    private lateinit var tvMemberNumber: TextView
    /**
     * Previous search text, compared in SearchTextWatcher to tell a real clearing from the initial
     * empty state.
     */
    private var searchKeyword: String = ""

    companion object {}

    /**
     * Handles the keyboard action from the header search box; returns true for search, go or enter
     * so the IME does not run its own action.
     */
    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        //判断是否是搜索或“回车"
        if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_GO || (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER)
        ) {
            /*搜索逻辑*/
            searchInput?.let {
                // toLongOrDefault turns non-digits and overflow into 0, e.g. "12a" or a 19-digit
                // number above Long.MAX_VALUE both give 0, so no search runs.
                val value = it.text.toString().toLongOrDefault(0L)
                if (it.text.isNotEmpty() && value > 0) {
                    searchMembers(value)
                }
            }

            // The event is consumed even when nothing valid was typed.
            return true
        }
        return false
    }

    override fun onShow() {
        super.onShow()
        EventReporter.reportEvent("InRoom_roomMember", null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read before initMemberViews so every later request targets the same room id.
        roomId = RoomService2.currentRoomId().value ?: 0L
        initMemberViews()
        // Must follow initMemberViews, since the observers touch memberAdapter.
        observeRoomEvents()
    }

    override fun setView() = R.layout.room_layout_room_info_members

    override fun initData() {
        super.initData()
        // First load; refresh and the clear icon call the same method again.
        loadData()
    }

    /**
     * Builds the adapter, header and listeners; everything here is skipped when activityContext is
     * null, which leaves memberAdapter uninitialised.
     */
    private fun initMemberViews() {
        val rootView = mRootView

        srlMember = rootView.findViewById(R.id.srl_Member)
        srlMember.setNestedScrollingEnabled(false)
        // Pull-to-refresh reloads page one and also clears any active search.
        srlMember.setOnRefreshListener {
            loadData()
        }

        rvMember = rootView.findViewById<RecyclerView>(R.id.rv_Member)

        // Owner status is read once here and baked into the adapter, so rows show role menus only
        // for the owner.
        val isMyRoom = RoomService2.roomOwner().value == true
        val contextFragment = this.activityContext
        if (contextFragment != null) {
            memberAdapter = RoomMemberAdapter(contextFragment, isMyRoom)

            memberAdapter.apply {
                hideLoading()
                showNoSVGALoading()
            }
            // Paging is wired to loadMore; the adapter decides when to call it.
            memberAdapter.enableLoadMore(rvMember, {
                loadMore()
            }, autoLoadMore = false)
            memberAdapter.setEmpty(R.string.room_No_search_results, R.drawable.room_icon_no_data)

            // Fixed 564dp height for the empty view, which covers both an empty room and a search
            // with no match.
            memberAdapter.setEmptyViewHeight(dpToPxInt(564))

            // Child clicks arrive here only for views registered with addOnClickListener in
            // convert.
            memberAdapter.setOnItemChildClickListener { _, view, position ->
                val viewId = view.id
                if (viewId == R.id.clRoomMember) {
                    //item 点击查看资料
                    NoMultiTouchClickUtil.noMultiTouchClick {
                        // Guarded against rapid repeat taps so one tap opens one profile.
                        onItemClick(position)
                    }
                } else if (viewId == R.id.ivMenu || viewId == R.id.viewSetIdentity) {
                    //设置成员身份
                    if (position >= 0 && position < memberAdapter.data.size) {
                        val map = newExtParamMap(20104)
                        EventReporter.reportClick(20104, null, map)
                        val userInfo = memberAdapter.data[position]
                        // Opens the role dialog for the tapped member; requires liveRoomFragment
                        // to be set.
                        showSetIdentityDialog(userInfo)
                    }
                }
            }
            // Inflated without a parent because the adapter attaches it as its header, which
            // shifts every data row down by one adapter position.
            val headerView = View.inflate(contextFragment, R.layout.room_header_member, null)

            searchInput = headerView.findViewById<EditText>(R.id.edt_search_room_member)
            searchInput?.let { keyboardHideByTouchOutside(it) }

            searchInput?.setOnEditorActionListener(this)

            val clearSearchMember = headerView.findViewById<ImageView>(R.id.iv_clear_search_member)

            // Same validation as onEditorAction, so the search icon and the keyboard key behave
            // the same.
            headerView.findViewById<ImageView>(R.id.ivSearchMember).setOnClickListener {
                searchInput?.let {
                    val value = it.text.toString().toLongOrDefault(0L)
                    if (it.text.isNotEmpty() && value > 0) {
                        searchMembers(value)
                    }
                }
            }

            tvMemberNumber = headerView.findViewById(R.id.tv_MemberNumber)
            ivMemberMark = headerView.findViewById(R.id.iv_MemberMark)
            ivDeleteMember = headerView.findViewById(R.id.ivDeleteMember)

            ivDeleteMember.setOnClickListener {
                NoMultiTouchClickUtil.noMultiTouchClick {
                    openMembersManager()
                }
            }
            ivMemberMark.clickWithTrigger {
                //点击成员说明，跳转页面
                openRoomDescription(it)
            }

            // The members-manager entry is only visible to the room owner.
            if (isMyRoom) {
                ivDeleteMember.show()
            } else {
                ivDeleteMember.hide()
            }

            // Clearing the search reloads the full list; loadData also empties the text box.
            clearSearchMember.clickWithTrigger {
                loadData()
            }

            // The filter only warns: it always returns null, which accepts the input unchanged, so
            // non-digits still reach the box and later parse to 0.
            searchInput?.setFilters(arrayOf(InputFilter { source: CharSequence,
                                                          start: Int,
                                                          end: Int,
                                                          dest: Spanned?,
                                                          dstart: Int,
                                                          dend: Int ->
                /*输入过滤，非数字时提示*/
                if (!source.matches(Regex("^[0-9]*$"))) {
                    // Deleting passes an empty source, which matches the pattern, so backspace
                    // never shows the toast.
                    showShort(getString3(R.string.C_1390_111))
                }
                null
            }))

            //输入框监听，控制清空图标
            searchInput?.addTextChangedListener(SearchTextWatcher(clearSearchMember, this))

            //失去焦点，键盘消失
            searchInput?.setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    searchInput?.let { KeyboardUtils.hideKeyboard(it, activityContext) }
                }
            }

            // Attached after all header views are wired so the header is complete when first
            // bound.
            memberAdapter.setHeaderView(headerView)

            rvMember.apply {
                // The layout manager and adapter are only set inside this branch, so the list
                // stays empty when there is no context.
                layoutManager = FixLinearLayoutManager(activityContext)
                adapter = memberAdapter
            }
        }

        (rvMember.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
    }

    /**
     * Loads page one, resets selection and counters, and shows an empty or error view when needed.
     */
    private fun loadData() {
        // The block waits until the fragment is resumed, so a call while paused takes effect only
        // on return.
        lifecycleScope.launchWhenResumed {
            //刷新前清空搜索框
            searchInput?.text?.let {
                // Only calls setText when needed, since clearing an empty box would still run the
                // text watcher.
                if (it.isNotEmpty()) {
                    searchInput?.setText("")
                }
            }

            // The true flag asks for the first page; each call adds a new LiveData observer bound
            // to the view lifecycle.
            val list = viewModel.roomMemberList(true, roomId)
            list.observe(viewLifecycleOwner) {
                if (it.isSuccess()) {
                    // Resets the row highlight, because adapter positions from the old data no
                    // longer match.
                    memberAdapter.setSelectedPosition(-1)
                    memberAdapter.setNewData(it.data?.list)
                    // Turns off paging when the first page does not fill the screen, so loadMore
                    // is not triggered at the list end.
                    memberAdapter.disableLoadMoreIfNotFullPage()
                    it.data?.let { memberList ->
                        memberCount = memberList.memberCount
                        maxCount = memberList.maxcount
                        // Example: memberCount 12 and maxcount 50 display as "12/50".
                        updateMemberCount(memberCount.toString(), maxCount.toString())
                    }
                    memberAdapter.showEmptyIfNeeded()
                } else {
                    // On failure the current rows are kept; only an error view is shown when the
                    // adapter has none to show.
                    memberAdapter.showErrorIfNeeded()
                }
                // Ends the refresh spinner after 500 ms on both success and failure.
                srlMember.finishRefresh(500)
            }
        }
    }

    /**
     * Appends the next page; false asks the view model to continue from its last page.
     */
    private fun loadMore() {
        // viewLifecycleOwner throws when there is no view, so a paging callback after the view is
        // gone does nothing.
        if (view != null) {
            viewModel.roomMemberList(false, roomId).observe(viewLifecycleOwner) {
                if (it.isSuccess()) {
                    val list = it.data?.list
                    if (list != null) {
                        memberAdapter.addData(list)
                    } else {
                        // A null list is taken as the end of paging; an empty but non-null list is
                        // appended and paging continues.
                        memberAdapter.loadMoreEnd()
                    }
                } else {
                    memberAdapter.loadMoreFail()
                }
            }
        }
    }

    /**
     * Replaces the list with the members matching one numeric ID; a failed search leaves the
     * current list untouched.
     */
    private fun searchMembers(searchID: Long) {
        viewModel.singleBarXIdSearch(roomId, searchID).observe(viewLifecycleOwner) {
            if (it.isSuccess()) {
                memberAdapter.setNewData(it.data)
                // Ends paging so scrolling a search result does not append pages of the full list.
                memberAdapter.loadMoreEnd(true)
                memberAdapter.showEmptyIfNeeded()
            }
        }
    }

    /**
     * Uses getOrNull so a stale position after a list change is ignored instead of throwing.
     */
    private fun onItemClick(position: Int) {
        val list = memberAdapter.data
        list.getOrNull(position)?.let {
            openProfile(it)
        }
    }

    private fun observeRoomEvents() {
        // Bus events are observed with the fragment as owner, so they keep arriving while the
        // fragment exists, not only while its view is active.
        EventBus2.observeRoom("8").observe(this) { o ->
            /*成员身份变化*/
            val user = o as? RoomUserModel ?: return@observe
            memberAdapter.data.forEachIndexed { index, member ->
                if (user.uid != null && member.userId == user.uid) {
                    member.positionId = user.position
                    // The header occupies adapter position 0, so data index 2 is refreshed at
                    // adapter position 3.
                    memberAdapter.notifyItemChanged(index + memberAdapter.headerLayoutCount)
                    // Stops at the first match, so only one row per uid is updated.
                    return@observe
                }
            }
        }

        // Demotion event: the matching member's positionId becomes 3 and only that row is redrawn.
        EventBus2.observeRoom("9").observe(this) { o ->
            /*房间成员 管理员降级*/
            o as Long
            memberAdapter.data.forEachIndexed { index, member ->
                val uid = member.userId

                if (o is Long && uid == o) {
                    member.positionId = 3
                    memberAdapter.notifyItemChanged(
                        index + memberAdapter.headerLayoutCount
                    )
                    return@observe
                }
            }
        }
        // Removal event: drops the matching member, lowers the count and closes a dialog open for
        // that user.
        EventBus2.observeRoom("1").observe(this) { o ->
            /*成员被移出房间*/
            val targetUid = o as? Long
            if (targetUid != null) {
                // An explicit iterator allows removal during the scan without a
                // ConcurrentModificationException.
                val iterator = memberAdapter.data.iterator()
                while (iterator.hasNext()) {
                    val member = iterator.next()
                    if (member.userId == targetUid) {
                        // The field is decremented first and only the shown value is floored at 0;
                        // with memberCount 0 the field becomes -1 while "0/max" is displayed.
                        updateMemberCount((--memberCount).coerceAtLeast(0).toString())
                        member.positionId = 3
                        /*重置选中的position*/
                        memberAdapter.setSelectedPosition(-1)
                        //移除Item
                        iterator.remove()
                        // A full refresh is used because removal shifts the positions of every
                        // later row.
                        memberAdapter.notifyDataSetChanged()
                        // Stops after the first match, so a uid listed twice loses only one row.
                        break
                    }
                }
            }
            // Runs even when the uid was not in the list, so a dialog for a member removed
            // elsewhere still closes.
            dismissDialogIfTargetRemoved(o as? Long)
        }
    }

    /**
     * Builds a two-option role dialog for one member; the options and the confirm action both
     * depend on that member's positionId.
     */
    @SuppressLint("InflateParams")
    private fun showSetIdentityDialog(user: RoomMemberModel) {
        val liveRoomFragment = liveRoomFragment ?: return
        // The dialog is created on the live room fragment's context; without it nothing is shown.
        val curFragContext = liveRoomFragment.activityContext ?: return
        val dialog = SetIdentityDialog(curFragContext, liveRoomFragment, currentManipulatedRoomMember = user)

        dialog.setTitle(getString3(R.string.room_set_user_role))
        val rootView = dialog.inflateContent(R.layout.room_dialog_set_identity)

        // True while the first option (tvSetRole) is selected, false while the second
        // (tvKickOutMember) is; the confirm handler reads it.
        var isSetPositionOne = true

        val confirm = getString3(R.string.confirm)
        val tvBottomTip = dialog.findView(R.id.tvBottomTip) as CustomTextView
        tvBottomTip.apply {
            text = getString3(R.string.C_1380_097)
            // Invisible rather than gone, so the tip keeps its space and the layout does not jump
            // when it appears.
            setInvisible()
        }
        val identityMark = rootView.findViewById<IdentityImageView>(R.id.identityMark)

        identityMark.apply {
            setIdentity(user.positionId)
            // The identity icon is set and then hidden; only the identity text is shown.
            hide()
        }
        val identity = rootView.findViewById<TextView>(R.id.identity)
        val llSetRole = rootView.findViewById<LinearLayout>(R.id.ll_set_role)
        val tvSetRole = rootView.findViewById<SetRoleView>(R.id.tv_set_role)
        val tvKickOutMember = rootView.findViewById<SetRoleView>(R.id.tv_kick_out_member)

        // The dialog opens with the first option selected, matching the initial isSetPositionOne.
        selectRoleOption(tvSetRole, tvKickOutMember, true)

        tvSetRole.setOnClickListener {
            isSetPositionOne = true
            // The tip comes back only for positionId 2 in rooms above premier, the same case that
            // shows it initially.
            if (user.positionId == 2 && RoomInfoModel.roomTypeMoreThanPremier()) {
                tvBottomTip.show()
            }
            selectRoleOption(tvSetRole, tvKickOutMember, isSetPositionOne)
        }
        tvKickOutMember.setOnClickListener {
            isSetPositionOne = false
            tvBottomTip.setInvisible()
            selectRoleOption(tvSetRole, tvKickOutMember, isSetPositionOne)
        }

        // Starts as the member string, so a positionId outside 2, 3 and 6 keeps this label.
        var setRoleText = getString3(R.string.room_identity_member)
        // Only positionIds 2, 3 and 6 get labelled options here; for any other value the confirm
        // handler below sends nothing.
        when (user.positionId) {
            2 -> {
                llSetRole.show()
                setRoleText = getString3(R.string.room_identity_admin)
                // In rooms above premier, positionId 2 gets two options, first up and second down;
                // otherwise the first option alone offers a change to member.
                if (RoomInfoModel.roomTypeMoreThanPremier()) {
                    tvBottomTip.show()
                    tvSetRole.setTopDrawable(R.drawable.room_up_role)
                    tvSetRole.setRoleText(getString3(R.string.C_1380_092))
                    tvKickOutMember.setTopDrawable(R.drawable.room_down_role)
                    tvKickOutMember.setRoleText(getString3(R.string.room_set_as_member))
                } else {
                    tvBottomTip.setInvisible()
                    tvSetRole.setTopDrawable(R.drawable.room_down_role)
                    tvSetRole.setRoleText(getString3(R.string.room_set_as_member))
                }
            }

            // positionId 3 offers one change, to admin, on the first option.
            3 -> {
                setRoleText = getString3(R.string.room_identity_member)
                llSetRole.show()
                tvSetRole.setTopDrawable(R.drawable.room_up_role)
                tvSetRole.setRoleText(getString3(R.string.room_set_as_admin))
            }

            // positionId 6 has two down options; the confirm handler maps them to positionIds 2
            // and 3.
            6 -> {
                llSetRole.show()
                setRoleText = getString3(R.string.C_1380_089)
                tvSetRole.setTopDrawable(R.drawable.room_down_role)
                tvSetRole.setRoleText(getString3(R.string.C_1380_093))

                tvKickOutMember.setTopDrawable(R.drawable.room_down_role)
                tvKickOutMember.setRoleText(getString3(R.string.room_set_as_member))
            }
        }

        identity.text = setRoleText

        // Sends the change matching the positionId and the selected option; the member row is
        // updated later by room events or, for guest changes, by the reload.
        dialog.setConfirm(confirm) {
            when (user.positionId) {
                2 -> {
                    if (RoomInfoModel.roomTypeMoreThanPremier()) {
                        // Example: the second option sends setViceOwner(userId, 3) and the first
                        // sends setViceOwner(userId, 6).
                        MineLorManager.getInstance().setViceOwner(
                            user.userId,
                            if (!isSetPositionOne) 3 else 6
                        )
                    } else if (isSetPositionOne) {
                        //设置为成员
                        val map = newExtParamMap(20105)
                        EventReporter.reportClick(20105, null, map)
                        MineLorManager.getInstance().changeAdminToMember(user.userId)
                    } else {
                        //移出管理员
                        MineLorManager.getInstance().changeAdminToGuest(user.userId)
                        // After moving an admin out, the whole list is reloaded instead of waiting
                        // for an event.
                        loadData()
                    }
                }

                3 -> {
                    if (isSetPositionOne) {
                        //设置为管理员
                        val map = newExtParamMap(20106)
                        EventReporter.reportClick(20106, null, map)
                        MineLorManager.getInstance().changeMemberToAdmin(user.userId)
                    } else {
                        //移出成员
                        MineLorManager.getInstance().changeMemberToGuest(user.userId)
                        // Same reload after moving a member out.
                        loadData()
                    }
                }

                6 -> {
                    // Example: the second option sends 3 and the first sends 2.
                    MineLorManager.getInstance().setViceOwner(
                        user.userId,
                        if (!isSetPositionOne) 3 else 2
                    )
                }
            }
        }
        dialog.show()

        // Stored after show so dismissDialogIfTargetRemoved can find it while it is open.
        setIdentityDialog = dialog
    }

    /**
     * Keeps exactly one of the two options highlighted.
     */
    private fun selectRoleOption(tvSetRole: SetRoleView, tvKickOutMember: SetRoleView, isSelectOne: Boolean) {
        tvSetRole.setSelectedBg(isSelectOne)
        tvKickOutMember.setSelectedBg(!isSelectOne)
    }

    fun setLiveRoomFragment(fragment: LiveRoomFragment?) {
        this.liveRoomFragment = fragment
    }

    /**
     * Opens the member's profile through the lobby view, falling back to the roomId captured at
     * view creation when no current room id is published.
     */
    private fun openProfile(member: RoomMemberModel) {
        EventReporter.reportEvent("Me_profile", null)
        // The Long user id is narrowed to Int for updateCountdown.
        val targetUserId = member.userId.toInt()
        val value = RoomService2.currentRoomId().value ?: roomId
        SessionHub.getInstance().lobbyView.updateCountdown(targetUserId, value, RoomStateStore.currentUser.isSuperOrPatrolAdmin())
    }

    /**
     * Opens the member management page; its icon is visible only to the owner.
     */
    private fun openMembersManager() {
        SessionHub.getInstance().lobbyView.navigateWithArgs(RoomMembersManagerFragment::class.java, null)
    }

    private fun openRoomDescription(view: ImageView) {
        val bundle = Bundle()
        bundle.putString("url", H5UrlHelper.memberClubRulesUrl())
        // isMaster is 1 only when the user's own room position is 1 (owner); any other value sends 0.
        bundle.putInt("isMaster", if (RoomStateStore.currentUser.position == 1) 1 else 0)
        SessionHub.getInstance().lobbyView.navigateWithArgs(
            RoomDescriptionH5Fragment::class.java,
            bundle
        )
    }

    /**
     * Closes the role dialog with a toast when the removed user is the one being edited; any null
     * or mismatch leaves it open.
     */
    private fun dismissDialogIfTargetRemoved(targetUserId: Long?) {
        if (targetUserId != null
            && setIdentityDialog != null
            && setIdentityDialog?.isShowing == true
            && getCurrentMember() != null
            && getCurrentMember()?.userId == targetUserId
        ) {

            showShort(getString3(R.string.C_1400_070))
            setIdentityDialog?.dismiss()
        }
    }

    /**
     * Reads the member that the last dialog was built for.
     */
    private fun getCurrentMember(): RoomMemberModel? {
        return setIdentityDialog?.getCurrentMember()
    }

    /*搜索输入框监听*/
    private class SearchTextWatcher(
        private val clearSearchIcon: ImageView,
        private val fragment: RoomMembersFragment
    ) : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            val sText = s.toString()

            if (sText.isNotEmpty()) {
                clearSearchIcon.show()

                //输入最多保留19位
                if (sText.length > 19) {

                    fragment.searchInput?.let {
                        // setText runs this watcher again with the 19-character text, which then
                        // passes the length check and only updates searchKeyword.
                        it.setText(sText.substring(0, 19))
                    }
                    // Puts the cursor at the end, since setText moves it.
                    fragment.searchInput?.setSelection(19)
                }
            } else {
                clearSearchIcon.hide()

                /*上一次输入不为空时才执行一次清空点击操作，避免初始化的时候就调用清空*/
                if (fragment.searchKeyword.isNotEmpty()) {
                    // Only fires when the previous text was non-empty, so the empty text at
                    // startup does not trigger a reload.
                    clearSearchIcon.performClick()
                }
            }

            // Saved last, so the check above always compares against the previous text.
            fragment.searchKeyword = sText
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }
    }

    /**
     * Rebuilds the counter text; example "12/50" replaces the placeholder in the string resource
     * and is colored white.
     */
    private fun updateMemberCount(pagecount: String, maxcount: String = maxCount.toString()) {
        val count = "$pagecount/$maxcount"
        tvMemberNumber.text = getString3(R.string.room_member_count).replaceXxx(count)
            .colorSubstring(count, getColor(R.color.white))
    }

    /**
     * Binds member rows; the isMyRoom flag set at construction decides whether role menus are
     * clickable.
     */
    inner class RoomMemberAdapter(
        context: Context,
        val isMyRoom: Boolean,
    ) : BaseAdapter<RoomMemberModel>(context, R.layout.room_item_member) {
        /**
         * Adapter position of a highlighted row; -1 means none, and this file only ever sets -1.
         */
        private var selectedPosition = -1

        /**
         * Every branch sets or resets its views, because rows are recycled and would otherwise
         * keep the previous member's state.
         */
        override fun convert(helper: BaseViewHolder, item: RoomMemberModel?) {
            if (item == null) {
                return
            }
            // Adapter position, which includes the header offset, compared with selectedPosition
            // below.
            val layoutPosition = helper.position

            GlideUtil.loadImage(
                this@RoomMembersFragment.activityContext, item.headUrl.resolveUrl(), R.drawable.user_default,
                helper.getView<ImageView>(R.id.rivHeader)
            )
            val tvName = helper.getView<LoopGradientTextView>(R.id.tvName)
            tvName.text = item.nickName
            tvName.applyNameGradient(item.royalLevel, item.nameAnimation, item.userId)

            helper.getView<SexImageView>(R.id.ivSex).setSex(item.sex)
            helper.getView<LevelFlagView>(R.id.tvUserLevel).setLevel(item.userLevel)
            helper.getView<IdentityImageView>(R.id.ivIdentity).setIdentity(item.positionId)

            //皇冠
            val svgaRoyal = helper.getView<LudoSVGAView>(R.id.svgaRoyal)

            // Equivalent to royalLevel > 0; zero or negative hides the crown.
            if (item.royalLevel in 1..Int.MAX_VALUE) {
                if (item.visibility != 0) {
                    //隐身时仅自己可见
                    if (item.userId != AccountManager.selfUid.toLong()) {
                        svgaRoyal.hide()
                    } else {
                        svgaRoyal.play(getRoyalBigSvgaPath(item.royalLevel))
                        svgaRoyal.show()
                    }
                } else {
                    svgaRoyal.play(getRoyalBigSvgaPath(item.royalLevel))
                    svgaRoyal.show()
                }
            } else {
                svgaRoyal.hide()
            }

            //VIP
            val vip = item.vip
            // The same vip value is passed as both level arguments.
            helper.getView<VipView>(R.id.vipView).setVip(
                item.userId,
                vip,
                vip,
                item.vipVisible,
            )

            //漂亮ID
            val ivID = helper.getView<LudoSVGAView>(R.id.ivPrettyID)
            val ludoSurfing = item.ludoSurfing
            // Hidden first so a recycled row does not keep a previous member's ID badge.
            ivID.hide()
            if (ludoSurfing != 0) {
                val levPath = UniqueIdLevelRes.levelSvgPath(ludoSurfing)!!
                // An empty path leaves the badge hidden even for a non-zero level.
                if (levPath.isNotEmpty()) {
                    ivID.show()
                    ivID.playSvga(levPath, true)
                }
            }

            //成员等级
            /*房主的 成员等级显示0级*/
            helper.getView<RoomMemberLevelIconView>(R.id.viewMemberLevel).setMemberLevel(
                if (item.positionId == 1) 0 else item.memberLevel
            )

            helper.getView<TextView>(R.id.tvJoinedDays).apply {
                /*已加入多少天*/
                text = getString3(R.string.C_1490_0059).replaceXxx(item.joinedDays.toString())
            }

            if (layoutPosition == selectedPosition) {
                helper.setGone(R.id.viewLine, false)
            } else {
                helper.setGone(R.id.viewLine, true)
            }
            //官方标识
            helper.setGone(R.id.ivOfficialUser, item.isOfficial)

            val ivMenu = helper.getView<ImageView>(R.id.ivMenu)
            val viewSetIdentity = helper.getView<View>(R.id.viewSetIdentity)
            // In the owner's room every other row gets a clickable menu; the owner's own row has
            // none.
            if (isMyRoom) {
                if (item.userId == AccountManager.selfUid.toLong()) {
                    //自己不能设置自己的身份
                    ivMenu.setInvisible()
                    viewSetIdentity.isClickable = false
                } else {
                    ivMenu.show()
                    // Registering here is what routes taps to setOnItemChildClickListener.
                    helper.addOnClickListener(R.id.ivMenu)
                    viewSetIdentity.isClickable = true
                    helper.addOnClickListener(R.id.viewSetIdentity)
                }
            } else {
                helper.setGone(R.id.ivMenu, false)
            }
            // Registered for every row, so any member's profile can be opened by anyone.
            helper.addOnClickListener(R.id.clRoomMember)
        }

        /**
         * Only records the value; callers follow it with setNewData, which rebinds rows.
         */
        fun setSelectedPosition(position: Int) {
            selectedPosition = position
        }
    }

    /**
     * Adds only a stored member to GeneralDialog, so the removal event can tell which user the
     * open dialog edits.
     */
    private class SetIdentityDialog(
        context: Context,
        curFragment: Fragment? = null,
        themeId: Int? = 1,
        contentLayoutRes: Int = R.layout.room_dialog_user_identity,
        private val currentManipulatedRoomMember: RoomMemberModel? = null
    ) : GeneralDialog(context, curFragment, themeId, contentLayoutRes) {
        fun getCurrentMember() = currentManipulatedRoomMember
    }
}
