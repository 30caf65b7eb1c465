/*
 * Stands for the detector library's string decryptor. No decoder is there: decrypt hands its
 * argument back unchanged.
 */
package com.common.support.atd

object StringDecryptor {
    @JvmStatic
    fun decrypt(value: String): String = value
}
