/*
 * Abstract base fragment that shows paged search results for a keyword coming from a parent
 * fragment's view model. While the fragment is resumed, each keyword from the shared
 * SearchViewModel is forwarded into this fragment's SearchResultViewModel. That view model's state
 * then triggers a refresh search, and reaching the list end triggers a load-more search for the
 * last keyword that succeeded. Subclasses supply the result flow, the adapter and the log tag. The
 * page number advances only on a successful response.
 */
package com.norrira.ludochat.ui.frag

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.raldelor.logtools.LogTools
import com.norrira.games.common.db.model.HistorySearchDBModel
import com.norrira.games.common.entity.NullEvent
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.R
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.databinding.RoomFragmentResultLayoutBinding
import com.norrira.ludochat.ext_fun.applyPageResult
import com.norrira.ludochat.ext_fun.finishLoadMore
import com.norrira.ludochat.ext_fun.hideView
import com.norrira.ludochat.ext_fun.observeViewLifecycle
import com.norrira.ludochat.ext_fun.onLoadMoreFail
import com.norrira.ludochat.ext_fun.showLoadError
import com.norrira.ludochat.ext_fun.showView
import com.norrira.ludochat.ui.vb.fragment.YLBaseBindingFragment
import com.norrira.ludochat.view.adapter.BaseSearchAdapter
import com.norrira.ludochat.view.recyclerview.FixLinearLayoutManager
import com.norrira.ludochat.view_model.SearchResultViewModel
import com.norrira.ludochat.view_model.SearchViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.eventbus.EventBus2
abstract class SearchResultFragment<T> : YLBaseBindingFragment<RoomFragmentResultLayoutBinding>() {

    /**
     * Called once for each refresh or load-more. Its emissions are passed to observeViewLifecycle
     * on Dispatchers.Default and handled by the callback in preformSearch.
     */
    abstract fun searchFlow(searchActionValue: String): Flow<ApiResponse<List<T>>>

    abstract fun getLogTag(): String

    abstract fun createAdapter(): BaseSearchAdapter<T>


    val resultViewModel by viewModels<SearchResultViewModel>()
    /**
     * Scoped to the parent fragment so that it is shared with that parent. requireParentFragment
     * throws IllegalStateException on first access if this fragment is not hosted as a child
     * fragment.
     */
    val searchViewModel by viewModels<SearchViewModel>(
        ownerProducer = { requireParentFragment() }
    )

    /**
     * Lazy, so createAdapter runs once, on first use in setupRecyclerView.
     */
    val adapter by lazy { createAdapter()}

    // Incremented on every refresh; results from an older refresh or load-more are ignored.
    private var searchGeneration = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Creates the shared search view model eagerly
        searchViewModel
    }

    override fun setView(): Int = R.layout.room_fragment_result_layout

    override fun initWidgets() {
        super.initWidgets()
        binding.pageLoadingView.hideView()
        setupRecyclerView()
        initObs()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupRecyclerView() {
        binding.rvSearchResult.layoutManager = FixLinearLayoutManager(getActivityContext())
        // The listener returns false, so the RecyclerView still receives the touch and scrolls
        // normally after the event is posted.
        binding.rvSearchResult.setOnTouchListener { _: View, _: MotionEvent ->
            EventBus2.observeRoom("65").post(NullEvent())
            false
        }
        adapter.bindToRecyclerView(binding.rvSearchResult)
        adapter.enableLoadMore(binding.rvSearchResult, {
            // The keyword is stored only after a successful refresh, so a load-more before any
            // success does nothing.
            resultViewModel.keyword.takeIf { it.isNullOrEmpty().not() }?.let {
                preformSearch(it, false)
            }
        })

    }

    private fun initObs() {
        this.observeViewLifecycle(resultViewModel.searchValueState) {
            LogTools.logError(getLogTag()) {
                "on received viewModel.searchActionValueFlow value:$it"
            }
            preformSearch(it, true)
        }
        lifecycleScope.launch {
            // Collection is cancelled when the fragment drops below RESUMED and starts again on
            // the next resume. collectLatest also cancels forwarding of a keyword when a newer one
            // arrives.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                LogTools.logError(getLogTag()) {
                    "repeatOnLifecycle coroutineBlock invoke"
                }
                searchViewModel.searchValue.collectLatest {
                    LogTools.logError(getLogTag()) {
                        "on received parentViewModel.searchActionValueFlow value:$it"
                    }
                    resultViewModel.updateSearchValue(it)
                }
            }
        }

    }

    private fun showLoading() {
        bindingOrNull?.pageLoadingView?.run {
            showView()
            showLoading()
        }
    }

    fun hideLoading() {
        bindingOrNull?.pageLoadingView?.run {
            hideLoading()
            hideView()
        }
    }

    fun createHistoryModel(searchText: String): HistorySearchDBModel {
        return HistorySearchDBModel().apply {
            userid = AccountManager.selfUid.toString()
            tag = searchText
            time = System.currentTimeMillis()
        }
    }

    fun preformSearch(searchActionValue: String, isRefresh: Boolean) {
        LogTools.logError(getLogTag()) {
            "preformSearch call searchActionValue:$searchActionValue isRefresh:$isRefresh"
        }
        if (isRefresh) {
            // The counter is bumped before the blank check, so clearing the list with a blank
            // keyword also discards any response still in flight.
            searchGeneration++
            resultViewModel.page = 1
        }
        if (searchActionValue.isBlank()) {
            adapter.setNewData(mutableListOf())
            return
        }
        if (isRefresh) showLoading()
        val generation = searchGeneration
        observeViewLifecycle(searchFlow(searchActionValue), Dispatchers.Default) {
            // Only the callback of the newest refresh, or of a load-more started after it, passes
            // this check.
            if (generation != searchGeneration) return@observeViewLifecycle
            hideLoading()
            // This is captured before new data is applied. A failed refresh shows the error view
            // only when nothing is listed, and keeps any earlier results on screen.
            val isEmpty = adapter.data.isEmpty()

            if (isRefresh) {
                if (it.isSuccess) {
                    resultViewModel.keyword = searchActionValue
                    adapter.searchValue = searchActionValue
                    // Worked example: a refresh resets page to 1 and moves it to 2 on success, and
                    // each successful load-more adds one more. A failure leaves page unchanged, so
                    // a retry asks for the same page again.
                    resultViewModel.page = resultViewModel.page + 1
                    adapter.setNewData(it.data)
                    adapter.applyPageResult(it.data)
                } else {
                    if (isEmpty) adapter.showLoadError()
                }
            } else {
                if (it.isSuccess) {
                    resultViewModel.page = resultViewModel.page + 1
                    it.data?.let { d ->
                        adapter.onlyAddData(d)
                        adapter.finishLoadMore(d)
                    }
                } else {
                    adapter.onLoadMoreFail(it.apiError)
                }
            }
        }
        // A history record is inserted whenever a non-blank search starts, including load-more,
        // before and regardless of its outcome.
        searchViewModel.insertSearchRecord(createHistoryModel(searchActionValue))
    }


}
