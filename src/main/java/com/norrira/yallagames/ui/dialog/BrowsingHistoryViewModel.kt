/*
 * Keeps a visitor watch-history list for a dialog, exposes it as day-grouped LiveData, and wraps
 * the server calls that fetch user details, clear entries and send friend requests.
 * loadWatchHistory first shows the list stored through Sputils under a per-user key. It then
 * replaces that list with the server list plus recent local-only entries. updateHistory is the
 * single point that writes both cachedHistory and the stored JSON. Every coroutine runs in one
 * main-thread scope that cancelScope ends for good.
 */
package com.norrira.yallagames.ui.dialog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import tracking.ApiClient
import analytics.Event
import app.core.SessionHub
import app.session.UserManager
import com.norrira.game.base.utils.Sputils
import com.norrira.games.common.ext.launchApiCallInScope
import com.norrira.protobuf.HallProtobuf
import com.norrira.yallagames.entity.HistoryUserInfo
import com.norrira.yallagames.entity.ProfileWatchHistoryClearReq
import com.norrira.yallagames.entity.ProfileWatchHistoryClearResp
import com.norrira.yallagames.entity.ProfileWatchHistoryResp
import com.norrira.yallagames.entity.ProfileWatchUserInfoReq
import com.norrira.yallagames.entity.ProfileWatchUserInfoResp
import com.norrira.yallagames.entity.VisitorDateGroup
import com.norrira.yallagames.entity.VisitorRecord
import com.norrira.yallagames.entity.WatchHistoryInfo
import com.norrira.yallagames.network.ApiServiceKt
import app.util2.JsonUtils
import request.ProtoRequest
import response.ProtoResponse
import response.ResponseCallback
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

class BrowsingHistoryViewModel {
    /**
     * SupervisorJob keeps one failing request from cancelling the others, and the main dispatcher
     * lets callbacks assign LiveData.value, which LiveData only permits on the main thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    private val apiService: ApiServiceKt by lazy { ApiClient.createPrimaryApi(ApiServiceKt::class.java) }

    /**
     * Mirrors the last list given to updateHistory, and removeHistory filters from it.
     */
    private val cachedHistory = mutableListOf<WatchHistoryInfo>()

    private val _todayWatchCount = MutableLiveData<Long>()
    private val _visitorGroups = MutableLiveData<List<VisitorDateGroup>>()
    private val _clearResult = MutableLiveData<Event<Boolean>>()
    private val _userDetails = MutableLiveData<Event<List<HistoryUserInfo>>>()
    /**
     * Holds the target idx paired with the server's result code number.
     */
    private val _friendAddResult = MutableLiveData<Event<Pair<Int, Int>>>()

    val todayWatchCount: LiveData<Long> get() = _todayWatchCount
    val visitorGroups: LiveData<List<VisitorDateGroup>> get() = _visitorGroups
    val clearResult: LiveData<Event<Boolean>> get() = _clearResult
    val userDetails: LiveData<Event<List<HistoryUserInfo>>> get() = _userDetails
    val friendAddResult: LiveData<Event<Pair<Int, Int>>> get() = _friendAddResult

    fun loadUserDetails(idxList: List<Int>) {
        // An empty list returns without posting, so observers get no event at all.
        if (idxList.isEmpty()) return
        scope.launchApiCallInScope<ProfileWatchUserInfoResp> {
            request { apiService.getProfileWatchUserInfo(ProfileWatchUserInfoReq(idxList.toMutableList())) }
            onSuccess {
                _userDetails.value = Event(it.data.orEmpty())
            }
            onFailure {
                // A failure looks the same to observers as a success with no users.
                _userDetails.value = Event(emptyList())
            }
        }
    }

    private fun loadCachedHistory(): List<WatchHistoryInfo> {
        // The ?: fallback turns a null parse result into an empty list.
        return JsonUtils.parseList(
            Sputils.getValue(
                "visitor_history_seq_" + userId,
                ""
            ) as String, WatchHistoryInfo::class.java
        )
            ?: emptyList()

    }

    fun loadWatchHistory() {
        val initial = loadCachedHistory()
        // fromCache = true keeps the list just read from being written straight back.
        updateHistory(initial, true)
        _visitorGroups.value = groupByDate(initial)

        scope.launchApiCallInScope<ProfileWatchHistoryResp> {
            request { apiService.getProfileWatchHistory() }

            onSuccess { response ->
                val data = response.data ?: return@onSuccess
                _todayWatchCount.value = data.todayWatchCnt.coerceAtLeast(0)

                val serverList = data.infos.orEmpty()
                // 合并最近的本地记录
                val cutOff = filterRecentUnique(initial, serverList)
                // take runs before sorting, so server entries fill the limit first; with limit 50,
                // 48 server entries and 5 local extras, only the first 2 extras survive, then all
                // 50 are sorted newest first.
                val merged = (serverList + cutOff)
                    .take(data.currentLimit)
                    .sortedWith(compareByDescending { it.timeStamp })

                updateHistory(merged)
                _visitorGroups.value = groupByDate(merged)
            }

            onFailure {
                // Only the groups are emptied; cachedHistory still holds the cached list.
                _visitorGroups.value = mutableListOf()
            }
        }
    }


