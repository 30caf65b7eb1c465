/*
 * A TextRange that also holds the mentioned user, which stays null until assigned.
 */
package mention

import com.norrira.ludochat.aite.AiteUserBean

class MentionRange(start: Int, end: Int) : TextRange(start, end) {
    var user: AiteUserBean? = null
}
