/*
 * A mention range that also carries the mentioned user, which stays null until it is assigned.
 */
package app.mention

import com.norrira.ludochat.aite.AiteUserBean

class MentionUserRange(
    from: Int, to: Int
) : MentionRange(from, to) {
    var user: AiteUserBean? = null
}
