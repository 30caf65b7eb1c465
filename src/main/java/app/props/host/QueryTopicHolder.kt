/*
 * Requires implementers to keep a Job, a QueryTopicModel observer and a message id.
 */
package app.props.host

import androidx.lifecycle.Observer
import com.norrira.ludochat.model.game.event.topic.QueryTopicModel
import kotlinx.coroutines.Job

interface QueryTopicHolder {
    var job: Job?
    var observer: Observer<QueryTopicModel>?
    var msgId: Long
}
