/*
 * Keeps the mutable state of one topic query: the coroutine job, the observer of QueryTopicModel
 * and the message id, each replaced by its setter and read back unchanged.
 */
package app.props.host

import androidx.lifecycle.Observer
import com.norrira.ludochat.model.game.event.topic.QueryTopicModel
import kotlinx.coroutines.Job

class TopicQueryStateImpl : QueryTopicHolder {
    override var job: Job? = null
    override var observer: Observer<QueryTopicModel>? = null
    override var msgId: Long = 0L
}