    /**
     * Returns local entries the server list lacks that are no older than seven days before today's
     * local midnight.
     */
    private fun filterRecentUnique(
        local: List<WatchHistoryInfo>,
        server: List<WatchHistoryInfo>
    ): List<WatchHistoryInfo> {
        val serverIds = server.map { it.idx }.toSet()
        // Timestamps are in seconds, hence the division; on a Wednesday at 15:00 the threshold is
        // the previous Wednesday at 00:00.
        val threshold = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
            add(Calendar.DAY_OF_YEAR, -7)
        }.timeInMillis / 1000

        return local.filter { it.idx !in serverIds && it.timeStamp >= threshold }
    }


    /**
     * This changes memory and storage only; visitorGroups and the server are not updated.
     */
    fun removeHistory(idx: List<Int>) {
        val idxSet = idx.toSet()
        val filtered = cachedHistory.filterNot { it.idx in idxSet }
        updateHistory(filtered)
    }


    fun clearHistory(seqIds: List<Long>) {
        if (seqIds.isEmpty()) return
        scope.launchApiCallInScope<ProfileWatchHistoryClearResp> {
            request {
                // Only seqId identifies the entry.
                apiService.clearProfileWatchHistory(ProfileWatchHistoryClearReq(seqIds))
            }
            onSuccess {
                // Success does not alter cachedHistory; removal from the local list happens only
                // via removeHistory.
                _clearResult.value = Event(true)
            }
            onFailure {
                _clearResult.value = Event(false)
            }
        }
    }


    /**
     * Read on every access, so the storage key follows the current session's user.
     */
    private val userId: String
        get() = SessionHub.getInstance().shopService.level.toString()

    /**
     * Items are keyed by dd/MM/yyyy in the default time zone, and the linked map keeps first-seen
     * order, so a newest-first list yields newest-first days. Example: timeStamp 86400 gives
     * 02/01/1970 in UTC, stored as 86400000 ms.
     */
    fun groupByDate(historyList: List<WatchHistoryInfo>): List<VisitorDateGroup> {
        if (historyList.isEmpty()) return mutableListOf()

        val formatter = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
        val groups = linkedMapOf<String, MutableList<VisitorRecord>>()

        historyList.forEach { item ->
            val dateKey = formatter.format(Date(item.timeStamp * 1000))
            groups.getOrPut(dateKey) { mutableListOf() }.add(
                VisitorRecord(
                    idx = item.idx,
                    seqId = item.seqId,
                    visitTime = item.timeStamp * 1000
                )
            )
        }

        return groups.map { (date, records) ->
            VisitorDateGroup(dateLabel = date, visitors = records)
        }.toMutableList()
    }

    private fun updateHistory(list: List<WatchHistoryInfo>, fromCache: Boolean = false) {
        cachedHistory.apply {
            // The contents are replaced rather than appended, so the list always equals the last
            // input.
            clear()
            addAll(list)
        }
        if (!fromCache) {
            Sputils.putEncodedApply("visitor_history_seq_$userId", JsonUtils.toJson(list))
        }
    }


    // 清除协程任务
    fun cancelScope() {
        // A cancelled scope cannot be reused; later requests on this instance will not
        // run.
        scope.cancel()
    }


    // 添加好友消息
    fun sendAddFriendMsg(toIdx: Int) {
        // Sends FRIEND_ADD_MSG from the current user's idx to toIdx, with the reply handled in the
        // callback.
        ProtoRequest.create(HallProtobuf.AddFriendMsgResponse::class.java)
            .request(HallProtobuf.AddFriendMsgRequest::class.java)
            .command(HallProtobuf.Command.FRIEND_ADD_MSG.number)
            .param("Command", HallProtobuf.Command.FRIEND_ADD_MSG)
            .param("Fromidx", UserManager.getInstance().basicInfo.idx)
            .param("Toidx", toIdx)
            .send(object : ResponseCallback<HallProtobuf.AddFriendMsgResponse?> {
                override fun onResponse(response: ProtoResponse<HallProtobuf.AddFriendMsgResponse?>) {
                    // A reply without a body is dropped silently.
                    val data = response.getData() ?: return
                    // On failure, observers get toIdx with the server's code.
                    if (data.result != HallProtobuf.OperateResult.SUCCESS) {
                        _friendAddResult.value = Event(toIdx to data.code.number)
                        return
                    }
                    // On success, an event is posted only when the reply's toidx is not the
                    // current user; otherwise nothing is emitted.
                    if (data.toidx != UserManager.getInstance().basicInfo.idx) {
                        _friendAddResult.value = Event(toIdx to data.code.number)
                    }
                }

            })
    }

    companion object

}
