/*
 * Hosts a search screen: a text field with a clear button, a search-history panel, and a two-page
 * pager of room and user results with a tab strip. Submitting a non-blank query from the keyboard
 * or a history tag trims it, reports it, hides the keyboard, and hands the keyword to
 * SearchViewModel in the SEARCH_RESULT state. The view model's uiStateFlow decides which of the
 * history panel and the result group is visible, and its searchRecordFlow feeds the history panel.
 * The selected tab is kept in the view model, so the pager and tabs read it on setup and the page
 * callback writes it back.
 */
package com.norrira.ludochat.ui.frag

import android.graphics.Typeface
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.raldelor.logtools.LogTools
import com.google.android.material.tabs.TabLayoutMediator
import com.norrira.games.common.base.BaseFragment
import com.norrira.games.common.db.model.HistorySearchDBModel
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.R
import com.norrira.ludochat.api.repository.ReportPointRepository
import com.norrira.ludochat.databinding.RoomMainRoomSearchBinding
import com.norrira.ludochat.ext_fun.observe
import com.norrira.ludochat.ext_fun.safeViewLifecycleOwner
import com.norrira.ludochat.ext_fun.getStatusBarHeight
import com.norrira.ludochat.ext_fun.fragmentContext
import com.norrira.ludochat.ext_fun.applyRtlAlignment
import com.norrira.ludochat.ui.vb.fragment.YLBaseBindingFragment
import com.norrira.ludochat.utils.newExtParamMap
import com.norrira.ludochat.view.listener.NoMultiTouchClickUtil
import com.norrira.ludochat.view.listener.clickWithTrigger
import com.norrira.ludochat.view.viewpager.base.vp2.DynamicByPositionSelectBackground
import com.norrira.ludochat.view.viewpager.base.vp2.SimpleOnTabSelectedListener
import com.norrira.ludochat.view.viewpager.base.vp2.SimpleViewPagerAdapter
import com.norrira.ludochat.view_model.SearchUiState
import com.norrira.ludochat.view_model.SearchViewModel
import tracking.EventReporter
import analytics.SoundManager
import app.util2.KeyboardUtils
import app.eventbus.EventBus2
class SearchFragment : YLBaseBindingFragment<RoomMainRoomSearchBinding>(), TextView.OnEditorActionListener {

    private val logTag = "SearchFragment"
    private val searchViewModel by viewModels<SearchViewModel>()
    /**
     * Backs isNeedRefresh/setNeedRefresh for the base class; it starts as true and only changes
     * through setNeedRefresh.
     */
    private var refreshEnabled = true

    fun isNeedRefresh(): Boolean = refreshEnabled

    fun setNeedRefresh(needRefresh: Boolean) {
        refreshEnabled = needRefresh
    }

    override fun setView(): Int {
        return R.layout.room_main_room_search
    }

    override fun initEvents() {
        super.initEvents()
        // The account id is turned into a string because that is the key the view model's load and
        // clear-history calls take.
        searchViewModel.fetchSearchRecords(AccountManager.selfUid.toString())
    }

    override fun initWidgets() {
        super.initWidgets()

        // setupViewPager must run before setupTabs, since TabLayoutMediator.attach throws when the
        // ViewPager2 has no adapter yet.
        setupTopBar()
        setupSearchInput()
        setupHistoryListeners()
        setupViewPager()
        setupTabs()
        // Restores the tab saved in the view model without animation, so the pager does not scroll
        // visibly when the screen is rebuilt.
        binding.vpPager.setCurrentItem(searchViewModel.selectedTab, false)
        initObservers()
    }

    override fun adjustNotch() {
        super.adjustNotch()
        (mRootView.findViewById<ConstraintLayout>(R.id.cl_main_search)
            .setPadding(0, getStatusBarHeight(), 0, 0))
    }

    override fun onShow() {
        super.onShow()
        LogTools.logInfo(logTag) { "onShow call" }
    }

