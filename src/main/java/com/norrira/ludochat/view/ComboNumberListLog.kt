/*
 * Combo-number log message that reads the runway's numberList size at invoke time, not at
 * construction.
 */
package com.norrira.ludochat.view

class ComboNumberListLog(private val num: Int,private val runway: GiftRunwayView) : () -> String {
    override fun invoke(): String {
        return "更新连击数字, comboNum:$num，numberList的size:${runway.numberList.size} "
    }

}
