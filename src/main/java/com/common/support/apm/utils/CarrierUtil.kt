/*
 * Looks up a carrier display name from an MCC+MNC code string. The keys are the values of the
 * Carrier entries, and each maps to a fixed operator name.
 */
package com.common.support.apm.utils

import com.common.support.apm.otlp.biz.entity.Carrier

object CarrierUtil {
    /**
     * Keys are the Carrier values, so a lookup must use the same code format.
     */
    private val CARRIER_MAP = mapOf(
        Carrier.MCC_MNC_60201.value to "Orange Egypt",
        Carrier.MCC_MNC_60202.value to "Vodafone Egypt",
        Carrier.MCC_MNC_60203.value to "Etisalat Misr",
        Carrier.MCC_MNC_60301.value to "Mobilis",
        Carrier.MCC_MNC_60302.value to "Djezzy",
        Carrier.MCC_MNC_60303.value to "Ooredoo Algeria",
        Carrier.MCC_MNC_60304.value to "Algérie Télécom",
        Carrier.MCC_MNC_60305.value to "Lacom",
        Carrier.MCC_MNC_40401.value to "Vodafone Idea",
        Carrier.MCC_MNC_40402.value to "Airtel",
        Carrier.MCC_MNC_40403.value to "MTNL",
        Carrier.MCC_MNC_40404.value to "BSNL",
        Carrier.MCC_MNC_40405.value to "Jio",
        Carrier.MCC_MNC_41001.value to "Jazz",
        Carrier.MCC_MNC_41002.value to "Telenor Pakistan",
        Carrier.MCC_MNC_41003.value to "Zong",
        Carrier.MCC_MNC_41004.value to "Ufone",
        Carrier.MCC_MNC_41005.value to "SCO Mobile",
        Carrier.MCC_MNC_42001.value to "STC",
    )

    /**
     * Returns null for any code not in the map, so callers need a fallback.
     */
    fun getCarrierName(mccMncCode: String): String? {
        return CARRIER_MAP[mccMncCode]
    }
}
