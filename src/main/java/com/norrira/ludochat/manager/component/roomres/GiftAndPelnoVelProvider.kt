/*
 * Declares a source for the sponsor gift list and the blind box list; both are returned
 * synchronously.
 */
package com.norrira.ludochat.manager.component.roomres

import com.norrira.ludochat.model.pelnovel.PelnoVelInfoModel
import com.norrira.ludochat.model.sponsoredgifts.SponsorGiftInfoModel

interface GiftAndPelnoVelProvider {
    fun getSponsorGifts(): List<SponsorGiftInfoModel>
    fun getBlindBoxes(): List<PelnoVelInfoModel>
}
