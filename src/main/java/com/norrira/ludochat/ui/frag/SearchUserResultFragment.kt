/*
 * Shows the results of a user search. The base search fragment calls searchFlow with the typed
 * text, and that call goes straight to the view model's user search flow. createAdapter supplies
 * the list adapter with its empty and error states already set. Item taps pass through a
 * multi-touch guard to onUserItemClick, which opens the tapped user's live room. onHide and onShow
 * wrap the base visibility callbacks with a page report and log lines.
 */
package com.norrira.ludochat.ui.frag

import analytics.AnalyticsReporter
import analytics.SoundManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.raldelor.logtools.LogTools
import com.norrira.ludochat.R
import com.norrira.ludochat.base.ApiResponse
import app.core.SessionHub
import com.norrira.ludochat.ext_fun.fragmentContext
import com.norrira.ludochat.ext_fun.toLongOrZero
import com.norrira.ludochat.model.SearchUserModel
import com.norrira.ludochat.utils.trackRoomDuration
import com.norrira.ludochat.view.adapter.BaseSearchAdapter
import com.norrira.ludochat.view.adapter.SearchUserListAdapter
import com.norrira.ludochat.view.listener.NoMultiTouchClickUtil
import kotlinx.coroutines.flow.Flow

/**
 * 用户搜索结果 Fragment
 *
 * 在 [SearchResultFragment] 基础上：接入用户专用接口、配置空态/错误态文案、
 * 绑定 [SearchUserListAdapter] 并处理点击（[onUserItemClick] 中跳转）、补全 hide/show 生命周期日志与打点。
 *
 */
class SearchUserResultFragment : SearchResultFragment<SearchUserModel>() {

    @JvmField
    val logTag = "SearchUserResultFragment"

    /**
     * This only delegates: the base class decides when to call it and consumes the flow of
     * ApiResponse lists it returns.
     */
    override fun searchFlow(searchActionValue: String): Flow<ApiResponse<List<SearchUserModel>>> {
        return resultViewModel.searchUsers(searchActionValue)
    }

    override fun getLogTag(): String = logTag

    override fun createAdapter(): BaseSearchAdapter<SearchUserModel> {
        return SearchUserListAdapter(fragmentContext()).apply {
            setEmpty(R.string.room_No_search_results, R.drawable.icon_search_nodata)
            // Full-screen mode lets the no-results text and image take the whole area rather than
            // sitting inline in the list.
            setEmptyFullScreen(true)
            setError(R.string.room_network_request_failed, R.drawable.tips_error)
            // 防止重复点击
            setOnItemClickListener { adapter, view, position ->
                NoMultiTouchClickUtil.noMultiTouchClick {
                    // The adapter argument is passed on so the item is read from the adapter that
                    // fired the click.
                    onUserItemClick(adapter, position)
                }
            }
        }
    }

    /**
     * A tap always plays the click sound. If the item is not a SearchUserModel or its id is null,
     * nothing else happens; otherwise the event is reported and the id, converted with toLongOrZero,
     * joins the room that user is in.
     */
    private fun onUserItemClick(adapter: BaseQuickAdapter<*, *>, position: Int) {
        SoundManager.playClick()
        (adapter.getItem(position) as? SearchUserModel)?.let { data ->
            data.id?.let { uid ->
                AnalyticsReporter.reportSimpleEvent("Me_profile")
                SessionHub.getInstance().settingsController.joinRoom(uid.toLongOrZero())
            }
        }
    }

    override fun onHide() {
        // The page event is reported before the base hide logic runs, and the log line comes after
        // it.
        trackRoomDuration(100019)
        super.onHide()
        LogTools.logDebug(getLogTag()) { "onHide call"
        }
    }

    override fun onShow() {
        super.onShow()
        LogTools.logDebug(getLogTag()) { "onShow call"
        }
    }
}
