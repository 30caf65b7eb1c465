/*
 * Closed set of device countries: eight singleton objects each return the matching Country
 * constant as value, and Custom carries any other code, so a when over DeviceCountry can be
 * exhaustive.
 */
package com.common.support.apm.otlp.biz

sealed class DeviceCountry : Country {
    object SA : DeviceCountry() {
        override val value = Country.SA
    }

    object AE : DeviceCountry() {
        override val value = Country.AE
    }

    object KW : DeviceCountry() {
        override val value = Country.KW
    }

    object QA : DeviceCountry() {
        override val value = Country.QA
    }

    object OM : DeviceCountry() {
        override val value = Country.OM
    }

    object BH : DeviceCountry() {
        override val value = Country.BH
    }

    object EG : DeviceCountry() {
        override val value = Country.EG
    }

    object IQ : DeviceCountry() {
        override val value = Country.IQ
    }

    /**
     * Custom("SA") is not equal to the SA object even though both have value "SA"; compare value
     * to treat them alike.
     */
    data class Custom(override val value: String) : DeviceCountry()

}
