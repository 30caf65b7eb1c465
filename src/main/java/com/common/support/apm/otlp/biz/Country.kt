/*
 * Common contract exposing a country code as value; the companion holds eight code constants
 * reused by DeviceCountry and SimCountry.
 */
package com.common.support.apm.otlp.biz

interface Country {
    val value: String
    companion object {
        const val SA = "SA"
        const val AE = "AE"
        const val KW = "KW"
        const val QA = "QA"
        const val OM = "OM"
        const val BH = "BH"
        const val EG = "EG"
        const val IQ = "IQ"
    }
}
