/*
 * Exposes room week-rank and day-rank requests as LiveData. Each method builds a proto request
 * from the room id and the current login. It then returns a new LiveData right away and passes it
 * to a fetch call in a coroutine launched in viewModelScope, which is cancelled when the ViewModel
 * is cleared.
 */
package com.norrira.ludochat.view_model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.norrira.ludochat.base.BaseViewModel
import com.norrira.proto.SingleBarDaylistIn
import com.norrira.proto.SingleBarDaylistOut
import com.norrira.proto.SingleBarWeeklistIn
import com.norrira.proto.SingleBarWeeklistOut
import kotlinx.coroutines.launch
import app.session.UserManager
import com.norrira.ludochat.network.ApiResult

class RoomHttp2ViewModel : BaseViewModel() {

    /**获取房间周榜*/
    fun getRoomWeekRank(roomId: Long): LiveData<ApiResult<SingleBarWeeklistOut>> {
        val input = SingleBarWeeklistIn.newBuilder().apply {
            roomid = roomId
            // When no one is logged in, userid and token stay unset and only roomid is sent.
            UserManager.getInstance().loginInfo?.let {
                userid = it.id
                token = it.token
            }
        }.build()

        val ld = MutableLiveData<ApiResult<SingleBarWeeklistOut>>()
        viewModelScope.launch { fetchRoomWeekRank(ld, input) }
        return ld
    }

    /**获取房间日榜*/
    fun getRoomDayRank(roomId: Long): LiveData<ApiResult<SingleBarDaylistOut>> {
        val input = SingleBarDaylistIn.newBuilder().apply {
            roomid = roomId
            UserManager.getInstance().loginInfo?.let {
                userid = it.id
                token = it.token
            }
        }.build()

        val ld = MutableLiveData<ApiResult<SingleBarDaylistOut>>()
        // Each call gets its own LiveData, so callers must observe the returned instance rather
        // than a shared field.
        viewModelScope.launch { fetchRoomDayRank(ld, input) }
        return ld
    }

}
