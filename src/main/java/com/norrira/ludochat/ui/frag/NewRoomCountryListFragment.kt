/*
 * Shows a searchable list of room countries, built from a country list fetched through the view
 * model and cached in hotCountries. requestData builds the full list, with a recent-history
 * section rebuilt from ids stored in RoomSp followed by an all-countries section, and
 * pull-to-refresh refetches it. A search filters the cached list by name and turns pull-to-refresh
 * off until the delete button restores the full list. The text watcher, the delete and search
 * buttons and the keyboard action all lead into these flows, which are collected in
 * viewLifecycleScope.
 */
package com.norrira.ludochat.ui.frag

import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.raldelor.logtools.LogTools
import com.norrira.ludochat.databinding.RoomNewCountryListBinding
import com.norrira.ludochat.ext_fun.toResult
import com.norrira.ludochat.ext_fun.applyRtlAlignment
import com.norrira.ludochat.ext_fun.getStatusBarHeight
import com.norrira.ludochat.ext_fun.getStringById
import com.norrira.ludochat.ext_fun.viewLifecycleScope
import com.norrira.games.common.db.model.RoomCountryDBModel
import com.norrira.ludochat.storage.sp.RoomSp
import com.norrira.ludochat.ui.vb.fragment.YLBaseBindingFragment
import com.norrira.ludochat.utils.newExtParamMap
import com.norrira.ludochat.utils.trackRoomDuration
import com.norrira.ludochat.view.adapter.RoomCountryList
import com.norrira.ludochat.view.adapter.RoomCountryListAdapter
import com.norrira.ludochat.view.listener.clickWithTrigger
import com.norrira.ludochat.view_model.RoomCountryListViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import app.util2.KeyboardUtils
import tracking.EventReporter
import com.norrira.ludochat.R

/**
 * Implements OnEditorActionListener so the keyboard's search action on the search box reaches
 * performSearch.
 */
