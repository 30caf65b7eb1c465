/*
 * Sends an event and its reason, plus lazily built detail, as one warning line under the
 * monster-game tag.
 */
package analytics

object EventLogger {
    fun log(event: String, reason: String, detail: () -> String) {
        SailfishLogger.warn(RoomTag2.monsterGame) {
            format(event = event, reason = reason, detail = detail())
        }
    }

    private fun format(event: String, reason: String, detail: String): String {
        // trimEnd removes the trailing space left when the detail is blank.
        return "event=$event reason=$reason ${detail.trim()}"
            .trimEnd()
    }
}
