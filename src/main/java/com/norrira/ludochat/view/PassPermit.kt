/*
 * Wraps PermitData and passes 2 to BaseActive.
 */
package com.norrira.ludochat.view

import com.norrira.ludochat.model.RoomActivitiesListModel

class PassPermit(var data: RoomActivitiesListModel.PermitData) : BaseActive(2)