    override fun onHide() {
        super.onHide()
        LogTools.logInfo(logTag) { "onHide call" }
        // Does nothing once the binding is gone, so a hide that arrives after the view is
        // destroyed cannot touch a released view.
        bindingOrNull?.edtSearch?.let {
            it.clearFocus()
            hideKeyboard()
        }
    }

    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        // Only the IME search or go actions, or an Enter key event, are taken as a submit; any
        // other action returns false so the framework keeps its default handling.
        if (actionId != EditorInfo.IME_ACTION_SEARCH && actionId != EditorInfo.IME_ACTION_GO &&
            event?.keyCode != KeyEvent.KEYCODE_ENTER
        ) {
            return false
        }
        if (event != null && event.action != KeyEvent.ACTION_DOWN) {
            return true
        }
        val searchText = bindingOrNull?.edtSearch?.text?.toString()
        // A blank field is still consumed by returning true, so Enter on empty text neither
        // searches nor passes through.
        if (searchText != null && !searchText.isBlank()) {
            dispatchSearchAction(searchText)
        }
        return true
    }

    private fun setupTopBar() {
        binding.simpleTopBar.pageCenterTitle(contentRes =  R.string.search)
        binding.simpleTopBar.pageEndBack {
            SoundManager.playClick()
            hideKeyboard()
            finish()
        }
    }

    private fun setupSearchInput() {
        binding.edtSearch.applyRtlAlignment()
        // Focus is requested before showKeyboard because the keyboard is shown against edtSearch
        // and needs it focused to open on entry.
        binding.edtSearch.requestFocus()
        showKeyboard()
        binding.edtSearch.setOnEditorActionListener(this)

        // 删除按钮显示与否：有内容即显示
        binding.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                bindingOrNull?.let {
                    // Clearing the text leaves the result view: the state falls back to HISTORY
                    // when saved records exist and to EMPTY otherwise. Typing new text changes no
                    // state, so results stay visible until the next submit.
                    if (s.toString().isEmpty()) {
                        binding.ivDelete.visibility = View.GONE

                        val uiState = if (searchViewModel.getCurrentHistory().isEmpty()) {
                            SearchUiState.EMPTY
                        } else {
                            SearchUiState.HISTORY
                        }
                        searchViewModel.setUiState(uiState)
                        LogTools.logInfo(logTag) {
                            "on content text change, uiPageState change to [uiState] state: $uiState"
                        }
                    } else {
                        binding.ivDelete.visibility = View.VISIBLE
                    }
                }
            }
        })
        binding.ivDelete.setOnClickListener {
            NoMultiTouchClickUtil.noMultiTouchClick {
                SoundManager.playClick()
                // Setting empty text fires afterTextChanged, which hides this button and resets
                // the UI state, so the click needs no extra state handling.
                binding.edtSearch.setText("")
            }
        }

        // A tap on this area only hides the keyboard; focus stays in the field.
        binding.viewDisableAreaKeyboard.clickWithTrigger {
            hideKeyboard()
        }
    }

    private fun dispatchSearchAction(searchValue: String) {
        // The early return covers callers that skip their own blank check; after it, trim gives
        // the keyword, so "  abc " is reported and searched as "abc".
        if (searchValue.isBlank()) {
            return
        }
        val dealSearchValue = searchValue.trim()
        LogTools.logInfo(logTag) {
            "dispatchSearchAction call dealSearchValue:${dealSearchValue} emitUiState:SEARCH_RESULT"
        }
        val params = newExtParamMap(20330)
        EventReporter.trackRoomEventType1(20330, dealSearchValue, params)
        LogTools.logInfo("ROOM_TRACKING") { "record event key:20330 keyword:$dealSearchValue params:$params" }

        reportSearchPoint(dealSearchValue)
        // Focus is cleared and the keyboard hidden before the state switch, so the result pages
        // are not covered by the keyboard.
        bindingOrNull?.edtSearch?.clearFocus()
        hideKeyboard()
        // The state is set before the keyword, so the result group is already visible when the
        // keyword reaches the view model.
        searchViewModel.setUiState(SearchUiState.SEARCH_RESULT)
        searchViewModel.setSearchValue(dealSearchValue)
    }

    private fun setupHistoryListeners() {
        binding.searchHistoryView.onHistoryDeleteClick = {
            SoundManager.playClick()
            searchViewModel.deleteSearchRecord(AccountManager.selfUid.toString())
        }

        binding.searchHistoryView.onHistorySubTagClick = { tagValue, _ ->
            SoundManager.playClick()
            // Writing the tag into the field fires the text watcher with non-empty text, which
            // shows the delete button. The cursor is then moved to the end of the tag.
            bindingOrNull?.edtSearch?.apply {
                setText(tagValue)
                setSelection(tagValue.length)
            }
            if (tagValue.isNotBlank()) {
                dispatchSearchAction(tagValue)
            }
        }
    }

    private fun reportSearchPoint(search: String) {
        LogTools.logInfo(logTag) { "reportSearchPoint call search:$search" }
        ReportPointRepository.reportSearch(search)
    }

    private fun setupViewPager() {
        // Page order here sets the tab positions: 0 is rooms and 1 is users, and these match the
        // indexes into tabTitles and currentTab.
        pagerAdapter = SimpleViewPagerAdapter(childFragmentManager, lifecycle).apply {
            add {
                newRoomResultFragment()
            }
            add {
                newUserResultFragment()
            }
        }
        binding.vpPager.adapter = pagerAdapter
        // With the adapter just set this is 2, so both result pages stay created while the other
        // is shown.
        binding.vpPager.offscreenPageLimit = pagerAdapter?.itemCount?:-1
        // Saving is turned off, so the pager does not restore its own page on recreation; the page
        // comes from the view model's currentTab in initWidgets.
        binding.vpPager.isSaveEnabled = false
        binding.vpPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        binding.vpPager.registerOnPageChangeCallback(pageChangeListener)
    }

    /**
     * This is a property initializer, so it is set up when the fragment is built and is ready
     * before setupViewPager registers it.
     */
    private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            searchViewModel.setSelectedTab(position)
        }
    }

    private fun setupTabs() {
        val tabSelectionListener = object : SimpleOnTabSelectedListener(binding.vpPager) {}
        binding.tabLayout.addOnTabSelectedListener(tabSelectionListener)
        TabLayoutMediator(binding.tabLayout, binding.vpPager) { tab, position ->
            tabSelectionListener.initCustomView(fragmentContext(), tab)
            // Each tab gets its styling once, when the mediator creates it. The tab whose position
            // equals currentTab starts selected, and the listener then moves selection as tabs
            // change.
            tabSelectionListener.configTextSelect(
                tab,
                position,
                text = searchViewModel.tabs[position],
                select = position == searchViewModel.selectedTab,
                textSelectSize = 14f,
                textSelectColor = R.color.white,
                textSelectStyle = Typeface.BOLD,
                tabSelectBackground = DynamicByPositionSelectBackground { titleDrawable(it) },
                textUnSelectSize = 14f,
                textUnSelectColor = R.color.room_color_ff16664c,
                textUnSelectStyle = Typeface.BOLD,
                tabUnSelectBackground = DynamicByPositionSelectBackground { titleBgDrawable(it) },
            )
        }.attach()
    }

    /**
     * Picks the selected background by edge: the first tab gets left, the last gets right, the
     * rest get center. With two titles, tab 0 is left and tab 1 is right. With one title, the
     * position-0 check wins and the tab is left.
     */
    private fun titleDrawable(pos: Int): Int {
        return if (pos == 0) {
            R.drawable.bg_related_title_selected_left
        } else if (pos == searchViewModel.tabs.size - 1) {
            R.drawable.bg_related_title_selected_right
        } else {
            R.drawable.bg_related_title_selected_center
        }
    }

    /**
     * Uses the same first, last and middle rule as titleDrawable, but for the unselected
     * background drawables.
     */
    private fun titleBgDrawable(pos: Int): Int {
        return if (pos == 0) {
            R.drawable.bg_related_title_selected_left_bg
        } else if (pos == searchViewModel.tabs.size - 1) {
            R.drawable.bg_related_title_selected_right_bg
        } else {
            R.drawable.bg_related_title_selected_center_bg
        }
    }

    private fun newRoomResultFragment(): BaseFragment {
        return SearchRoomResultFragment()
    }

    private fun newUserResultFragment(): BaseFragment {
        return SearchUserResultFragment()
    }

    /**
     * Nullable because it is only set in setupViewPager; setupViewPager reads it back right away
     * for offscreenPageLimit.
     */
    private var pagerAdapter: SimpleViewPagerAdapter? = null

    private fun initObservers() {
        // "65" is the hide-soft-keyboard event
        EventBus2.observeRoom("65").observe(safeViewLifecycleOwner) {
            LogTools.logInfo(logTag) { "on received event Event.HIDE_SOFT_BOARD" }
            hideKeyboard()
        }
        // 视图状态的观察实时反应页面交互
        observe(searchViewModel.uiState) {
            LogTools.logInfo(logTag) { "on received flow uiPageState state:$it" }
            when (it) {
                SearchUiState.EMPTY -> {
                    binding.searchHistoryView.visibility = View.GONE
                    binding.groupSearchResult.visibility = View.GONE
                }
                SearchUiState.HISTORY -> {
                    binding.searchHistoryView.visibility = View.VISIBLE
                    binding.groupSearchResult.visibility = View.GONE
                    // The panel is made visible before this call on purpose, because
                    // bindSearchData skips the bind while the panel is hidden.
                    bindSearchData(searchViewModel.getCurrentHistory())
                }
                SearchUiState.SEARCH_RESULT -> {
                    binding.searchHistoryView.visibility = View.GONE
                    binding.groupSearchResult.visibility = View.VISIBLE
                }
            }
        }

        // 数据的观察
        observe(searchViewModel.history) { searchRecords ->
            LogTools.logInfo(logTag) { "on received flow searchRecordFlow" }
            // Updates that arrive while the panel is hidden are dropped, and the HISTORY branch
            // above binds the latest records when the panel is next shown.
            bindSearchData(searchRecords)
        }
    }

    private fun bindSearchData(searchRecords: List<HistorySearchDBModel>) {
        LogTools.logInfo(logTag) { "refreshSearchRecordsShowIfNeed call" }
        // The history view is only rebound when the panel is on screen, so record changes during a
        // search do not redraw a hidden panel.
        val isVisibility = binding.searchHistoryView.visibility == View.VISIBLE.toInt()
        if (isVisibility) {
            LogTools.logInfo(logTag) { "==> bindSearchData searchRecords:${searchRecords.joinToString(prefix = "[", postfix = "]") { it.tag }}" }
            binding.searchHistoryView.bindSearchData(searchRecords)
        }
    }

    private fun showKeyboard() {
        bindingOrNull?.edtSearch?.let {
            LogTools.logInfo(logTag) { "showKeyBoard call" }
            // Both keyboard helpers do nothing without a binding, so they can be called from
            // callbacks that may run after the view is destroyed.
            KeyboardUtils.showKeyboard(it, context)
        }
    }

    private fun hideKeyboard() {
        bindingOrNull?.edtSearch?.let {
            LogTools.logInfo(logTag) { "closeKeyBoard call" }
            KeyboardUtils.hideKeyboard(it, context)
        }
    }
}
