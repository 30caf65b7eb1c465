/*
 * Maps SIM country code strings to typed singletons, each taking its string from the matching
 * Country entry so the two stay in step. fromValue looks a string up in a lazily built map and
 * falls back to a Custom wrapper, so every input yields a SimCountry and unknown codes keep their
 * raw text.
 */
package com.common.support.apm.otlp.biz.entity

/**
 * sim国家码
 */
sealed class SimCountry(
    open val value: String,
) {

    companion object {
        /**
         * Built once on first access; keys are each object's value, and if two entries shared a
         * string, mapOf would keep the later pair.
         */
        private val countryMap by lazy {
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

        /**
         * Matches only on exact string equality; any other input becomes Custom, and since Custom
         * is a data class, two lookups of the same unknown code compare equal.
         */
        fun fromValue(value: String): SimCountry {
            return countryMap[value] ?: Custom(value = value)
        }
    }

    /**
     * Each singleton here must also be listed in countryMap, or fromValue returns Custom for its
     * code instead of the object.
     */
    object SA : SimCountry(value = Country.SA.value)
    object AE : SimCountry(value = Country.AE.value)
    object KW : SimCountry(value = Country.KW.value)
    object QA : SimCountry(value = Country.QA.value)
    object OM : SimCountry(value = Country.OM.value)
    object BH : SimCountry(value = Country.BH.value)
    object EG : SimCountry(value = Country.EG.value)
    object IQ : SimCountry(value = Country.IQ.value)
    object DZ : SimCountry(value = Country.DZ.value)
    object IN : SimCountry(value = Country.IN.value)
    object TN : SimCountry(value = Country.TN.value)
    object PK : SimCountry(value = Country.PK.value)
    object LY : SimCountry(value = Country.LY.value)
    object JO : SimCountry(value = Country.JO.value)
    object NG : SimCountry(value = Country.NG.value)
    object BD : SimCountry(value = Country.BD.value)
    object MA : SimCountry(value = Country.MA.value)
    object FR : SimCountry(value = Country.FR.value)
    object SY : SimCountry(value = Country.SY.value)
    object US : SimCountry(value = Country.US.value)
    object IT : SimCountry(value = Country.IT.value)

    //自定义国家码
    data class Custom(override val value: String) : SimCountry(value)
}
