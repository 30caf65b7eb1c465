package com.norrira.ludochat.manager

import com.norrira.ludochat.model.RoomPassTaskModel

/** The room task to run next (null when none is left) and the expiry timestamp of its list. */
data class TaskWithExpiry(val task: RoomPassTaskModel?, val expireTimestamp: Int)
