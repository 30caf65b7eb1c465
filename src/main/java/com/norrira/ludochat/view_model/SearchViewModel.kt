/*
 * Keeps the state of a search screen: the selected tab, the query text, a page state of EMPTY or
 * HISTORY, and a list of recent search records capped at maxRecords. fetchSearchRecords loads the
 * list from the history DAO and picks the page state from it. insertSearchRecord updates the
 * in-memory list at once and then writes the record to the database in a coroutine.
 * deleteSearchRecord removes a uid's records and resets the list and page state only when the DAO
 * call yields a non-negative count.
 */
package com.norrira.ludochat.view_model

import androidx.lifecycle.viewModelScope
import app.database.DatabaseManager
import com.raldelor.logtools.LogTools
import com.norrira.games.common.db.model.HistorySearchDBModel
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.R
import com.norrira.ludochat.base.BaseViewModel
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.ext_fun.safeCall
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class SearchViewModel : BaseViewModel() {

    private val logTag = "SearchParentViewModel"

    private val _uiState = MutableStateFlow(SearchUiState.EMPTY)
    val uiState = _uiState.asStateFlow()

    /**
     * A plain property rather than a flow, so collectors are not told of tab changes;
     * setSelectedTab stores any index without checking it against tabs.
     */
    var selectedTab = 0
        private set

    private val _searchValue = MutableStateFlow("")
    val searchValue = _searchValue.asStateFlow()

    private val _history = MutableStateFlow<List<HistorySearchDBModel>>(mutableListOf())
    val history = _history.asStateFlow()
    fun getCurrentHistory(): List<HistorySearchDBModel> = _history.value

    val tabs: List<String> = mutableListOf(
        getString3(R.string.room_main_search_rooms),
        getString3(R.string.room_main_search_users)
    )

    /**
     * Serves both as the database fetch limit and as the in-memory cap applied in
     * insertSearchRecord.
     */
    private val maxRecords = 5

    fun setSelectedTab(index: Int) {
        selectedTab = index
    }

    fun deleteSearchRecord(uid: String) {
        LogTools.logError(logTag) { "deleteSearchRecord call uid:$uid" }
        viewModelScope.launch {
            // The -1 passed to safeCall is the failure marker, so a failed delete leaves the list
            // and page state unchanged.
            val count = safeCall(-1) {
                DatabaseManager.getInstance()
                    .getDatabase()
                    .getHistorySearchDao()
                    .deleteAll(uid = uid)
            }
            if (count >= 0) {
                _uiState.value = SearchUiState.EMPTY
                _history.value = mutableListOf()
                LogTools.logError(logTag){"==> count:$count emit uiPageState:EMPTY searchRecordFlow:emptyList"}
            } else {
                LogTools.logError(logTag){"==> count:$count"}
            }
        }
    }

    fun setSearchValue(value: String) {
        _searchValue.value = value
    }

    fun setUiState(state: SearchUiState) {
        _uiState.value = state
    }

    fun fetchSearchRecords(uid: String) {
        LogTools.logError(logTag) { "fetchSearchRecords call uid:$uid" }
        viewModelScope.launch {
            val result = safeCall(mutableListOf()) {
                DatabaseManager.getInstance().getDatabase().historySearchDao
                    .searchLimitLatestAndSureTotal(uid, maxRecords)
            }
            _history.value = result
            // An empty result, including the empty-list fallback given to safeCall, shows the
            // EMPTY state.
            _uiState.value = if (result.isEmpty()) SearchUiState.EMPTY else SearchUiState.HISTORY
            LogTools.logError(logTag) { "==> result:${result.joinToString(prefix = "[", postfix = "]") { it.tag }} \n emit uiPageState:${_uiState.value}" }
        }
    }

    fun insertSearchRecord(tagRecord: HistorySearchDBModel) {
        LogTools.logError(logTag) { "insertSearchRecord call tagRecord:${tagRecord.tag}" }
        val list = _history.value.toMutableList()
        // A record with the same tag is dropped first, so re-searching a tag moves it rather than
        // duplicating it: with [a(t=3), b(t=2)], inserting b(t=5) gives [b(5), a(3)].
        val indexToRemove = list.indexOfFirst { it.tag == tagRecord.tag }
        if (indexToRemove in list.indices) {
            list.removeAt(indexToRemove)
        }
        list.add(tagRecord)
        if (list.size > 1) {
            val comparator = compareByDescending<HistorySearchDBModel> { it.time }
            list.sortWith(comparator)
        }
        // The list is sorted newest first, so with six entries subList keeps the five newest and
        // drops the oldest.
        val newRecords = if (list.size > maxRecords) {
            list.subList(0, maxRecords)
        } else {
            list
        }
        _history.value = newRecords

        LogTools.logError(logTag){"==> newSearchRecords:${newRecords.joinToString(prefix = "[", postfix = "]") { it.tag } }"}

        // The write runs after the in-memory update and is stored under AccountManager.selfUid,
        // not a uid passed in.
        viewModelScope.launch {
            safeCall {
                DatabaseManager.getInstance()
                    .getDatabase()
                    .getHistorySearchDao()
                    .replaceRecord(
                        uid = AccountManager.selfUid.toString(),
                        tagRecord = tagRecord
                    )
            }
        }
    }
}
