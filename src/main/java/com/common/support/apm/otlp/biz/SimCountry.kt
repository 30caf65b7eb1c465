/*
 * Mirrors DeviceCountry for the SIM side with the same eight codes, but as a separate type, so a
 * SimCountry never equals a DeviceCountry with the same value.
 */
package com.common.support.apm.otlp.biz

sealed class SimCountry : Country {
    object SA : SimCountry() {
        override val value = Country.SA
    }

    object AE : SimCountry() {
        override val value = Country.AE
    }

    object KW : SimCountry() {
        override val value = Country.KW
    }

    object QA : SimCountry() {
        override val value = Country.QA
    }

    object OM : SimCountry() {
        override val value = Country.OM
    }

    object BH : SimCountry() {
        override val value = Country.BH
    }

    object EG : SimCountry() {
        override val value = Country.EG
    }

    object IQ : SimCountry() {
        override val value = Country.IQ
    }

    /**
     * Being a data class, two Custom instances with the same string are equal, but never equal to
     * a singleton object.
     */
    data class Custom(override val value: String) : SimCountry()

}
