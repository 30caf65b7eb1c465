/*
 * Only a successful Result holding true reports event 20423 with the room id added to its params,
 * logs it under ROOM_TRACKING and shows a short toast. A failed Result counts as false through
 * getOrDefault, so it does nothing.
 */
package com.norrira.ludochat.ui.dialog

import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.utils.ReportClickEvent
import com.norrira.ludochat.utils.RoomIdMapExt
import com.norrira.ludochat.utils.newExtParamMap
import com.raldelor.logtools.LogTools
import tracking.EventReporter
import tracking.ToastUtil

/**
 * 召集结果回调。成功时上报 20423 埋点并弹出提示。
 */
internal suspend fun onRallyMemberResult(result: Result<Boolean>) {
    if (result.getOrDefault(false)) {
        val params = newExtParamMap(20423)
        with(RoomIdMapExt) { params.putRoomId() }
        EventReporter.reportEvent(20423, null, params)
        LogTools.logDebug("ROOM_TRACKING", ReportClickEvent(20423, null, params))
        ToastUtil.showShort(getString3(R.string.C_1450_0124))
    }
}
