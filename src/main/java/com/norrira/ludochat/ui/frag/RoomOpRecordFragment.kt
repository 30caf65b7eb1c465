/*
 * Hosts three operation-record lists (kick, ban, remove-mic) in a tabbed pager with one shared
 * search box above them. Each page is an OpRecordListFragment built with its own index, and page
 * changes call onHide on the old page and onShow on the new one. Submitting a search stores the
 * trimmed text in searchKeyword and reloads every list from page 1. Clearing the box resets the
 * keyword and reloads every list again. initViews must run before initListeners, because the
 * listeners use the views it looks up.
 */
package com.norrira.ludochat.ui.frag

import android.text.Editable
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.ext_fun.getColor
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager
import com.norrira.ludochat.R
import com.norrira.ludochat.base.YLBaseFragment
import com.norrira.ludochat.ext_fun.hideView
import com.norrira.ludochat.ext_fun.applyRtlAlignment
import com.norrira.ludochat.ext_fun.showView
import app.util2.ScreenUtils
import com.norrira.ludochat.view.SimpleTopBar
import com.norrira.ludochat.view.indicator.YlNavigatorImpl
import com.norrira.ludochat.view.indicator.YlTableLayout
import com.norrira.ludochat.view.viewpager.VPFragmentPagerAdapter
import com.norrira.ludochat.view.viewpager.YlViewPager
import app.eventbus.EventBus2
import app.util2.KeyboardUtils
import com.norrira.ludochat.ext_fun.getStatusBarHeight

/**
 * 房间操作记录
 */
class RoomOpRecordFragment : YLBaseFragment(), TextView.OnEditorActionListener {

    private lateinit var simpleTopBar: SimpleTopBar
    private lateinit var tabRecord: YlTableLayout
    private lateinit var vpRecord: YlViewPager
    private lateinit var vpAdapter: VPFragmentPagerAdapter

    private lateinit var kickRoomRecordFragment: OpRecordListFragment
    private lateinit var banRecordFragment: OpRecordListFragment
    private lateinit var removeMicListFragment: OpRecordListFragment
    /**
     * Holds the page most recently sent onShow, so the next page change knows which page to send
     * onHide. It starts as the kick-record page at index 0.
     */
    private var currentFragment: OpRecordListFragment? = null
    private var currentPosition: Int = 0

    private lateinit var ivOpRecordSearchCancel: ImageView
    private lateinit var ivOpRecordSearch: ImageView
    private lateinit var edtSearchOpRecord: EditText
    /**
     * Only this fragment can set it. It is empty until a non-blank search is submitted, and it is
     * set back to empty by the cancel icon.
     */
    var searchKeyword: String = ""
        private set
    /**
     * Holds the box text from the last afterTextChanged call. It lets the watcher tell a real
     * deletion down to empty apart from a box that was already empty.
     */
    private var searchText: String = ""

    override fun setView(): Int = R.layout.room_op_record_frag

    override fun adjustNotch() {
        super.adjustNotch()
        // Pads the root container by the status bar height, so the content starts below a notch or
        // status bar.
        mRootView.findViewById<ConstraintLayout>(R.id.clRoomOpContainer).setPadding(
            0,
            getStatusBarHeight(),
            0,
            0
        )
    }

    override fun initViews() {
        super.initViews()
        simpleTopBar = findViewById(R.id.simpleTopBar)
        simpleTopBar.pageCenterTitle(contentRes = R.string.C_1370_139)
        simpleTopBar.pageEndBack { onTopBarBack(it) }

        ivOpRecordSearchCancel = findViewById(R.id.ivOpRecordSearchCancel)
        ivOpRecordSearch = findViewById(R.id.ivOpRecordSearch)
        edtSearchOpRecord = findViewById(R.id.edtSearchOpRecord)
        edtSearchOpRecord.applyRtlAlignment()

        tabRecord = findViewById(R.id.tabRecord)
        vpRecord = findViewById(R.id.vpRecord)
        // The index passed to newInstance matches the order the page is added to the adapter: 0
        // kick, 1 ban, 2 remove-mic. onPageSelected depends on this order when it looks up a page
        // by position.
        kickRoomRecordFragment = OpRecordListFragment.newInstance(0)
        currentFragment = kickRoomRecordFragment
        banRecordFragment = OpRecordListFragment.newInstance(1)
        removeMicListFragment = OpRecordListFragment.newInstance(2)
        vpAdapter = VPFragmentPagerAdapter(childFragmentManager).apply {
            add(kickRoomRecordFragment, getString3(R.string.room_kick_room_title))
            add(banRecordFragment, getString3(R.string.room_ban_title))
            add(removeMicListFragment, getString3(R.string.room_remove_mic_title))
        }
        // A limit of 2 keeps the two pages beside the current one alive. With three pages, all of
        // them stay created and can be refreshed at any time.
        vpRecord.setOffscreenPageLimit(2)
        vpRecord.setAdapter(vpAdapter)
        vpRecord.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                currentPosition = position
                currentFragment?.onHide()
                // Each page is added to the adapter as an OpRecordListFragment, so this cast holds
                // for every position.
                currentFragment = vpAdapter.fragmentsList[position] as OpRecordListFragment
                currentFragment?.onShow()
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
        activity?.let {
            YlNavigatorImpl.build(it)
                .setSelectedTabBackground(R.drawable.room_transparent_bg)
                .titleSelectTextSize(14f)
                .titleTextSize(13f)
                .titleList(vpAdapter.getFragmentsTitleList() as MutableList<String>)
                .selectTitleColor(getColor(R.color.room_455))
                .titleColor(getColor(R.color.room_8a9))
                .indicatorRadius(8f)
                .viewPager(vpRecord)
                .adjustMode(true)
                .indicatorColor(getColor(R.color.room_6CA))
                .indicatorWidth(ScreenUtils.dpToPxApp(13f).toFloat())
                .indicatorHeight(ScreenUtils.dpToPxApp(3f).toFloat())
                .setItemMargin(ScreenUtils.dpToPxApp(10f), 0, ScreenUtils.dpToPxApp(10f), 0)
                .bind(tabRecord)
        }
        initListeners()
    }

