/*
 * Turns a room resource's club entry effect list into welcome effect models. A missing config or
 * list yields an empty list, and a null url becomes an empty string.
 */
package com.norrira.ludochat.manager.component.roomres

import com.norrira.ludochat.model.ClubWelcomeEffectResourceModel
import com.norrira.ludochat.model.RoomResourceModel

internal fun RoomResourceModel.toClubWelcomeEffectsList(): List<ClubWelcomeEffectResourceModel> {
    return this.roomSetupConfig?.clubEntryEffectList?.map {
        ClubWelcomeEffectResourceModel(
            it.clubRating,
            it.url ?: "",
            it.resourceId,
            it.region
        )
    } ?: ArrayList()
}
