/*
 * Shows a full-screen dialog that lists profile visitors grouped by date, pages in their user
 * details, and supports multi-select deletion and add-friend buttons. On inflation it binds the
 * views, subscribes five observers forever on a BrowsingHistoryViewModel and asks it for the watch
 * history; dismiss removes those same observers and cancels the view model scope. Date groups
 * arrive first and are flattened into visitors and into header and visitor rows in items, a list
 * shared with the adapter. User details are then requested in batches of 25 as the list scrolls,
 * and are written into both the rows and the process-wide "visitor_history" cache. An integer
 * state decides which views are visible.
 */
package com.norrira.yallagames.ui.dialog

import app.room.visitor.VisitorHistoryAdapter
import androidx.core.os.bundleOf
import app.state.DataCache
import android.content.Context
import android.graphics.Color
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norrira.game.base.view.StrokeTextView
import com.norrira.games.common.dialog.BaseDetailDialog
import app.util2.ResourceUtils
import com.norrira.games.common.ext.dpToPx
import com.norrira.games.common.ext.setThrottledClickListener
import com.norrira.games.common.ext.setSpannedText
import com.norrira.yallagames.R
import com.norrira.yallagames.entity.BrowsingHistoryItem
import com.norrira.yallagames.entity.HistoryUserInfo
import com.norrira.yallagames.entity.VisitorDateGroup
import com.norrira.yallagames.entity.VisitorRecord
import app.core.SessionHub
import app.text.GradientStrokeSpan
import app.util2.DialogHelper
import app.game.ServiceRegistry
import app.session.UserManager
import analytics.Event
import analytics.SoundManager
import tracking.ToastUtil
import tracking.ButtonStateHelper
import java.util.ArrayList

class BrowsingHistoryDialog @JvmOverloads constructor(context: Context, theme: Int = R.style.FullScreenDialogStyle) : BaseDetailDialog(context, theme) {
    /**
     * Changed only through setViewState; the header start icon click reads it to choose the toggle
     * direction.
     */
    private var state: Int = 0
    private var recyclerView: RecyclerView? = null
    private var emptyLayout: LinearLayout? = null
    private var royalBanner: LinearLayout? = null
    private var retentionTip: TextView? = null
    private var editBottom: LinearLayout? = null
    private var selectAllIcon: ImageView? = null
    private var deleteButton: LinearLayout? = null
    private var deleteIcon: ImageView? = null
    private var deleteText: StrokeTextView? = null
    private var todayCountLayout: LinearLayout? = null
    private var todayCountText: TextView? = null

    /**
     * Flat list of header and visitor rows, handed to the adapter at construction and again
     * through setNewData. rebuildItems clears and refills this same instance, so the adapter and
     * the dialog always see one list.
     */
    private val items: MutableList<BrowsingHistoryItem> = ArrayList()
    private var adapter: VisitorHistoryAdapter? = null

    /**
     * Groups last received from the view model; deleteSelected edits them in place, and
     * rebuildItems turns them into rows.
     */
    private var dateGroups: List<VisitorDateGroup>? = null

    private val viewModel = BrowsingHistoryViewModel()
    /**
     * All visitors across groups in display order, used to find which ones still lack details.
     */
    private val visitors: MutableList<VisitorRecord> = ArrayList()
    /**
     * True while a details batch is in flight; it blocks further batches until the response
     * arrives or new groups reset it.
     */
    private var loading: Boolean = false
    /**
     * User ids chosen for deletion, held until the clear result arrives so that only a successful
     * removal drops them locally. A failed result leaves them here until the next request
     * overwrites them.
     */
    private var pendingDeleteIds: List<Int>? = null
    /**
     * Stops a second delete request while one is pending.
     */
    private var deleting = false
    /**
     * Set once every visitor has details, which stops both scroll-triggered and group-triggered
     * loading.
     */
    private var allLoaded = false

    private val todayCountObserver = Observer<Long> {
        // Example: 12345678 is shown as " 9999999+ " and 42 as " 42 ".
        if (it > 9999999L) {
            todayCountText?.text = " 9999999+ "
        } else {
            todayCountText?.text = " $it "
        }
    }

