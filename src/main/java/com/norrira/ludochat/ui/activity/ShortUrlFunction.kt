/*
 * Returns the view model's getShortUrl as a bound function reference that takes an Int and a Long
 * and yields the response LiveData.
 */
package com.norrira.ludochat.ui.activity

import androidx.lifecycle.LiveData
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.view_model.RoomViewModel

fun shortUrlFunction(viewModel: RoomViewModel): (Int, Long) -> LiveData<ApiResponse<String?>> =
    viewModel::getShortUrl
