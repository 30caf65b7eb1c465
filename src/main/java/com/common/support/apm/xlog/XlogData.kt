/*
 * Holds one log entry's type, level and raw bytes.
 */
package com.common.support.apm.xlog

internal class XlogData(
    val type: XlogType,
    val level: Int = 0,
    val byteArray: ByteArray
)
