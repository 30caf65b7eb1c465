/*
 * Adds an extension that wraps PermitData in a PassPermit.
 */
package com.norrira.ludochat.view

import com.norrira.ludochat.model.RoomActivitiesListModel

internal fun RoomActivitiesListModel.PermitData.passPermit() = PassPermit(this)
