/*
 * Lets a room admin or host pick a room background theme from two tabs, common and custom, which
 * share one grid RecyclerView whose adapter is swapped when a tab is selected. Tapping a theme
 * records the pick in picUrl, videoUrl, selectedType and targetShopId, and setTargetShopId2
 * mirrors the pick into both adapters. Nothing is sent while browsing: reportAndApplyTheme runs on
 * the top-bar back action or on onBackPressed, and only then asks MineLorManager to change the
 * background. Room bus events "43" and "150" either mark the current pick as the theme in use or
 * jump back to the common tab and refresh it.
 */
package com.norrira.ludochat.ui.dialog

import android.content.Context
import com.norrira.ludochat.utils.newExtParamMap
import com.norrira.ludochat.utils.dpToPxInt
import com.norrira.ludochat.ext_fun.replaceX
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.ext_fun.getContext4
import com.norrira.ludochat.ext_fun.getColor
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseViewHolder
import com.raldelor.logtools.LogTools
import com.norrira.games.common.view.CustomTextView
import com.norrira.games.common.view.svga.LudoSVGAView
import com.norrira.ludochat.R
import com.norrira.ludochat.databinding.RoomLayoutRoomAdminThemeBinding
import com.norrira.ludochat.ext_fun.disableItemAnimations
import com.norrira.ludochat.utils.dpToPx
import com.norrira.ludochat.ext_fun.getStatusBarHeight
import com.norrira.ludochat.ext_fun.viewLifecycleScope
import com.norrira.ludochat.ext_fun.show
import com.norrira.ludochat.model.CustomThemeModel
import com.norrira.ludochat.model.RoomIdentity
import com.norrira.ludochat.model.RoomThemeModel
import com.norrira.ludochat.network.socket.MineLorManager
import com.norrira.ludochat.service.RoomStateStore
import com.norrira.ludochat.ui.frag.MineThemeTab
import com.norrira.ludochat.ui.frag.RoomSendThemeFragment
import com.norrira.ludochat.ui.vb.fragment.YLBaseBindingFragment
import com.norrira.ludochat.utils.AdminPermission
import com.norrira.ludochat.utils.ReportClickEvent
import com.norrira.ludochat.utils.paramconfig.ParamConfigReader
import com.norrira.ludochat.view.adapter.OwnerCommonThemeListAdapter
import com.norrira.ludochat.view.adapter.OwnerCustomThemeAdapter
import com.norrira.ludochat.view.recyclerview.BaseAdapter
import com.norrira.ludochat.view.recyclerview.FixGridLayoutManager
import com.norrira.ludochat.view.recyclerview.FixLinearLayoutManager
import com.norrira.ludochat.view.recyclerview.recyclerviewflexibledivider.ShelvesItemDecoration
import com.norrira.ludochat.view_model.OwnerThemeViewModel
import app.game.ServiceRegistry
import app.eventbus.EventBus2
import tracking.EventReporter
import tracking.ToastUtil
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

class RoomAdminThemeFragment : YLBaseBindingFragment<RoomLayoutRoomAdminThemeBinding>() {
    val viewModel by viewModels<OwnerThemeViewModel>()
    /**
     * Hold the URLs of the picked theme; they are cleared when the in-use theme is tapped, and
     * custom themes always leave videoUrl empty.
     */
    var picUrl = ""
    var videoUrl = ""
    /**
     * -1 means no pick; it is reset whenever the in-use theme is tapped, and reportAndApplyTheme
     * applies nothing for it.
     */
    var selectedType = -1 //0是通用主题，1是自定义主题

    /**
     * Change this only through setTargetShopId2 so both adapters see the same value; -1 means no
     * pick, and only values above -1 are applied on exit.
     */
    var targetShopId = -1
    /**
     * Read from the "ROOM_ID" argument in initWidgets before the first requests, then passed to
     * both list requests and to RoomSendThemeFragment.
     */
    var roomId: Long = -1L


