package com.common.support.apm.otlp.biz.entity

/**
 * Sealed class representing country codes for device location
 */
sealed class DeviceCountry(open val value: String) {
    /**
     * Each value comes from Country, so codes must stay distinct. fromValue can only return an
     * object that is also listed in countryMap below.
     */
    object SA : DeviceCountry(Country.SA.value)// Saudi Arabia
    object AE : DeviceCountry(Country.AE.value)         // United Arab Emirates
    object KW : DeviceCountry(Country.KW.value)         // Kuwait
    object QA : DeviceCountry(Country.QA.value)         // Qatar
    object OM : DeviceCountry(Country.OM.value)         // Oman
    object BH : DeviceCountry(Country.BH.value) // Bahrain
    object EG : DeviceCountry(Country.EG.value) // Egypt
    object IQ : DeviceCountry(Country.IQ.value) // Iraq
    object DZ : DeviceCountry(Country.DZ.value) // Algeria
    object IN : DeviceCountry(Country.IN.value)// India
    object TN : DeviceCountry(Country.TN.value)// Tunisia
    object PK : DeviceCountry(Country.PK.value) // Pakistan
    object LY : DeviceCountry(Country.LY.value) // Libya
    object JO : DeviceCountry(Country.JO.value) // Jordan
    object NG : DeviceCountry(Country.NG.value) // Nigeria
    object BD : DeviceCountry(Country.BD.value) // Bangladesh
    object MA : DeviceCountry(Country.MA.value) // Morocco
    object FR : DeviceCountry(Country.FR.value) // France
    object SY : DeviceCountry(Country.SY.value) // Syria
    object US : DeviceCountry(Country.US.value) // United States
    object IT : DeviceCountry(Country.IT.value) // Italy

    // For custom country codes not in predefined list
    data class Custom(override val value: String) : DeviceCountry(value)

    companion object {
        // Map to retrieve DeviceCountry from string value
        private val countryMap by lazy {
            // Built lazily so the nested objects are not read while the sealed class is still
            // initializing, when they could still be null. Every new object needs an entry here.
            // With a repeated key, the later entry wins.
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
         * Get DeviceCountry from string value
         * @param value The country code string
         * @return The corresponding DeviceCountry type
         */
        fun fromValue(value: String): DeviceCountry {
            // Matching is exact and case-sensitive, and an unknown or empty code gives a new
            // Custom. A Custom never equals a predefined object, even with the same value.
            return countryMap[value] ?: Custom(value)
        }
    }
}
