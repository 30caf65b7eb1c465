/*
 * Splits Long, Int and Short values into byte arrays, least significant byte first by default or
 * most significant first when bigEndian is true, and formats Long and Int as hex through the JDK.
 */
package com.common.support.apm.utils

internal fun Long.toByteArray(bigEndian: Boolean = false): ByteArray {
    val byteArray = ByteArray(8)
    var value = this
    for (index in 0 until 8) {
        val targetIndex = if (bigEndian) 7 - index else index
        byteArray[targetIndex] = (value and 0xFF).toByte()
        // Only the low 8 bits are taken at each step, so sign bits shifted in by shr never reach
        // the result.
        value = value shr 8
    }
    return byteArray
}

fun Long.toHexString(): String {
    return java.lang.Long.toHexString(this)
}

fun Int.toHexString(): String {
    return Integer.toHexString(this)
}

fun Int.toByteArray(bigEndian: Boolean = false): ByteArray {
    val byteArray = ByteArray(4)
    var value = this
    for (index in 0 until 4) {
        val targetIndex = if (bigEndian) (3 - index) else index
        byteArray[targetIndex] = (value and 0xFF).toByte()
        value = value shr 8
    }
    return byteArray
}

fun Short.toByteArray(bigEndian: Boolean = false): ByteArray {
    val byteArray = ByteArray(2)
    var value = this.toInt()
    for (index in 0 until 2) {
        // For 0x0102, little-endian gives [0x02, 0x01] and big-endian gives [0x01, 0x02].
        val targetIndex = if (bigEndian) (1 - index) else index
        byteArray[targetIndex] = (value and 0xFF).toByte()
        value = value shr 8
    }
    return byteArray
}
