/*
 * Reads the first four or eight bytes of an array as a signed Int or Long, in big- or
 * little-endian order.
 */
package com.common.support.utils

/**
 * 字节数组转整型
 * @param bigEndian true:大端序(默认)，false:小端
 */
fun ByteArray.toInt(bigEndian: Boolean = true): Int {
    var value = 0
    for (i in 0..3) {
        val shift = (4 - 1 - i) * 8
        // Masking with 0xFF stops negative bytes from sign-extending. For example, [0,0,1,2] gives
        // 258 big-endian and 0x02010000 little-endian.
        value += if (bigEndian) (this[i].toInt() and 0x000000FF shl shift) else (this[3 - i].toInt() and 0x000000FF shl shift)
    }
    return value
}

/**
 * 字节数组转long
 * @param bigEndian true:大端序(默认)，false:小端
 */
fun ByteArray.toLong(bigEndian: Boolean = true): Long {
    var value = 0L
    for (i in 0..7) {
        val shift = (8 - 1 - i) * 8
        value += if(bigEndian) (this[i].toLong() and 0x00000000000000FFL shl shift) else (this[7 - i].toLong() and 0x00000000000000FFL shl shift)
    }
    return value
}