    override fun onViewTouched(view: View) {
        super.onViewTouched(view)
        when (view.id) {
            R.id.ivOpRecordSearchCancel -> {
                clearSearchInput()
                // The keyword is reset after the box is cleared, so the reload that follows
                // fetches the lists without a filter.
                searchKeyword = ""
                refreshAllLists()
            }

            R.id.ivOpRecordSearch -> {
                submitSearch()
            }
        }
    }

    fun initListeners() {
        // Hides the soft keyboard whenever this event fires, for as long as the view lifecycle is
        // active.
        EventBus2.observeRoom("65")
            .observe(viewLifecycleOwner) { hideSearchKeyboard(it) }

        ivOpRecordSearch.setOnClickListener(this)
        ivOpRecordSearchCancel.setOnClickListener(this)
        edtSearchOpRecord.setOnEditorActionListener(this)
        edtSearchOpRecord.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val text = s?.toString()
                if (text != null) {
                    if (text.isNotEmpty()) {
                        ivOpRecordSearchCancel.showView()
                    } else {
                        // 这里是删除了输入框里的字符串清空文本
                        if (searchText.isNotEmpty()) {
                            // When the cancel tap itself set the text to empty, this click enters
                            // onViewClick again. The box is already empty by then, so
                            // clearSearchInput leaves the text as it is.
                            ivOpRecordSearchCancel.performClick()
                        }
                        ivOpRecordSearchCancel.hideView()
                    }
                    searchText = text
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {

            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int,
            ) {

            }

        })
    }

    private fun clearSearchInput() {
        // Returns early if the views were never looked up, so a click before initViews cannot
        // touch the field.
        if (!::edtSearchOpRecord.isInitialized) return
        val text = edtSearchOpRecord.text
        // setText is skipped on an empty box, so the text watcher is not fired again for no
        // change.
        if (text != null && text.isNotEmpty()) {
            edtSearchOpRecord.setText("")
        }
    }

    private fun hideSearchKeyboard(o: Any?) {
        KeyboardUtils.hideKeyboard(edtSearchOpRecord, context)
    }

    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        val isSearch =
            actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_GO
        // IME actions often arrive with a null event. The safe call then yields null, so only a
        // real Enter key counts here.
        val isEnterKey = event?.keyCode == KeyEvent.KEYCODE_ENTER
        // Returning false lets the editor handle any other action in its usual way.
        if (!isSearch && !isEnterKey) return false
        if (event != null && event.action != KeyEvent.ACTION_DOWN) return true
        submitSearch()
        return true
    }

    fun refreshAllLists() {
        vpAdapter.fragmentsList.forEach { fragment ->
            if (fragment is OpRecordListFragment) {
                // Each list restarts at page 1 before loading, so new results replace the old
                // paging state.
                fragment.setPage(1)
                fragment.loadRecords()
            }
        }
    }

    fun submitSearch() {
        val keyword = edtSearchOpRecord.text?.trim()?.toString().orEmpty()
        // Blank input is ignored and the current keyword stays. Only the cancel path resets it to
        // empty.
        if (keyword.isBlank()) return
        // Clearing focus before hiding the keyboard stops the box from reopening it right away.
        edtSearchOpRecord.clearFocus()
        KeyboardUtils.hideKeyboard(edtSearchOpRecord, context)
        searchKeyword = keyword
        refreshAllLists()
    }

    private fun onTopBarBack(view: ImageView) {
        // The keyboard is hidden before the page closes, so it does not stay open over the
        // previous screen.
        KeyboardUtils.hideKeyboard(edtSearchOpRecord, context)
        finish()
    }

}
