/*
 * Tags a PK gift card with its camp and PK id, and stamps the receipt time so getRealLeftTime can
 * turn the card's seconds into milliseconds still left.
 */
package com.norrira.ludochat.model.game

import android.os.SystemClock
import com.norrira.proto.PKCard

data class PKCardWrapper(
    val camp: Int,
    val card: PKCard,
    val pkId: String,
    val responseTime: Long = SystemClock.elapsedRealtime()
) {
    fun getRealLeftTime() = card.lefttime * 1000L - (SystemClock.elapsedRealtime() - responseTime)
}
