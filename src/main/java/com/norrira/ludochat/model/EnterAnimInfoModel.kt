/*
 * Mutable holder of an EnterAnimModel list, null by default, plus an Int.
 */
package com.norrira.ludochat.model

class EnterAnimInfoModel(
    var additionalData: Int = 0,
    var data: List<EnterAnimModel>? = null
)
