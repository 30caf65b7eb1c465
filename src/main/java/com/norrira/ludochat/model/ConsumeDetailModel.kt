/*
 * One consume record whose fields default to zero or null when omitted.
 */
package com.norrira.ludochat.model

data class ConsumeDetailModel(
    val tradeTime: Long = 0,
    val tradeType: Int =0  ,
    val tradeCount: Long =0 ,
    val descName: String? = null,
    val fName: String? =null ,
    val region: Long =0
)
