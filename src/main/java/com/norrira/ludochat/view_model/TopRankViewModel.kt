/*
 * ViewModel keeping the top-rank view's mutable selection: index, timestamp, bar type string and
 * UI type.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.base.BaseViewModel
import com.norrira.ludochat.model.TopRankUiType

class TopRankViewModel: BaseViewModel()  {
    var index: Int = 0
    var timestamp = 0L
    var barType = "barSend"
    var uiType: TopRankUiType = TopRankUiType.default()
}
