/*
 * Mic row item carrying the seat LiveData list; type 28 selects the mic layout.
 */
package com.norrira.ludochat.view.adapter.mic

import androidx.lifecycle.MutableLiveData
import com.norrira.ludochat.model.MicInfo

class VideoMicData(val micList: List<MutableLiveData<MicInfo>> ) : IVideoMicData {
    override val itemType: Int
        get() = 28
}
