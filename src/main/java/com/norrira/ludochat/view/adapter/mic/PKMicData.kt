/*
 * One adapter row: its view type and its mic LiveData list.
 */
package com.norrira.ludochat.view.adapter.mic

import androidx.lifecycle.MutableLiveData
import com.norrira.ludochat.model.MicInfo

data class PKMicData(
    val itemViewType: Int,
    val data: List<MutableLiveData<MicInfo>>
)
