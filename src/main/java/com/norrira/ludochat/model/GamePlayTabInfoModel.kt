/*
 * Tab record with English and Arabic names and a sort key; @Keep stops code shrinking from
 * removing it.
 */
package com.norrira.ludochat.model

import androidx.annotation.Keep

@Keep
data class GamePlayTabInfoModel(
    var fGamePlay: Int = 0,
    var tabEnName: String? = null,
    var tabArName: String? = null,
    var sort: Int = 0,
)