class NewRoomCountryListFragment : YLBaseBindingFragment<RoomNewCountryListBinding>(),
    TextView.OnEditorActionListener {

    init {
        setHallBackgroundFlag(true)
    }

    override fun setView(): Int {
        return R.layout.room_new_country_list
    }

    /**
     * Shared cache for every flow; getHotCountriesFlow clears and refills this same instance
     * rather than replacing it.
     */
    private val hotCountries = mutableListOf<RoomCountryDBModel>()
    private val viewModel by viewModels<RoomCountryListViewModel>()

    /**
     * Last text seen by the watcher; it lets an emptied box tell whether it held text before.
     */
    private var searchKeyword = ""
    private val adapter by lazy {
        RoomCountryListAdapter(requireActivity())
            .apply { setError(R.string.room_network_request_failed) }
            .apply { setEmptyFullScreen(true) }
    }

    override fun adjustNotch() {
        super.adjustNotch()
        mRootView.findViewById<RelativeLayout>(R.id.top).apply {
            // Both the bar's height and its top padding grow by the status bar height, so the
            // bar's content sits below the status bar.
            layoutParams.height += getStatusBarHeight()
            setPadding(0, getStatusBarHeight(), 0, 0)
        }
    }

    override fun initWidgets() {
        super.initWidgets()
        binding.rvCountryListView.layoutManager = LinearLayoutManager(requireContext())
        binding.rvCountryListView.adapter = adapter
        binding.refresh.setOnRefreshListener {
            requestData(true)
        }

        binding.ivClose.clickWithTrigger {
            hideKeyboard()
            finish()
        }

        binding.ivDeleteSearchCountry.clickWithTrigger {
            clearSearchText()
            // A search turned refresh off in searchCountryFlow; clearing the search turns it back
            // on.
            bindingOrNull?.refresh?.setEnableRefresh(true)
            requestData(false)
        }

        binding.edtSearchCountry.apply {
            applyRtlAlignment()
            setOnEditorActionListener(this@NewRoomCountryListFragment)
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(editable: Editable?) {
                    editable?.toString()?.also { text ->
                        when (text.length) {
                            0 -> {
                                // 清空输入框
                                if (searchKeyword.isNotEmpty()) {
                                    // Runs only when the box goes from some text to empty, so the
                                    // delete button's handler brings back the full list.
                                    binding.ivDeleteSearchCountry.performClick()
                                }

                                binding.ivDeleteSearchCountry.visibility = View.GONE
                            }

                            else -> {
                                binding.ivDeleteSearchCountry.visibility = View.VISIBLE
                            }
                        }
                        // Updated after the check above, so that check compares against the
                        // previous text.
                        searchKeyword = text
                    }
                }

            })
        }

        binding.ivSearchCountry.clickWithTrigger {
            performSearch()
        }

        // First load; the cache is empty here, so getHotCountriesFlow fetches even without a
        // refresh.
        requestData(false)
    }

    private fun getHotCountriesFlow(isRefresh: Boolean): Flow<List<RoomCountryDBModel>> {
        return flow {
            // isEmpty is evaluated when the flow is collected, not when it is built.
            emit(hotCountries.isEmpty())
        }.flatMapConcat { isFirst ->
            if (isFirst.not() && isRefresh.not()) {
                flow { emit(hotCountries) }
            } else {
                // Each emission from the view model replaces the cache contents before being
                // passed on.
                viewModel.realRoomCountryListFlow().map {
                    hotCountries.clear()
                    hotCountries.addAll(it)
                    hotCountries
                }
            }
        }
    }

    /**
     * Builds the sections for the full list and wraps them with toResult, which requestData
     * unpacks with getOrNull and exceptionOrNull.
     */
    private fun getHistoryAndAllCountriesFlow(isRefresh: Boolean): Flow<Result<List<RoomCountryList>>> {
        return getHotCountriesFlow(isRefresh)
            .flatMapConcat { countries ->
                flow { emit(RoomSp.searchCountryHistory.readValue().split(";")) }
                    .map { historyIds ->
                        val countryById = countries.associateBy { it.countryId }
                        // Stored ids are reversed so the last one stored comes first; unparseable
                        // ids become -1 and, like ids missing from the current list, are dropped.
                        // For example "3;x;7" gives countries 7 then 3.
                        val history = historyIds.reversed()
                            .mapNotNull { id -> countryById[id.toIntOrNull() ?: -1] }

                        // The all-countries section is always present; a history section is put
                        // before it only when at least one stored id matched.
                        val allCountryList = RoomCountryList(
                            getStringById(R.string.C_1392_018),
                            countries.toMutableList()
                        )

                        if (history.isNotEmpty()) {
                            mutableListOf(
                                RoomCountryList(getStringById(R.string.C_1392_017), history.toMutableList()),
                                allCountryList
                            )
                        } else {
                            mutableListOf(allCountryList)
                        }
                    }
            }.toResult()
    }

    private fun hideKeyboard() {
        // Does nothing when bindingOrNull is null.
        bindingOrNull?.edtSearchCountry?.let {
            KeyboardUtils.hideKeyboard(it, context)
        }
    }

    /**
     * On success it sets the sections and shows the empty view if needed; on failure it shows the
     * error view. In both cases it stops the refresh spinner only when a pull triggered the load.
     */
    private fun requestData(isRefresh: Boolean) {
        getHistoryAndAllCountriesFlow(isRefresh)
            .onEach { result ->
                result.getOrNull()?.apply {
                    adapter.setNewData(this)
                    if (isRefresh) {
                        bindingOrNull?.refresh?.finishRefresh()
                    }
                    adapter.showEmptyIfNeeded()
                }
                result.exceptionOrNull()?.apply {
                    if (isRefresh) {
                        bindingOrNull?.refresh?.finishRefresh()
                    }
                    adapter.showErrorIfNeeded()
                }
            }.launchIn(viewLifecycleScope)
    }

    /**
     * Reads the cache with isRefresh false, so a search fetches only when nothing is cached yet.
     */
    private fun searchCountryFlow(keyword: String): Flow<Result<List<RoomCountryList>>> {
        return getHotCountriesFlow(false)
            .map {
                // Case-insensitive substring match: "ind" matches both India and Indonesia.
                // Matches form one untitled section, and no matches give an empty list.
                it.filter { it.countryName.contains(keyword, true) }
                    .run {
                        if(isNotEmpty()) {
                            mutableListOf(RoomCountryList(null, this.toMutableList()))
                        } else {
                            mutableListOf()
                        }
                    }
            }
            .toResult()
            .onStart {
                // Pull-to-refresh stays off while search results are shown; the delete button
                // turns it back on.
                bindingOrNull?.refresh?.setEnableRefresh(false)
            }
            .onEach { result ->
                result.getOrNull()?.apply {
                    adapter.setNewData(this)
                    // Sets the search-specific empty message and icon before deciding whether to
                    // show the empty view.
                    adapter.setEmpty(R.string.C_1392_020, R.drawable.icon_search_nodata)
                    adapter.showEmptyIfNeeded()
                }
                result.exceptionOrNull()?.apply {
                    adapter.showErrorIfNeeded()
                }
            }
    }

    private fun clearSearchText() {
        bindingOrNull?.edtSearchCountry?.run {
            // The guard stops setText when the box is already empty, which is the case when the
            // watcher's performClick runs this again.
            if(text.isNullOrEmpty().not()) {
                setText("")
            }
        }
    }

    private fun performSearch() {
        val keyword = binding.edtSearchCountry.text
        // An empty box starts no search.
        if(keyword.isNullOrEmpty().not()) {
            keyword!!.toString().apply {
                val params = newExtParamMap(20327)
                // Reports the click with the typed keyword as its text.
                EventReporter.reportClick(20327, this, params)
                LogTools.logDebug("ROOM_TRACKING", true) { "reportClick 20327 $this $params" }
            }

            binding.edtSearchCountry?.apply {
                clearFocus()
            }

            hideKeyboard()
            // Searches the text read before focus was cleared and the keyboard hidden.
            searchCountryFlow(keyword.toString()).launchIn(viewLifecycleScope)
        }
    }

    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Accepts the search or go action, or an Enter key from a hardware keyboard.
        if(actionId == EditorInfo.IME_ACTION_SEARCH ||
            actionId == EditorInfo.IME_ACTION_GO ||
            event?.keyCode == KeyEvent.KEYCODE_ENTER) {
            // With a key event, only ACTION_DOWN searches; other actions are still consumed, so
            // one key press searches once.
            if (event != null && event.action != KeyEvent.ACTION_DOWN) return true
            performSearch()
            return true
        }
        // Returning false leaves every other action to the default handling.
        return false
    }

    override fun onHide() {
        // Records room duration and hides the keyboard before the base class hides the fragment.
        trackRoomDuration(100003)
        hideKeyboard()
        super.onHide()
    }
}
