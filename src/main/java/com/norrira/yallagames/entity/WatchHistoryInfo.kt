/*
 * Serializable value holding a sequence id, timestamp and index, all defaulting to zero.
 */
package com.norrira.yallagames.entity

import java.io.Serializable

data class WatchHistoryInfo(val seqId: Long = 0, val timeStamp: Long = 0, val idx: Int = 0) :
    Serializable