    private val dateGroupsObserver = Observer<List<VisitorDateGroup>> {
        setGroups(it)
        // After new groups reset the rows, the first batch of details is requested only if there
        // is at least one visitor.
        if (visitors.isNotEmpty()) {
            loadNextPage()
        }
    }

    private val userInfoObserver = Observer<Event<List<HistoryUserInfo>>> {
        // When consume yields null, this observer does nothing.
        val list = it.consume() ?: return@Observer
        fillUserDetails(list)
        // Clearing loading here lets the next downward scroll request another batch.
        loading = false

        // This only becomes true when no visitor lacks details. A batch that returned fewer users
        // than were asked for leaves it false, so those users are requested again later.
        if (visitors.all { v -> v.isDetailLoaded }) {
            allLoaded = true
        }
    }

    private val deleteResultObserver = Observer<Event<Boolean>> {
        val success = it.consume() ?: return@Observer
        if (success) {
            // On success, the pending ids are removed from the groups, the rows and the visitors
            // before the success toast.
            deleteSelected()
            ToastUtil.showShortRes(R.string.G_1500_0104)
        } else {
            ToastUtil.showShortRes(R.string.G_1500_0105)
        }
        // Reset in both branches so the delete button can start a new request.
        deleting = false
    }

    private val addFriendObserver = Observer<Event<Pair<Int, Int>>> {
        val pair = it.consume() ?: return@Observer
        onAddFriendResponse(pair.first, pair.second)
    }

    /**
     * Order matters here. The views and adapter must exist before any observer fires, and the
     * cache map must exist before rebuildItems or fillUserDetails read it; all of this is done
     * before the history load starts.
     */
    override fun onDetailContentInflated() {
        DialogHelper.register(this)
        bindViews()
        observeViewModel()
        // The cache map outlives the dialog, so details filled in an earlier session are reused by
        // rebuildItems in place of the raw group records.
        if (DataCache.getInstance().get<Any>("visitor_history") == null) {
            DataCache.getInstance().put("visitor_history", LinkedHashMap<Int, VisitorRecord>())
        }
        viewModel.loadWatchHistory()
    }

    override fun contentDetailResourceId(): Int = R.layout.dialog_browsing_history_content

    override fun titleName(): String = ResourceUtils.getString(R.string.G_1500_0002)

