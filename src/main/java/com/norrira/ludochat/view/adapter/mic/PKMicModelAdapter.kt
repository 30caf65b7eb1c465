package com.norrira.ludochat.view.adapter.mic

import androidx.lifecycle.MutableLiveData
import com.norrira.ludochat.model.MicInfo

// The last group becomes the host row when there are more than two groups; a state row is appended.
fun List<List<MutableLiveData<MicInfo>>>.convertPKMicData(): MutableList<PKMicData> {
    val list = ArrayList<PKMicData>()
    forEachIndexed { index, mutableList ->
        if (index == this.lastIndex && this.lastIndex > 1) {
            list.add(PKMicData(13, mutableList))
        } else {
            list.add(PKMicData(12, mutableList))
        }
    }
    list.add(PKMicData(11, arrayListOf()))
    return list
}
