/*
 * Gives each of twenty-one string codes, "0" through "20", its own single object instance, so
 * callers can compare codes by identity or in exhaustive when-branches instead of as raw strings.
 * The companion builds a string-to-object map lazily on the first fromValue call and reuses it
 * afterwards. Strings with no matching object come back as null rather than as a fallback
 * instance.
 */
package com.common.support.apm.otlp.biz.entity

/**
 * Sealed class representing various error codes
 */
sealed class ErrorCode(open val value: String) {
    /**
     * Only "0" is named as success; every other object carries its own number as its string.
     */
    object CODE_SUCCESS : ErrorCode("0")
    object CODE_ERROR1 : ErrorCode("1")
    object CODE_ERROR2 : ErrorCode("2")
    object CODE_ERROR3 : ErrorCode("3")
    object CODE_ERROR4 : ErrorCode("4")
    object CODE_ERROR5 : ErrorCode("5")
    object CODE_ERROR6 : ErrorCode("6")
    object CODE_ERROR7 : ErrorCode("7")
    object CODE_ERROR8 : ErrorCode("8")
    object CODE_ERROR9 : ErrorCode("9")
    object CODE_ERROR10 : ErrorCode("10")
    object CODE_ERROR11 : ErrorCode("11")
    object CODE_ERROR12 : ErrorCode("12")
    object CODE_ERROR13 : ErrorCode("13")
    object CODE_ERROR14 : ErrorCode("14")
    object CODE_ERROR15 : ErrorCode("15")
    object CODE_ERROR16 : ErrorCode("16")
    object CODE_ERROR17 : ErrorCode("17")
    object CODE_ERROR18 : ErrorCode("18")
    object CODE_ERROR19 : ErrorCode("19")
    object CODE_ERROR20 : ErrorCode("20")

    companion object {
        // Map to retrieve ErrorCode from string value
        private val errorCodeMap by lazy {
            // Keys are read from each object's value, so a new subclass must also be listed here,
            // or fromValue returns null for it.
            mapOf(
                CODE_SUCCESS.value to CODE_SUCCESS,
                CODE_ERROR1.value to CODE_ERROR1,
                CODE_ERROR2.value to CODE_ERROR2,
                CODE_ERROR3.value to CODE_ERROR3,
                CODE_ERROR4.value to CODE_ERROR4,
                CODE_ERROR5.value to CODE_ERROR5,
                CODE_ERROR6.value to CODE_ERROR6,
                CODE_ERROR7.value to CODE_ERROR7,
                CODE_ERROR8.value to CODE_ERROR8,
                CODE_ERROR9.value to CODE_ERROR9,
                CODE_ERROR10.value to CODE_ERROR10,
                CODE_ERROR11.value to CODE_ERROR11,
                CODE_ERROR12.value to CODE_ERROR12,
                CODE_ERROR13.value to CODE_ERROR13,
                CODE_ERROR14.value to CODE_ERROR14,
                CODE_ERROR15.value to CODE_ERROR15,
                CODE_ERROR16.value to CODE_ERROR16,
                CODE_ERROR17.value to CODE_ERROR17,
                CODE_ERROR18.value to CODE_ERROR18,
                CODE_ERROR19.value to CODE_ERROR19,
                CODE_ERROR20.value to CODE_ERROR20
            )
        }
        /**
         * Get ErrorCode from string value
         * @param value The error code string
         * @return The corresponding ErrorCode type
         */
        fun fromValue(value: String): ErrorCode? {
            // Exact string match: "7" yields CODE_ERROR7, while "07", " 7" or "21" yield null.
            return errorCodeMap[value]
        }
    }
}
