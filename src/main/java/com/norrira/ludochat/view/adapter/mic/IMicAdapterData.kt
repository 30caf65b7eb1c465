/*
 * Generic contract that turns an observable seat list into adapter data of type T; unless
 * overridden, the preview build delegates to MicAdapterDataHelper.fetchAdapterDataAlias.
 */
package com.norrira.ludochat.view.adapter.mic

import androidx.lifecycle.MutableLiveData
import com.norrira.ludochat.model.MicInfo

interface IMicAdapterData<T> : IMicData {
    fun getAdapterData(micList: List<MutableLiveData<MicInfo>>): T

    fun getPreviewAdapterData(micList: List<MutableLiveData<MicInfo>>): T = MicAdapterDataHelper.fetchAdapterDataAlias(this, micList)
}
