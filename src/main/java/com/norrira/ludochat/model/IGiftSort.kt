/*
 * Declares one operation that sorts a list of classic gift configs by type.
 */
package com.norrira.ludochat.model

import java.util.ArrayList

interface IGiftSort {
    fun sortClassicGiftByType(classicGiftList: ArrayList<GiftConfigModel>)
}
