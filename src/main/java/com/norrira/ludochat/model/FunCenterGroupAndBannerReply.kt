/*
 * Pairs one FunCenterBanner with a list of FunCenterGroup; neither field has a default.
 */
package com.norrira.ludochat.model

data class FunCenterGroupAndBannerReply(
    var banner: FunCenterBanner,
    var data: List<FunCenterGroup>
)
