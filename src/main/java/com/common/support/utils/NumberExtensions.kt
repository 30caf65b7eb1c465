package com.common.support.utils

/**
 * 转为byte数组
 * @param bigEndian 高字节是否在前
 * @return byte数组
 */
fun Long.toByteArray(bigEndian: Boolean = false): ByteArray {
    // Only the low byte is kept each step, so sign bits shifted in by shr never reach the output.
    val bs = ByteArray(8)
    var temp = this
    for (i in 0 until 8) {
        val b = (temp and 0xff).toByte()
        bs[if (bigEndian) 7 - i else i] = b
        temp = temp shr 8 // 向右移8位
    }
    return bs
}

/**
 * 转16进制
 */
fun Long.toHexString(): String = java.lang.Long.toHexString(this)

/**
 * 转16进制
 */
fun Int.toHexString(): String = Integer.toHexString(this)

/**
 * 转为byte数组
 * @param bigEndian 高字节是否在前
 * @return byte数组
 */
fun Int.toByteArray(bigEndian: Boolean = false): ByteArray {
    // Little-endian by default: 0x01020304 gives [04,03,02,01], and bigEndian gives [01,02,03,04].
    val bs = ByteArray(4)
    var temp = this
    for (i in 0 until 4) {
        val b = (temp and 0xff).toByte()
        bs[if (bigEndian) 3 - i else i] = b
        temp = temp shr 8 // 向右移8位
    }
    return bs
}

/**
 * 转为byte数组
 * @param bigEndian 高字节是否在前
 * @return byte数组
 */
fun Short.toByteArray(bigEndian: Boolean = false): ByteArray {
    val bs = ByteArray(2)
    var temp = this.toInt()
    for (i in 0 until 2) {
        val b = (temp and 0xff).toByte()
        bs[if (bigEndian) 1 - i else i] = b
        temp = temp shr 8 // 向右移8位
    }
    return bs
}