    /**
     * The first tab starts selected, which matches commonThemeAdapter being attached first in
     * initWidgets. The page strings must match the ones checked in the refresh handler and
     * switchThemeList.
     */
    private val tabAdapter: ThemeTabAdapter by lazy {
        ThemeTabAdapter(
            requireContext(),
            R.layout.item_room_mine_theme_tab,
            mutableListOf(
                MineThemeTab(getString3(R.string.C_1420_041), true, page = "commonTheme"),
                MineThemeTab(getString3(R.string.C_1420_042), false, page = "customTheme")
            )
        ).apply {
            // Tab taps go through selectThemeTab, which ignores a tap on the tab that is already
            // selected.
            setOnItemClickListener { _, _, position ->
                selectThemeTab(this, position)
            }
        }
    }

    private val commonThemeAdapter: OwnerCommonThemeListAdapter by lazy {
        OwnerCommonThemeListAdapter(context ?: getContext4()
        ).apply {
            // Load-more is only wired if the binding exists the first time this adapter is
            // touched. initWidgets attaches the adapter there, which ensures it.
            binding?.rvMyTheme?.let {
                enableLoadMore(it, { requestCommonTheme(isRefresh = false) }, 15, false)
            }
            setEmptyFullScreen(true)
            setEmpty(getString3(R.string.room_no_data), R.drawable.no_search_unique_id)
            setError(getString3(R.string.network_error))
            setOnItemClickListener { _, _, position ->
                if (position >= 0 && position < data.size) {
                    val model = data[position]
                    // Tapping the theme already in use clears the pick instead of selecting it.
                    // For example, with usingShopId 7, tapping shopId 7 sets targetShopId and
                    // selectedType to -1, so nothing is applied on exit.
                    if (model.shopId == usingShopId) {
                        setTargetShopId2(-1)
                        picUrl = ""
                        videoUrl = ""
                        selectedType = -1
                    } else {
                        selectedType = 0
                        picUrl = model.picUrl
                        // RoomThemeModel's video URL can be null, so it is stored as "" and a null
                        // URL never reaches changeRoomVideoBackground.
                        videoUrl = model.videoUrl ?: ""
                        setTargetShopId2(model.shopId)
                    }
                    // Redraws every cell once the pick fields have changed, so the old and the new
                    // highlight both update.
                    notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Has no load-more: requestCustomTheme loads the whole custom list in one call.
     */
    private val customThemeAdapter: OwnerCustomThemeAdapter by lazy {
        OwnerCustomThemeAdapter(context ?: getContext4()
        ).apply {
            setEmptyFullScreen(true)
            setEmpty(getString3(R.string.C_1420_050), R.drawable.no_search_unique_id)
            setError(getString3(R.string.network_error))
            setOnItemClickListener { _, _, position ->
                if (position >= 0 && position < data.size) {
                    val model = data[position]
                    if (model.shopId == usingShopId) {
                        setTargetShopId2(-1)
                        picUrl = ""
                        videoUrl = ""
                        selectedType = -1
                    } else {
                        selectedType = 1
                        picUrl = model.picUrl
                        // Custom themes are picture-only, so reportAndApplyTheme sends them with
                        // changeRoomBackground, which takes no video.
                        videoUrl = ""
                        setTargetShopId2(model.shopId)
                    }
                    notifyDataSetChanged()
                }
            }
        }
    }


    override fun adjustNotch() {
        super.adjustNotch()
        // Moves the page content below the status bar by padding the root by its height.
        mRootView.findViewById<RelativeLayout>(R.id.rlRoomAdminTheme).setPadding(0, getStatusBarHeight(), 0, 0)
    }
    override fun onViewTouched(v: View) {
        when (v.id) {
            // Both the icon and the label reach this branch, because updateSendThemeVisibility
            // registers this fragment as their click listener.
            R.id.ivSendTheme, R.id.tvSendTheme -> {
                val memberRoomLevel = RoomStateStore.memberRoomLevel
                val readSendRoomThemeMemberLevel = ParamConfigReader.readSendRoomThemeMemberLevel()
                LogTools.logDebug("-RoomAdminThemeFragment-") { "sendTheme click roomMemberGroupLevel:$memberRoomLevel sendRoomThemeMemberLevel:$readSendRoomThemeMemberLevel" }
                // Member-level gate: with memberRoomLevel 2 and a configured level of 3, the toast
                // shows the string with 3 substituted and the send page is not opened.
                if(memberRoomLevel<readSendRoomThemeMemberLevel){
                    ToastUtil.showShort(
                        getString3(R.string.C_1440_0065).replaceX(readSendRoomThemeMemberLevel.toString())
                    )
                    return
                }
                val navigator = ServiceRegistry.getInstance().preferences
                Bundle().run {
                    putLong("ROOM_ID", roomId)
                    navigator.startPage(
                        RoomSendThemeFragment::class.java, this
                    )
                }
            }
        }
    }
    override fun initWidgets() {
        // The observer is tied to the view lifecycle; any non-null value marks the current pick as
        // in use and clears the pick, so it is not applied again on exit.
        EventBus2.observeRoomTyped("43", Int::class.java).observe(viewLifecycleOwner) {
            if(it!=null) {
                applyLastSelectedShop(targetShopId)
            }
        }
        // Must run before requestCustomTheme and requestCommonTheme below, which send roomId.
        arguments?.run {
            roomId = getLong("ROOM_ID", -1L)
        }
        binding.simpleTopBar.pageCenterTitle(contentRes = R.string.room_owner_theme)
        // The theme is applied before finish, so leaving by the top bar commits the pick just as
        // the system back does.
        binding.simpleTopBar.pageEndBack {
            reportAndApplyTheme()
            finish()
        }
        // Without a context the tab strip and grid are left unset.
        context?.also { context ->
            binding.rvThemeTab.disableItemAnimations()
            binding.rvThemeTab.show()
            binding.rvThemeTab.layoutManager = FixLinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            binding.rvThemeTab.adapter = tabAdapter
            binding.rvMyTheme.layoutManager = FixGridLayoutManager(context, 3)
            binding.rvMyTheme.addItemDecoration(ShelvesItemDecoration(3))
            // Attaching commonThemeAdapter here is its first access, while the binding exists, so
            // its load-more gets wired.
            binding.rvMyTheme.adapter = commonThemeAdapter
        }

        // Pull-to-refresh reloads only the list of the selected tab, found by its page string.
        binding.refreshView.setOnRefreshListener {
            val pageId = tabAdapter.data.firstOrNull { it.selected }?.page
            when (pageId) {
                "commonTheme" -> {
                    requestCommonTheme(isRefresh = true)
                }

                "customTheme" -> {
                    requestCustomTheme()
                }
            }
        }
        // Both lists load at start, so switching tabs shows data without a new request.
        requestCustomTheme()
        requestCommonTheme(isRefresh = true)
        updateSendThemeVisibility()
    }
    /**
     * Sub hosts always see the send-theme controls, and admins see them only when the cached
     * BuyTheme permission allows. For any other identity the visibility is left as it is. Each
     * call also sets the click listeners and registers the "150" observer.
     */
    fun updateSendThemeVisibility() {
        if (RoomIdentity.isSubHost) {
            // Visibility is checked first so the SVGA resume-on-attach flag is only toggled when
            // the visibility actually changes.
            if (binding.ivSendTheme.visibility !=View.VISIBLE) {
                binding.ivSendTheme.visibility = View.VISIBLE
                (binding.ivSendTheme as? LudoSVGAView)?.setResumeOnAttach(true)
            }
            if (binding.tvSendTheme.visibility !=View.VISIBLE) {
                binding.tvSendTheme.visibility = View.VISIBLE
            }
        } else if (RoomIdentity.isAdmin) {
            val isAllowByLocalCache = AdminPermission.BuyTheme.isAllowByLocalCache()
            if (isAllowByLocalCache) {
                if (binding.ivSendTheme.visibility !=View.VISIBLE) {
                    binding.ivSendTheme.visibility = View.VISIBLE
                    (binding.ivSendTheme as? LudoSVGAView)?.setResumeOnAttach(true)
                }
            } else {
                if (binding.ivSendTheme.visibility !=View.GONE) {
                    binding.ivSendTheme.visibility = View.GONE
                    (binding.ivSendTheme as? LudoSVGAView)?.setResumeOnAttach(false)
                }
            }
            if (isAllowByLocalCache) {
                if (binding.tvSendTheme.visibility !=View.VISIBLE) {
                    binding.tvSendTheme.visibility = View.VISIBLE
                }
            } else {
                if (binding.tvSendTheme.visibility !=View.GONE) {
                    binding.tvSendTheme.visibility = View.GONE
                }
            }
        }
        binding.ivSendTheme.setOnClickListener(this)
        binding.tvSendTheme.setOnClickListener(this)

        // Selects the common tab, then after 200 ms scrolls the grid to the top and starts a
        // refresh. The delayed block uses safe calls because the view may be gone by then.
        EventBus2.observeRoom("150").observe(viewLifecycleOwner) {
            val indexOfFirst = tabAdapter.data.indexOfFirst { it.page == "commonTheme" }
            if (indexOfFirst>=0) {
                binding.rvThemeTab.scrollToPosition(indexOfFirst)
                selectThemeTab(tabAdapter, indexOfFirst)
                binding.rvMyTheme.postDelayed({
                    binding?.rvMyTheme?.scrollToPosition(0)
                    binding?.refreshView?.autoRefresh()
                }, 200L)
            }
        }
    }

    private fun requestCommonTheme(isRefresh: Boolean) {
        // A refresh always starts from page 0.
        val pageId = if (isRefresh) 0L else viewModel.roomId
        viewModel.getRoomOwnerThemeList(isRefresh, roomId, pageId)
            .onEach {
                val themeList = it.getOrNull()
                if (themeList != null) {
                    // additionalData of a successful result is the shop id that the adapter marks
                    // as in use.
                    commonThemeAdapter.usingShopId = themeList.additionalData
                }
                if (isRefresh) {
                    // On refresh, a failed result (null) shows the error state; on load-more it
                    // appends an empty list and only rechecks the empty state.
                    showCommonThemes(themeList?.data)
                } else {
                    commonThemeAdapter.addData(themeList?.data ?: arrayListOf())
                    commonThemeAdapter.showEmptyIfNeeded()
                }
            }.onCompletion {
                // onCompletion runs on normal end, failure or cancellation, so the refresh spinner
                // always stops.
                binding?.refreshView?.finishRefresh()
            }.launchIn(viewLifecycleScope)
    }

    private fun requestCustomTheme() {
        viewModel.getRoomCustomThemeListByRoomId(roomId)
            .onEach {
                val themeList = it.getOrNull()
                // The in-use custom theme is the first with isUsed == 1; if there is none, or the
                // call failed, 0 is used.
                customThemeAdapter.usingShopId = themeList?.firstOrNull { it.isUsed==1 }?.shopId?:0
                showCustomThemes(themeList)
            }.onCompletion {
                binding?.refreshView?.finishRefresh()
            }.launchIn(viewLifecycleScope)
    }

    private fun showCommonThemes(data: List<RoomThemeModel>?) {
        if (data != null) {
            commonThemeAdapter.setNewData(data)
            commonThemeAdapter.showEmptyIfNeeded()
        } else {
            commonThemeAdapter.showErrorIfNeeded()
        }
    }
    private fun showCustomThemes(data: List<CustomThemeModel>?) {
        if (data != null) {
            customThemeAdapter.setNewData(data)
            customThemeAdapter.showEmptyIfNeeded()
        } else {
            customThemeAdapter.showErrorIfNeeded()
        }
    }

    /**
     * With tab 0 selected and pos 1, tab 0 is cleared, tab 1 is set, both rows are redrawn and the
     * grid switches to "customTheme". An out-of-range pos or the tab already selected does
     * nothing.
     */
    private fun selectThemeTab(adapter: BaseAdapter<MineThemeTab>, pos: Int) {
        val selectedIndex = adapter.data.indexOfFirst { it.selected }
        if (pos<0 || pos >= adapter.data.size || selectedIndex == pos) {
            return
        }
        val selectedItem = adapter.data[pos]

        adapter.data.getOrNull(selectedIndex)?.selected = false
        selectedItem.selected = true
        // selectedIndex is -1 when no tab was selected, and then there is no old row to redraw.
        if (selectedIndex >= 0) {
            adapter.notifyItemChanged(selectedIndex)
        }
        adapter.notifyItemChanged(pos)
        switchThemeList(selectedItem.page)
    }

    private fun switchThemeList(tab: String?) {
        // Page strings other than the two known ones leave the current adapter attached.
        if (context == null) return
        if (tab == "commonTheme") {
            binding.rvMyTheme.suppressLayout(true)
            binding.rvMyTheme.adapter = commonThemeAdapter
        } else if(tab == "customTheme") {
            binding.rvMyTheme.suppressLayout(true)
            binding.rvMyTheme.adapter = customThemeAdapter
        }
    }

    /**
     * Colors and backgrounds are built once per adapter and reused for every tab row in convert.
     */
    private class ThemeTabAdapter(
        context: Context,
        layoutResId: Int,
        data: MutableList<MineThemeTab>
    ) : BaseAdapter<MineThemeTab>(context, layoutResId, data) {
        private val selectedTextColor = getColor(R.color.room_color_26F8B6)
        private val normalTextColor = getColor(R.color.room_color_0A5F45)
        private val selectedBackground = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = dpToPx(4f)
            setColor(getColor(R.color.room_color_0BB580))
            setStroke(dpToPxInt(1), getColor(R.color.room_color_04E8A4))
        }
        private val normalBackground = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = dpToPx(4f)
            setColor(getColor(R.color.room_color_17A478))
            setStroke(dpToPxInt(1), getColor(R.color.room_color_0F664B))
        }

        /**
         * Only selected tabs get the highlighted text color and background; the red dot follows
         * item.hasRedDot.
         */
        override fun convert(helper: BaseViewHolder, item: MineThemeTab) {
            val tvTab = helper.getView<CustomTextView>(R.id.tvMineThemeTab)
            helper.getView<ImageView>(R.id.ivRedDot).visibility =
                if (item.hasRedDot) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            tvTab.text = item.title
            if (item.selected) {
                tvTab.setTextColor(selectedTextColor)
                tvTab.background = selectedBackground
            } else {
                tvTab.setTextColor(normalTextColor)
                tvTab.background = normalBackground
            }
        }
    }


    override fun onBackPressed() {
        // The pick is applied before the superclass handles back, the same as on the top-bar back
        // path.
        reportAndApplyTheme()
        super.onBackPressed()
    }

    // 上报埋点，并把选中的主题应用到房间
    private fun reportAndApplyTheme(){
        // The tracking event is reported on every exit, even when nothing was picked.
        val extParamMap = newExtParamMap(20111)
        EventReporter.trackRoomEventType1(20111, null, extParamMap)
        LogTools.logError("ROOM_TRACKING", ReportClickEvent(20111, null, extParamMap))

        if (targetShopId>-1){
            // selectedType decides the call: 0 sends picUrl and videoUrl to
            // changeRoomVideoBackground, 1 sends picUrl alone to changeRoomBackground.
            if(selectedType == 0){
                MineLorManager.getInstance().changeRoomVideoBackground(picUrl, videoUrl, targetShopId)
            }else if(selectedType == 1){
                MineLorManager.getInstance().changeRoomBackground(picUrl, targetShopId)
            }
        }
    }

    /**
     * Marks lastSelectShopId as in use in both adapters and clears the pick. For example, with 12
     * passed, both adapters get usingShopId 12 and targetShopId becomes -1, so exit applies
     * nothing. Only the attached adapter is redrawn at once.
     */
    fun applyLastSelectedShop(lastSelectShopId: Int) {
        commonThemeAdapter.usingShopId = lastSelectShopId
        customThemeAdapter.usingShopId = lastSelectShopId
        setTargetShopId2(-1)
        binding?.rvMyTheme?.adapter?.notifyDataSetChanged()
    }

    /**
     * The single place that writes targetShopId, keeping the fragment field and both adapters'
     * copies equal.
     */
    private fun setTargetShopId2(value: Int) {
        targetShopId = value
        commonThemeAdapter.targetShopId = targetShopId
        customThemeAdapter.targetShopId = targetShopId
    }
    
    override fun setView(): Int = R.layout.room_layout_room_admin_theme

    companion object
}
