/*
 * Applies the result of a request that clears an activity notice's subscription to the model and
 * its row views.
 */
package com.norrira.ludochat.view.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.ActivityNoticeModel

internal class SubscribeResultHandler(private val model: ActivityNoticeModel,
                                      private val tvNum:TextView,
                                      private val llShareOrSubscribe: View,
                                      private val ivShareOrSubscribe: ImageView,
                                      private val tvShareOrSubscribe: TextView) {
    fun onResult(result: Result<ApiResponse>) {
        // A failed result changes nothing. On success the count drops by one, so 5 shows as 4, and
        // the share-or-subscribe control is redrawn with false.
        if (result.isSuccess) {
            model.subscribed = false
            model.fSubscribeNum = model.fSubscribeNum - 1
            tvNum.text = model.fSubscribeNum.toString()
            updateSubscribeUI(llShareOrSubscribe, ivShareOrSubscribe, tvShareOrSubscribe, false)
        }
    }
}
