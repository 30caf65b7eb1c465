/*
 * Pairs a required end-time string with a required tip text.
 */
package com.hihonor.gamecenter.gcjointoperationsdk.bean

data class InnerTestInfo(
    val overTm: String,
    val tip: String
)
