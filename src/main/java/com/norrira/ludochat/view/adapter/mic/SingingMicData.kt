/*
 * Wraps a mic row's seat list; item type 23 picks SingingMicAdapter's mic layout.
 */
package com.norrira.ludochat.view.adapter.mic

import androidx.lifecycle.MutableLiveData
import com.norrira.ludochat.model.MicInfo

class SingingMicData(val micList: List<MutableLiveData<MicInfo>>) : ISingingMicData {
    override fun getItemType(): Int {
        return 23
    }
}
