/*
 * Stands for the native detector library's string and signature helpers. The library is not
 * there: D hands its argument back unchanged and E has no certificate digest to give.
 */
package com.common.support.atd

object YS {
    @JvmStatic
    fun D(value: String): String = value

    @JvmStatic
    fun E(): String = ""
}
