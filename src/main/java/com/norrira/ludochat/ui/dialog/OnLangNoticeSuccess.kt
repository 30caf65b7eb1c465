/*
 * On a successful result, marks the trailer dialog as submitting, dismisses it, and then opens the
 * add-calendar dialog for the created activity with the given description. This happens only if
 * the trailer has a liveRoomFragment. A failed result does nothing here.
 */
package com.norrira.ludochat.ui.dialog

import com.norrira.games.common.view.CustomTextView
import com.norrira.ludochat.R
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.AddActivityPath
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.ext_fun.showAddCalendarDialog
import com.norrira.proto.RoomNoticeLangDefReply

internal suspend fun onLangNoticeSuccess(
    dialog: CreateActivityTrailerDialog,
    view: CustomTextView,
    desc: String,
    it: Result<ApiResponse<RoomNoticeLangDefReply>>,
) {
    if (it.isSuccess) {
        val response = it.getOrThrow()
        dialog.setSubmitting(true)
        dialog.dismiss()
        val fragment = dialog.liveRoomFragment ?: return
        fragment.showAddCalendarDialog(
            path = AddActivityPath.CREATE,
            context = view.context,
            calendarId = response.data?.data ?: 0L,
            title = getString3(R.string.C_1380_035),
            desc = desc,
            startTime = dialog.startMillis,
            duration = (dialog.durationHours * 60.0 * 60.0 * 1000).toLong(),
            success = getString3(R.string.C_1380_026),
        )
    }
}
