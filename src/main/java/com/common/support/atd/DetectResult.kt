/*
 * Holds detection output as mutable fields; @Keep stops code shrinking from removing or renaming
 * them.
 */
package com.common.support.atd

import androidx.annotation.Keep

@Keep
class DetectResult {
    /**
     * The deprecation note points callers to a23 instead.
     */
    @Deprecated("Use a23")
    var a1: Int = 0
    var a2: Int = 0
    /**
     * a3 is the only nullable field and stays null until it is set.
     */
    var a3: List<Int>? = null
    var a4: Int = 0
    var a5: Int = 0
    var a6: Int = 0
    var a7: Int = 0
    var a8: Int = 0
    var a9: Int = 0
    var a10: Int = 0
    var a11: String = ""
    var a12: Int = 0
    var a13: Int = 0
    var a14: Int = 0
    var a15: Int = 0
    var a16: String = ""
    var a17: String = ""
    var a18: Long = 0
    var a19: String = ""
    var a20: String = ""
    var a21: String = ""
    var aid: String = ""
    /**
     * v starts at 2, while every other numeric field starts at 0.
     */
    var v: Int = 2
    var a22: String = ""
    var a23: String = ""
    var a25: String = ""
    var a26: String = ""
    var a27: String = ""
    var a28: String = ""
    var a29: Int = 0
    var a30: Int = 0
    var a31: Int = 0
    var f: Int = 0
}
