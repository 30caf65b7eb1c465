/*
 * Holds one purchase option, where any negative limitDays marks it permanent but 0 does not.
 */
package com.norrira.ludochat.model

class EnterAnimShopData (val id:Int = 0,var price: Int = 0, var timeLong:Int = 0,var promotionPrice:Int = 0, val limitDays:Int = 0){
    val isPermanent: Boolean
        get() = limitDays < 0
}