    private fun bindViews() {
        recyclerView = findViewById(R.id.rv_visitor_list)
        emptyLayout = findViewById(R.id.ll_empty)
        royalBanner = findViewById(R.id.ll_royal_banner)
        retentionTip = findViewById(R.id.tv_retention_tip)
        editBottom = findViewById(R.id.ll_edit_bottom)
        selectAllIcon = findViewById(R.id.iv_select_all)
        deleteButton = findViewById(R.id.ll_delete_btn)
        deleteIcon = findViewById(R.id.iv_delete)
        deleteText = findViewById(R.id.tv_delete)
        todayCountLayout = findViewById(R.id.ll_today_count)
        todayCountText = findViewById(R.id.tv_today_count)
        todayCountText?.text = " 0 "
        val royalContent = findViewById<TextView>(R.id.tv_royal_banner_content)


        header.setStartIconResource(R.drawable.ic_dialog_edit)
        header.setStartIconSize(26.dpToPx(), 26.dpToPx())
        header.setStartIconClickListener {
            SoundManager.playClick()
            // Toggles between the normal list (0) and edit mode (1); the empty state (2) ignores it
            if (state == 0) {
                setViewState(1)
            } else if (state == 1) {
                setViewState(0)
            }
        }
        // Colours the G_1500_0106 text inside the G_1500_0007 tip with a fixed foreground colour.
        retentionTip?.let { tip ->
            tip.setSpannedText(ResourceUtils.getString(R.string.G_1500_0007)) {
                addOccurrenceSpan(ResourceUtils.getString(R.string.G_1500_0106), null, 1) {
                    ForegroundColorSpan(Color.parseColor("#FF9000"))
                }
            }
        }
        // Gives the G_1500_0122 part of the banner text a gradient stroke span with a 1dp stroke
        // and a two-colour gradient at 270 degrees.
        royalContent?.let { content ->
            content.setSpannedText(ResourceUtils.getString(R.string.G_1500_0003)) {
                addOccurrenceSpan(ResourceUtils.getString(R.string.G_1500_0122), null, 1) {
                    val background = GradientStrokeSpan.create(
                        Color.parseColor("#2C7762"),
                        1.dpToPx().toFloat(),
                        intArrayOf(
                            Color.parseColor("#FFFFFF"),
                            Color.parseColor("#FFF000")
                        ),
                        270f
                    )
                    background
                }
            }
        }
        // The adapter wraps the shared items list, so later in-place edits to items reach it.
        val historyAdapter = VisitorHistoryAdapter(items)
        adapter = historyAdapter
        recyclerView?.layoutManager = LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false)
        recyclerView?.adapter = historyAdapter
        // With item animations off, the many notifyItemChanged calls made as details arrive redraw
        // rows without animation.
        recyclerView?.itemAnimator = null
        recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Only downward scrolls can reveal rows that need details.
                if (dy <= 0) return
                checkLoadMoreOnScroll()
            }
        })

        selectAllIcon?.setOnClickListener {
            SoundManager.playClick()
            // Select-all flips the icon's own selected flag. It then selects or clears every row
            // in the adapter and enables or disables the delete button to match.
            it.isSelected = !it.isSelected
            historyAdapter.selectAll(it.isSelected)
            setEditMode(it.isSelected)
        }

        deleteButton?.let {
            it.setThrottledClickListener {
                SoundManager.playClick()
                // The click is throttled, and requestDetails sends the selected rows for removal.
                requestDetails()
            }
        }
        historyAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.btn_add) {
                SoundManager.playClick()
                val item = historyAdapter.getItem(position)
                // Header rows and rows without a visitor are ignored, for both the add button and
                // the avatar.
                if (item != null && !item.isHeader && item.visitor != null) {
                    viewModel.sendAddFriendMsg(item.visitor.idx)
                    // The row is marked as sending before the reply arrives; onAddFriendResponse
                    // later sets the final friend and sending flags.
                    item.visitor.isSendingRequest = true
                    historyAdapter.notifyItemChanged(position)
                }
            }else if (view.id == R.id.iv_head){
                SoundManager.playClick()
                val item = historyAdapter.getItem(position)
                if (item != null && !item.isHeader && item.visitor != null) {
                    val b = bundleOf("isFromViewerHistory" to true)
                    SessionHub.getInstance().lobbyView.openPage(item.visitor.idx,b)
                }
            }
        }
        // Banner visibility is set at bind time as well, before any view state has been applied.
        royalBanner?.let {
            if (shouldShowBanner()) {
                if (it.visibility != View.VISIBLE) it.visibility = View.VISIBLE
            } else {
                if (it.visibility != View.GONE) it.visibility = View.GONE
            }
        }
        royalBanner?.let {
            it.setThrottledClickListener {
                SoundManager.playClick()
                ServiceRegistry.getInstance().chatCallback.onSend()
            }
        }
        // After each selection change, the select-all icon and the delete button are synced again
        // with the adapter's selection.
        historyAdapter.setSelectListener(object : VisitorHistoryAdapter.VisitorSelectListener {
            override fun onSelectChanged() {
                refreshSelectAll()
            }
        })
    }



    /**
     * observeForever is not tied to any lifecycle, so every observer added here must be removed in
     * dismiss, or the LiveData would keep holding this dialog.
     */
    fun observeViewModel() {
        viewModel.todayWatchCount.observeForever(todayCountObserver)
        viewModel.visitorGroups.observeForever(dateGroupsObserver)
        viewModel.userDetails.observeForever(userInfoObserver)
        viewModel.clearResult.observeForever(deleteResultObserver)
        viewModel.friendAddResult.observeForever(addFriendObserver)
    }

    override fun dismiss() {
        viewModel.todayWatchCount.removeObserver(todayCountObserver)
        viewModel.visitorGroups.removeObserver(dateGroupsObserver)
        viewModel.userDetails.removeObserver(userInfoObserver)
        viewModel.clearResult.removeObserver(deleteResultObserver)
        viewModel.friendAddResult.removeObserver(addFriendObserver)
        viewModel.cancelScope()
        super.dismiss()
    }

    /**
     * Replaces all groups, resets both paging flags and shows the empty state when no rows result.
     * Because it always calls setViewState, it also leaves edit mode and clears the selection.
     */
    fun setGroups(groups: List<VisitorDateGroup>) {
        dateGroups = groups
        visitors.clear()
        val cache = DataCache.getInstance().get<Map<Int, VisitorRecord>>("visitor_history")
        for (group in groups) {
            visitors.addAll(group.visitors.map { cache[it.idx] ?: it })
        }
        loading = false
        allLoaded = false
        rebuildItems()
        setViewState(if (items.isEmpty()) 2 else 0)
    }

    /**
     * Example: with 60 visitors of which 10 have details, the first 25 of the 50 pending ids are
     * requested, and loading stays true until the response. With no pending visitors, allLoaded is
     * set and nothing is sent.
     */
    fun loadNextPage() {
        if (loading || allLoaded) return
        val pending = visitors.filter { !it.isDetailLoaded }
        if (pending.isEmpty()) {
            allLoaded = true
            return
        }
        val batch = pending.take(25)
        val uids = batch.map { it.idx }
        loading = true
        viewModel.loadUserDetails(uids)
    }

    fun checkLoadMoreOnScroll() {
        val manager = recyclerView?.layoutManager as? LinearLayoutManager ?: return
        if (loading || allLoaded) return
        val lastVisible = manager.findLastVisibleItemPosition()
        val lastLoadedIndex = findLastLoadedIndex()
        // Example: if the last row with details is at index 30, a last visible position of 27
        // loads the next batch. When no row has details, findLastLoadedIndex returns 0, so any
        // visible position qualifies.
        if (lastVisible >= lastLoadedIndex - 3) {
            loadNextPage()
        }
    }

    fun fillUserDetails(details: List<HistoryUserInfo>) {
        if (details.isEmpty()) return
        // Details are matched to rows by user idx. Rows that are already loaded, or whose user is
        // absent from the response, are skipped.
        val detailMap = details.associateBy { it.idx }
        val cache = DataCache.getInstance().get<MutableMap<Int, VisitorRecord>>("visitor_history")
        for ((index, item) in items.withIndex()) {
            if (item.isHeader) continue
            val visitor = item.visitor ?: continue
            if (visitor.isDetailLoaded) continue
            val detail = detailMap[visitor.idx] ?: continue
            visitor.nickName = detail.nikeName
            visitor.faceUrl = detail.faceUrl
            visitor.faceId = detail.faceId
            visitor.level = detail.level
            visitor.vipLevel = detail.vipLevel
            visitor.royalLevel = detail.royalLevel
            visitor.royalLevelNameAnimation = detail.royalLevelNameAnimation
            // Friend status is read from UserManager at fill time, not taken from the response.
            val isFriend = UserManager.getInstance().isFriend(visitor.idx)
            visitor.isFriend = isFriend
            visitor.isDetailLoaded = true
            // Writing to the shared cache lets rebuildItems reuse this filled visitor after rows
            // are rebuilt or groups reload.
            cache[visitor.idx] = visitor
            // Only the changed row is redrawn, using its index in items.
            adapter?.notifyItemChanged(index)
        }
    }

    /**
     * Scans from the end. It returns 0 both when no visitor row is loaded and when only the row at
     * index 0 is.
     */
    fun findLastLoadedIndex(): Int {
        for (i in items.size - 1 downTo 0) {
            val item = items[i]
            if (!item.isHeader && item.visitor?.isDetailLoaded == true) {
                return i
            }
        }
        return 0
    }

    fun requestDetails() {
        if (deleting) return
        val uids = adapter?.getSelectedIndexes()
        val privilegeIds: List<Long>? = adapter?.getSelectedSeqIds()
        // Selected uids and privilege ids must both be non-empty. The uids are kept for local
        // removal, while the privilege ids are passed to clearHistory.
        if (uids.isNullOrEmpty() || privilegeIds.isNullOrEmpty()) return
        deleting = true
        pendingDeleteIds = uids
        viewModel.clearHistory(privilegeIds)
    }

    /**
     * Runs after a successful clear. It drops the pending ids from every group, removes groups
     * left empty, passes the ids to removeHistory and removes them from visitors, then recomputes
     * paging, rows and view state.
     */
    fun deleteSelected() {
        val ids = pendingDeleteIds ?: return
        pendingDeleteIds = null
        dateGroups?.let { groups ->
            for (group in groups) {
                val iterator = group.visitors.iterator()
                while (iterator.hasNext()) {
                    if (ids.contains(iterator.next().idx)) iterator.remove()
                }
            }
            val iterator = (groups as MutableList<VisitorDateGroup>).iterator()
            while (iterator.hasNext()) {
                if (iterator.next().visitors.isEmpty()) iterator.remove()
            }
        }
        viewModel.removeHistory(ids)
        visitors.removeAll { ids.contains(it.idx) }
        // Recomputed because the removed visitors may have been the only ones without details;
        // this also clears loading.
        updateLoadedState()
        rebuildItems()
        // Fewer rows may bring rows without details into view, so another batch may be needed.
        checkLoadMoreOnScroll()
        if (items.isEmpty()) {
            setViewState(2)
        } else {
            setViewState(0)
        }
    }

    /**
     * Result code 1 only shows the success toast and leaves the row in its sending state. Every
     * other code sets the friend and sending flags on the first row with this uid. An unlisted
     * code leaves both false, which clears the sending flag.
     */
    fun onAddFriendResponse(uid: Int, form: Int) {
        var isFriend = false
        var disabled = false
        when (form) {
            1 -> {
                ToastUtil.showShortWithContext(context, ResourceUtils.getString(R.string.add_friends_success))
                return
            }

            // 600, 652 and 653 mark the row as a friend with its button disabled; 601, 602, 650
            // and 651 disable the button without marking a friend.
            600 -> {
                isFriend = true
                disabled = true
                ToastUtil.showShortWithContext(context, ResourceUtils.getString(R.string.had_friends))
            }

            //自己好友数达到上线
            601 -> {
                disabled = true
                ToastUtil.showShortWithContext(context, ResourceUtils.getString(R.string.friends_reached_maximum))
            }
            //对方好友达到上线
            602 -> {
                disabled = true
                ToastUtil.showShortWithContext(context, ResourceUtils.getString(R.string.other_friends_reached_maximum))
            }
            650 -> {
                disabled = true
                ToastUtil.showShort(ResourceUtils.getString(R.string.invalid_id))
            }

            651 -> {
                disabled = true
                ToastUtil.showShortWithContext(context, ResourceUtils.getString(R.string.messages_reached_maximum))
            }

            652 -> {
                isFriend = true
                disabled = true
                ToastUtil.showShortWithContext(context, ResourceUtils.getString(R.string.had_friends))
            }

            653 -> {
                isFriend = true
                disabled = true
                ToastUtil.showShort(ResourceUtils.getString(R.string.add_self_toast))
            }
        }
        val adapter = this.adapter ?: return
        val list = adapter.data ?: return
        // Only the first row with a matching uid is updated; the loop stops after it.
        for ((index, value) in list.withIndex()) {
            if (value.visitor != null && value.visitor.idx == uid) {
                value.visitor.isFriend = isFriend
                value.visitor.isSendingRequest = disabled
                this.adapter?.notifyItemChanged(index)
                break
            }
        }
    }

    fun updateLoadedState() {
        // True when every remaining visitor has details, and also true when no visitors remain.
        allLoaded = visitors.all { it.isDetailLoaded }
        loading = false
    }

    /**
     * Each group adds a header row followed by its visitors. A cached record for the same idx
     * replaces the group's own copy, so filled details persist. Example: two groups with 2 and 3
     * visitors yield 7 rows.
     */
    fun rebuildItems() {
        items.clear()
        val cache = DataCache.getInstance().get<Map<Int, VisitorRecord>>("visitor_history")
        dateGroups?.let { groups ->

            for (group in groups) {
                items.add(BrowsingHistoryItem.createHeader(group.dateLabel))
                for (visitor in group.visitors) {
                    val cached = cache[visitor.idx]
                    if (cached != null) {
                        items.add(BrowsingHistoryItem.createVisitor(cached))
                    } else {
                        items.add(BrowsingHistoryItem.createVisitor(visitor))
                    }
                }
            }
        }
        adapter?.setNewData(items)
    }

    // 0 = normal list, 1 = edit mode, 2 = empty list
    fun setViewState(state: Int) {
        this.state = state
        when (state) {
            0 -> {
                header.setStartIconResource(R.drawable.ic_dialog_edit)
                royalBanner?.let {
                    if (shouldShowBanner()) {
                        if (it.visibility != View.VISIBLE) it.visibility = View.VISIBLE
                    } else {
                        if (it.visibility != View.GONE) it.visibility = View.GONE
                    }
                }
                recyclerView?.let { if (it.visibility != View.VISIBLE) it.visibility = View.VISIBLE }
                emptyLayout?.let { if (it.visibility != View.GONE) it.visibility = View.GONE }
                retentionTip?.let { if (it.visibility != View.VISIBLE) it.visibility = View.VISIBLE }
                editBottom?.let { if (it.visibility != View.GONE) it.visibility = View.GONE }
                todayCountLayout?.let { if (it.visibility != View.VISIBLE) it.visibility = View.VISIBLE }
                // Leaving edit mode turns off the adapter's edit mode and select-all, and clears
                // the select-all icon.
                adapter?.setEditMode(false)
                adapter?.selectAll(false)
                selectAllIcon?.isSelected = false
            }

            1 -> {
                header.setStartIconResource(R.drawable.btn_return)
                royalBanner?.let { if (it.visibility != View.GONE) it.visibility = View.GONE }
                recyclerView?.let { if (it.visibility != View.VISIBLE) it.visibility = View.VISIBLE }
                emptyLayout?.let { if (it.visibility != View.GONE) it.visibility = View.GONE }
                retentionTip?.let { if (it.visibility != View.GONE) it.visibility = View.GONE }
                editBottom?.let { if (it.visibility != View.VISIBLE) it.visibility = View.VISIBLE }
                todayCountLayout?.let { if (it.visibility != View.GONE) it.visibility = View.GONE }
                adapter?.setEditMode(true)
                // The delete button starts disabled and grey when edit mode is entered.
                setEditMode(false)
            }

            2 -> {
                // In the empty state the header start icon is made invisible.
                header.setStartIconVisibility(View.INVISIBLE)
                royalBanner?.let {
                    if (shouldShowBanner()) {
                        if (it.visibility != View.VISIBLE) it.visibility = View.VISIBLE
                    } else {
                        if (it.visibility != View.GONE) it.visibility = View.GONE
                    }
                }
                recyclerView?.let { if (it.visibility != View.GONE) it.visibility = View.GONE }
                emptyLayout?.let { if (it.visibility != View.VISIBLE) it.visibility = View.VISIBLE }
                retentionTip?.let { if (it.visibility != View.VISIBLE) it.visibility = View.VISIBLE }
                editBottom?.let { if (it.visibility != View.GONE) it.visibility = View.GONE }
                todayCountLayout?.let { if (it.visibility != View.VISIBLE) it.visibility = View.VISIBLE }
            }
        }
    }

    /**
     * Enables or disables the delete button and switches its icon and text colours between the
     * active and grey sets.
     */
    fun setEditMode(enable: Boolean) {
        deleteButton?.let { ButtonStateHelper.setButtonEnabled(it, enable) }
        deleteIcon?.setImageResource(if (enable) R.drawable.ic_delete else R.drawable.ic_delete_disable)
        deleteText?.let { text ->
            if (enable) {
                text.setStrokeColor(ResourceUtils.getColor(R.color.no_stroke_color))
                text.setTextColor(ResourceUtils.getColor(R.color.no_solid_color))
            } else {
                text.setStrokeColor(ResourceUtils.getColor(R.color.gray_stroke_color))
                text.setTextColor(ResourceUtils.getColor(R.color.gray_solid_color))
            }
        }
    }

    fun shouldShowBanner(): Boolean {
        // Example: royal level 4 shows the banner, and 5 or more hides it.
        return SessionHub.getInstance().shopService.rank < 5
    }

    private fun refreshSelectAll() {
        // The select-all icon follows isAllSelected. The delete button is enabled while at least
        // one visitor row is selected.
        selectAllIcon?.isSelected = adapter?.isAllSelected() == true
        setEditMode(adapter?.hasSelectedVisitor() == true)
    }

    companion object
}
