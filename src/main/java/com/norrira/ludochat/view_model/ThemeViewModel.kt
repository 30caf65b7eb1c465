/*
 * Holds theme screen state as hot flows fed by cold request flows. Each shop-theme page is
 * published into a replaying shared flow, and commonThemeList folds those pages into one
 * accumulated list. Custom themes and upload counts are zipped and published together. The
 * returned request flows do nothing until collected, which init does for the first loads in
 * viewModelScope.
 */
package com.norrira.ludochat.view_model

import androidx.lifecycle.viewModelScope
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.base.BaseViewModel
import com.norrira.ludochat.ext_fun.toResult
import com.norrira.ludochat.model.CustomThemeModel
import com.norrira.ludochat.model.RoomMyThemeModel
import com.norrira.ludochat.model.RoomThemeModel
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.ApiErrorListener
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.runningFold
import kotlinx.coroutines.flow.zip

class ThemeViewModel : BaseViewModel() {

    /**
     * With replay 1 and DROP_OLDEST, emit never suspends and a late subscriber receives only the
     * latest page event, not the earlier pages.
     */
    private val myThemeEvents: MutableSharedFlow<Pair<Boolean, Result<RoomMyThemeModel?>>> =
        MutableSharedFlow(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    val myThemeFlow: SharedFlow<Pair<Boolean, Result<RoomMyThemeModel?>>> = myThemeEvents

    /**
     * Read through nextCursor as the cursor for the next page request.
     */
    var shopTime: Long = 0L
        internal set

    //Custom theme List
    private val customThemeEvents: MutableSharedFlow<Result<List<CustomThemeModel>?>> = MutableSharedFlow(
        replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val customThemeFlow: SharedFlow<Result<List<CustomThemeModel>?>> = customThemeEvents
    /**
     * Stays 0 until the first zipped list and count pair arrives.
     */
    private val mutableUploadCount: MutableStateFlow<Int> = MutableStateFlow(0)
    val uploadCountFlow: StateFlow<Int> = mutableUploadCount

    init {
        // Loads the first page as a refresh from cursor 0. Both loads are cancelled along with
        // viewModelScope.
        getMyThemeList(true, 0L).launchIn(viewModelScope)
        getCustomThemeListAndUploadCount().launchIn(viewModelScope)
    }

    /**
     * Only a collected flow publishes: each pair, including the failure pair produced in catch,
     * goes to myThemeEvents, so every observer of myThemeFlow sees it.
     */
    fun getMyThemeList(
        isRefresh: Boolean,
        getShopTime: Long
    ): Flow<Pair<Boolean, Result<RoomMyThemeModel?>>> =
        MyThemeListFlow(flow { GetMyThemeListCollector(getShopTime)(this) }, isRefresh, this)
            .catch { emitMyThemeListFailure(it, isRefresh) }
            .onEach(myThemeEvents::emit)


    /**
     * Failures in the load come out as a failed Result value rather than as an exception.
     */
    private fun getCustomThemeList(): Flow<Result<List<CustomThemeModel>?>> =
        flow { collectCustomThemeList() }
            .toResult()

    private fun getUploadThemeCount(): Flow<Int> = flow { collectUploadThemeCount() }

    // Pairs each custom theme list result with an upload count and publishes both
    fun getCustomThemeListAndUploadCount(): Flow<Pair<Result<List<CustomThemeModel>?>, Int>> =
        getCustomThemeList()
            .zip(getUploadThemeCount()) { list, count -> list to count }
            .onEach {
                // zip pairs the n-th list with the n-th count and stops when either flow ends, so
                // both values update together.
                customThemeEvents.emit(it.first)
                mutableUploadCount.value = it.second
            }

    //use customUser Theme
    fun useCustomTheme(shopId: Int, specialHandler: ApiErrorListener):
            Flow<Result<ApiResponse<Int>?>> =
        flow<ApiResponse<Int>?> { this.useCustomTheme(specialHandler, shopId) }.toResult()

    //delete custom_user theme
    fun deleteRoomCustomThemeByShopId(shopId: Int): Flow<Result<ApiResponse<Int>?>> =
        flow<ApiResponse<Int>?> {
            // Emits the result of invoking the delete request, built with a retry-count fetch
            // policy and an error listener that delegates to null.
            emit(DeleteRoomCustomThemeRequest(FetchPolicy.RetryCountPolicy(), DelegatingErrorListener(null), true, shopId)())
        }.toResult()

    //renewal custom_user theme
    fun renewalCustomThemeShopId(shopId: Int): Flow<Result<ApiResponse<Int>?>> =
        flow<ApiResponse<Int>?> { renewalCustomThemeShopIdFlow(this, shopId) }.toResult()

    /** The shop themes loaded so far: a refresh replaces them, a later page is appended; null after a failed load. */
    fun commonThemeList(): Flow<List<RoomThemeModel>?> =
        myThemeFlow.runningFold(null as List<RoomThemeModel>?) { loaded, (isRefresh, result) ->
            result.getOrNull()?.data?.let { page -> if (isRefresh) page else loaded.orEmpty() + page }
        }.drop(1)

    /** The custom themes of the last load; null after a failed load. */
    fun customThemeList(): Flow<List<CustomThemeModel>?> = customThemeFlow.map { it.getOrNull() }

    /**
     * Returns the same StateFlow as uploadCountFlow, so it always has a value, starting at 0.
     */
    fun uploadCount(): StateFlow<Int> = uploadCountFlow

    /** The cursor of the next page: the shop time of the last theme loaded. */
    fun nextCursor(): Long = shopTime

    /**
     * Returns a cold flow, so the page loads only once the caller collects it.
     */
    fun requestCommonThemes(isRefresh: Boolean, cursor: Long) = getMyThemeList(isRefresh, cursor)

    fun requestCustomThemes() = getCustomThemeListAndUploadCount()
}
