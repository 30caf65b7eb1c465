/*
 * Packs two four-bit values into one byte and orders byte arrays; when bigEndian is false, both
 * use the swapped order.
 */
package com.common.support.firebreak.ext

fun toByte(high: Byte, low: Byte, bigEndian: Boolean = false): Byte {
    // With high=1 and low=2, bigEndian gives 0x12 and the default gives 0x21.
    return if (bigEndian) {
        ((high.toInt() shl 4) or low.toInt()).toByte()
    } else {
        (high.toInt() or (low.toInt() shl 4)).toByte()
    }
}

fun ByteArray.toByteArray(bigEndian: Boolean = false): ByteArray {
    return if (bigEndian) {
        this
    } else {
        this.reversedArray()
    }
}
