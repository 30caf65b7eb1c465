/*
 * Backs the upload-music screen: it keeps the candidate songs and exposes the visible list and
 * selection summaries as StateFlows. Search text written to _searchQuery is collected on the
 * Default dispatcher, debounced by 120 ms and deduplicated, then filtered by searchMusics against
 * allMusics by title or artist. Every change to the shown list goes through refreshFlowStates,
 * which recomputes the upload and selection flags from the list currently shown. allMusics must be
 * filled before searching, because both search results and the full list are read from it.
 */
package com.norrira.ludochat.view_model

import androidx.lifecycle.viewModelScope
import com.raldelor.logtools.LogTools
import com.norrira.ludochat.model.MusicSelectModel
import com.norrira.ludochat.ui.frag.UploadMusicFragment
import debug.DebugFlags
import java.util.ArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

@OptIn(ExperimentalCoroutinesApi::class, FlowPreview::class)
class UploadMusicViewModel : MusicViewModel() {

    /**
     * With debugging disabled, the log tag is empty.
     */
    private val tag = if (DebugFlags.isDebug()) "UploadMusicViewModel" else ""

    /**
     * Only backs the initial state; showAllMusics replaces it with a new list holding the items of
     * allMusics.
     */
    private val musicList = mutableListOf<MusicSelectModel>()
    private val debounceMillis = 120L
    /**
     * Volatile because refreshFlowStates may run on the Default dispatcher while isAllUploaded is
     * read from a different thread.
     */
    @Volatile
    private var allUploaded = false
    var sourcePage: UploadMusicFragment.SourcePage = UploadMusicFragment.SourcePage.ScanLocalMusicPage
    var selectedIndex = -1
    /**
     * The playlist the songs are added to on the playlist page; -1 means none.
     */
    var playlistId = -1

    /**
     * True while a search runs, when the shown list is about to be replaced.
     */
    @Volatile
    var isProcessing = false

    fun isAllUploaded() = allUploaded

    fun isAllSelected(): Boolean = allSelectedFlow.value

    /**
     * searchMusics changes isSelect on these items in place, so any list that shares the same
     * items sees the change.
     */
    var allMusics: List<MusicSelectModel> = ArrayList()
    private val _listState =
        MutableStateFlow(MusicUploadContent(ListContentType.INITIALIZATION, musicList))
    val listFlow: StateFlow<MusicUploadContent> = _listState.asStateFlow()

    private val _allSelectedState = MutableStateFlow(false)
    val allSelectedFlow: StateFlow<Boolean> = _allSelectedState.asStateFlow()

    private val _hasUnuploadedSelectionState = MutableStateFlow(false)
    val hasUnuploadedSelectionFlow: StateFlow<Boolean> = _hasUnuploadedSelectionState.asStateFlow()

    private val _searchQuery: MutableStateFlow<String?> = MutableStateFlow(null)

    /**
     * A predicate with a side effect: a null query shows the full list before it is dropped.
     * updateSearchQuery never sets null, so only the initial value reaches this path, once, when
     * the collector starts.
     */
    private val filterSearchQuery = { searchValue: String? ->
        (searchValue != null).also { isValid ->
            if (!isValid) {
                resetToAllMusics()
            }
        }
    }

    init {
        startSearchQueryCollector()
    }

    private fun matchesTitle(title: String?, searchValue: String) =
        title.orEmpty().isNotEmpty() && title.orEmpty().contains(searchValue, ignoreCase = true)

    private fun buildRealSearchLog(searchValue: String) =
        "realSearch call searchValue:${searchValue}"

    private fun matchesArtist(artist: String?, searchValue: String) =
        artist.orEmpty().isNotEmpty() && artist.orEmpty().contains(searchValue, ignoreCase = true)

    private fun buildSearchToBeUploadedLog(searchValue: String) =
        "searchToBeUploadMusics call searchValue:${searchValue}"

    private fun startSearchQueryCollector() {
        viewModelScope.launch(Dispatchers.Default) {
            // Because filter comes before debounce, the null reset is not delayed, and
            // distinctUntilChanged skips a settled query equal to the previous one.
            _searchQuery.filter { filterSearchQuery(it) }
                .debounce(debounceMillis)
                .distinctUntilChanged()
                .collectLatest { searchValue ->
                    isProcessing = true
                    try {
                        searchMusics(searchValue.orEmpty())
                    } finally {
                        isProcessing = false
                    }
                }
        }
    }

    // 搜索音乐
    fun searchMusics(searchValue: String) {
        LogTools.logInfo(tag) { buildRealSearchLog(searchValue) }

        // A whitespace-only query such as "  " shows the full list instead of filtering.
        if (searchValue.isBlank()) {
            showAllMusics()
            return
        }

        val filtered = allMusics.filter { item ->
            matchesTitle(item.audio?.title, searchValue)
                || matchesArtist(item.audio?.artist, searchValue)
        }

        // When at least one song matches, every selected but not yet uploaded song in allMusics is
        // deselected, including songs outside the results. When nothing matches, selections are
        // left as they were.
        if (filtered.isNotEmpty()) {
            allMusics.forEach {
                if (
                    it.isSelect
                    && it.isUpload.not()
                ) {
                    it.isSelect = false
                }
            }
        }

        _listState.value = (
            MusicUploadContent(
            ListContentType.SEARCH_RESULT,
            filtered
        )
            )
        refreshFlowStates()
    }

    /**
     * 显示所有音乐列表
     */
    fun showAllMusics() {
        _listState.value = (MusicUploadContent(ListContentType.INITIALIZATION, allMusics.toMutableList()))
        refreshFlowStates()
    }

    /**
     * Shows the songs handed over in allMusics.
     */
    fun loadData() {
        showAllMusics()
    }

    /**
     * Recomputes the selection flags after the user toggled rows.
     */
    fun updateSelectState() {
        refreshFlowStates()
    }

    /**
     * 更新搜索关键词
     */
    fun updateSearchQuery(searchValue: String) {
        LogTools.logInfo(tag) { buildSearchToBeUploadedLog(searchValue) }
        _searchQuery.value = searchValue
    }

    private fun refreshFlowStates() {
        // The counts come from the shown list, which can be a search subset rather than allMusics.
        val currentList = _listState.value.list
        val total = currentList.size
        var uploadedCount = 0
        var selectedCount = 0
        var hasUnuploadedSelection = false

        currentList.forEach { item ->
            if (item.isSelect) {
                selectedCount++
                if (!item.isUpload) {
                    hasUnuploadedSelection = true
                }
            }
            if (item.isUpload) {
                uploadedCount++
            }
        }

        // An empty list counts as all uploaded, because 0 == 0.
        allUploaded = uploadedCount == total
        // For example, with three songs all selected and one uploaded, this is true; once all
        // three are uploaded it is false. An empty list also gives false.
        _allSelectedState.value = total > 0 && selectedCount == total && uploadedCount < total
        _hasUnuploadedSelectionState.value = hasUnuploadedSelection
    }

    /**
     * 重置为全部歌曲列表
     */
    fun resetToAllMusics() {
        showAllMusics()
    }
}
