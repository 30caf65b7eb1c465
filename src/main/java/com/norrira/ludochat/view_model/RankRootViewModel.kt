/*
 * Holds the state behind a rank screen: whether the rank attraction is shown, the rank count limit
 * settings and a count, each kept in a private MutableStateFlow and exposed read-only. Fetching
 * settings, setting the limit and changing the show state all launch work in viewModelScope, so
 * results arrive later and callers observe them through the flows. The show state changes only
 * after a gateway request succeeds, while toggling also records and reports a click tracking event
 * at once.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.utils.RoomIdMapExt
import androidx.lifecycle.viewModelScope
import com.norrira.ludochat.utils.newExtParamMap
import com.raldelor.logtools.LogTools
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.BaseViewModel
import com.norrira.ludochat.ext_fun.toInt
import com.norrira.ludochat.model.DataStateEvent
import com.norrira.ludochat.model.RankAttractionShowState
import com.norrira.ludochat.ext_fun.syncPremiseGateway
import com.norrira.ludochat.service.RoomService2
import com.norrira.ludochat.utils.TrackEvent
import tracking.EventReporter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class RankRootViewModel : BaseViewModel() {

    companion object

    /**
     * Starts hidden with INITIALIZED, so observers can tell the initial value from one set by a
     * successful UPDATE_SETTING response.
     */
    internal val attractionShowState = MutableStateFlow(
        value = RankAttractionShowState(
            show = false,
            eventType = DataStateEvent.INITIALIZED,
        ),
    )
    val getAttractionShowStateFlow: StateFlow<RankAttractionShowState> = attractionShowState.asStateFlow()

    internal val rankSettingsState = MutableStateFlow(RankCountLimitState())
    val getRankSettingsFlow: StateFlow<RankCountLimitState> = rankSettingsState.asStateFlow()

    internal val countState = MutableStateFlow(0)
    val getCountFlow: StateFlow<Int> = countState.asStateFlow()

    fun fetchRankSettings() {
        // The room id is read on the calling thread before launching, and a null id is sent as 0.
        val roomId = getSavedValue()
        viewModelScope.launch {
            runFetchRankSettings(roomId, this@RankRootViewModel)
        }
    }

    fun getAttractionShowState(): RankAttractionShowState {
        return attractionShowState.value
    }

    fun getRankSettings(): RankCountLimitState {
        return rankSettingsState.value
    }

    fun setRankCountLimit(settingValue: Int) {
        val current = rankSettingsState.value
        // Requests are skipped when nothing would change or the value is not offered; with options
        // 10, 20, 50 and current 20, both 20 and 30 return here.
        if (settingValue == current.currentValue) return
        if (!current.options.contains(settingValue)) return
        viewModelScope.launch {
            // The state from before the change is passed along with the new value.
            SetRankCountLimitTask(settingValue, this@RankRootViewModel, current).run()
        }
    }

    fun setAttractionShowState(setShowState: Boolean) {
        viewModelScope.launch {
            // 通过网关同步请求，必要时先完成网关登录
            val showResult = syncPremiseGateway<Int> {
                RoomGatewayProtoRepository.roomGeneralSettings(1, if (setShowState) 0 else 1)
            }
            // On failure the state is left as it was, so the flow does not emit.
            if (showResult.isSuccess()) {
                attractionShowState.value = RankAttractionShowState(
                    show = (showResult.data ?: 0) != 1,
                    eventType = DataStateEvent.UPDATE_SETTING,
                )
            }
        }
    }

    // 切换排行显示开关并上报点击埋点
    fun toggleAttractionShow() {
        // Read before the launched request finishes, so the tracked value is the requested state,
        // not the confirmed one.
        val showState = attractionShowState.value
        setAttractionShowState(!showState.show)
        val toggleVal = (!showState.show).toInt().toString()
        val trackingParams = newExtParamMap(20434)
        with(RoomIdMapExt) { trackingParams.putRoomId() }
        EventReporter.reportClick(20434, toggleVal, trackingParams)
        LogTools.logDebug("ROOM_TRACKING", TrackEvent(20434, toggleVal, trackingParams))
    }
}
