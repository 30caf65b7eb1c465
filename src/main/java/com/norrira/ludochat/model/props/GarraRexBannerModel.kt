/*
 * Mutable banner record whose id, link and title default to zero and empty.
 */
package com.norrira.ludochat.model.props

data class GarraRexBannerModel(
    var bannerid: Int = 0,
    var url: String = "",
    var title: String = ""
)
