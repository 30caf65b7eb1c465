/*
 * Records carrier, radio technology, mcc_mnc and signal readings; every field may be null.
 */
package com.norrira.games.common.metrics.data

import java.io.Serializable

data class CellularInfo(
    val carrier_name: String?,
    val radio_technology: String?,
    val mcc_mnc: String?,
    val signal_dbm: Int?,
    val signal_level: Int?
) : Serializable
