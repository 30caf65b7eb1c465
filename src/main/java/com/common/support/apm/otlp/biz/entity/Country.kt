/*
 * Models a country by its two-letter code string, with singleton objects for a fixed list of codes
 * and a Custom data class for any other code. fromValue maps a raw code to the matching object
 * through a lazily built table, falling back to Custom, and value returns the original string
 * either way.
 */
package com.common.support.apm.otlp.biz.entity

sealed class Country(
    open val value: String
) {
    object SA : Country("SA") // 沙特阿拉伯

    object AE : Country("AE") // 阿拉伯联合酋长国

    object KW : Country("KW") // 科威特

    object QA : Country("QA") // 卡塔尔

    object OM : Country("OM") // 阿曼

    object BH : Country("BH") // 巴林

    object EG : Country("EG") // 埃及

    object IQ : Country("IQ") // 伊拉克

    object DZ : Country("DZ") // 阿尔及利亚

    object IN : Country("IN") // 印度

    object TN : Country("TN") // 突尼斯

    object PK : Country("PK") // 巴基斯坦

    object LY : Country("LY") // 利比亚

    object JO : Country("JO") // 约旦

    object NG : Country("NG") // 尼日利亚

    object BD : Country("BD") // 孟加拉国

    object MA : Country("MA") // 摩洛哥

    object FR : Country("FR") // 法国

    object SY : Country("SY") // 叙利亚

    object US : Country("US") // 美国

    object IT : Country("IT") // 意大利

    /**
     * 自定义国家代码实现类，用于处理未枚举的国家
     *
     * @property value 国家代码，如 "CN"(中国)、"GB"(英国) 等
     */
    data class Custom(override val value: String) : Country(value)

    companion object {
        /**
         * Built once on first access and then reused; each object declared above must be listed
         * here, otherwise fromValue returns a Custom for that code instead of the object.
         */
        private val countryMap: Map<String, Country> by lazy {
            mapOf(
                SA.value to SA,
                AE.value to AE,
                KW.value to KW,
                QA.value to QA,
                OM.value to OM,
                BH.value to BH,
                EG.value to EG,
                IQ.value to IQ,
                DZ.value to DZ,
                IN.value to IN,
                TN.value to TN,
                PK.value to PK,
                LY.value to LY,
                JO.value to JO,
                NG.value to NG,
                BD.value to BD,
                MA.value to MA,
                FR.value to FR,
                SY.value to SY,
                US.value to US,
                IT.value to IT
            )
        }

        fun fromValue(value: String): Country {
            // Matching is exact and case-sensitive: "SA" yields the SA object, while "sa" yields
            // Custom("sa"), which is not equal to SA.
            return countryMap.getOrElse(value) { Custom(value) }
        }
    }

}
