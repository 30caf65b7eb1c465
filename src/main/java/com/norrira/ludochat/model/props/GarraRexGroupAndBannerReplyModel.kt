/*
 * Reply pairing one banner with a mutable group list; neither field has a default.
 */
package com.norrira.ludochat.model.props

data class GarraRexGroupAndBannerReplyModel(
    var banner: GarraRexBannerModel,
    var data: MutableList<GarraRexGroupModel>
)
