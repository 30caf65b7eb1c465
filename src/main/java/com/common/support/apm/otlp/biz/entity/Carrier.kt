/*
 * Represents a mobile carrier by its MCC+MNC code string, with one singleton object per known code
 * and a Custom data class for every other code. fromValue turns a raw code into a Carrier through
 * a lookup table in the companion object, and value gives back the same string in both cases.
 */
package com.common.support.apm.otlp.biz.entity

/**
 * 运营商
 */
sealed class Carrier(
    open val value: String,
) {
    object MCC_MNC_60201 : Carrier("60201")

    object MCC_MNC_60202 : Carrier("60202")

    object MCC_MNC_60203 : Carrier("60203")

    object MCC_MNC_60301 : Carrier("60301")

    object MCC_MNC_60302 : Carrier("60302")

    object MCC_MNC_60303 : Carrier("60303")

    object MCC_MNC_60304 : Carrier("60304")

    object MCC_MNC_60305 : Carrier("60305")

    object MCC_MNC_40401 : Carrier("40401")

    object MCC_MNC_40402 : Carrier("40402")

    object MCC_MNC_40403 : Carrier("40403")

    object MCC_MNC_40404 : Carrier("40404")

    object MCC_MNC_40405 : Carrier("40405")

    object MCC_MNC_41001 : Carrier("41001")

    object MCC_MNC_41002 : Carrier("41002")

    object MCC_MNC_41003 : Carrier("41003")

    object MCC_MNC_41004 : Carrier("41004")

    object MCC_MNC_41005 : Carrier("41005")

    object MCC_MNC_42001 : Carrier("42001")

    object MCC_MNC_42002 : Carrier("42002")

    object MCC_MNC_42003 : Carrier("42003")

    /**
     * Holds any code not listed above. Custom("60201") built directly is not equal to
     * MCC_MNC_60201, so carriers should be obtained through fromValue to keep known codes as their
     * objects.
     */
    data class Custom(override val value: String) : Carrier(value)

    /**
     * The code map is built lazily on the first fromValue call and then reused; a new carrier
     * object needs a matching map entry, or fromValue will return Custom for its code.
     */
    companion object {
        // MCC+MNC 代码到运营商的映射
        private val codeMap by lazy { mapOf(
            MCC_MNC_60201.value to MCC_MNC_60201,
            MCC_MNC_60202.value to MCC_MNC_60202,
            MCC_MNC_60203.value to MCC_MNC_60203,

            MCC_MNC_60301.value to MCC_MNC_60301,
            MCC_MNC_60302.value to MCC_MNC_60302,
            MCC_MNC_60303.value to MCC_MNC_60303,
            MCC_MNC_60304.value to MCC_MNC_60304,
            MCC_MNC_60305.value to MCC_MNC_60305,

            MCC_MNC_40401.value to MCC_MNC_40401,
            MCC_MNC_40402.value to MCC_MNC_40402,
            MCC_MNC_40403.value to MCC_MNC_40403,
            MCC_MNC_40404.value to MCC_MNC_40404,
            MCC_MNC_40405.value to MCC_MNC_40405,

            MCC_MNC_41001.value to MCC_MNC_41001,
            MCC_MNC_41002.value to MCC_MNC_41002,
            MCC_MNC_41003.value to MCC_MNC_41003,
            MCC_MNC_41004.value to MCC_MNC_41004,
            MCC_MNC_41005.value to MCC_MNC_41005,

            MCC_MNC_42001.value to MCC_MNC_42001,
            MCC_MNC_42002.value to MCC_MNC_42002,
            MCC_MNC_42003.value to MCC_MNC_42003
        ) }

        fun fromValue(value: String): Carrier {
            // The lookup is an exact string match with no trimming, so "60201" returns the
            // MCC_MNC_60201 object while " 60201" returns a new Custom holding that input
            // unchanged.
            return codeMap.getOrElse(value) { Custom(value) }
        }
    }

}
