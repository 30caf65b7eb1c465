/*
 * Stores the topic-query state in plain fields, starting with no job, message id 0 and no
 * observer.
 */
package app.dialogs

import androidx.lifecycle.Observer
import com.norrira.ludochat.model.game.event.topic.QueryTopicModel
import kotlinx.coroutines.Job

/**
 * Default holder for the [TopicQuery] state.
 */
class TopicQueryHolder : TopicQuery {
    override var job2: Job? = null
    override var msgId: Long = 0L
    override var observer: Observer<QueryTopicModel>? = null
}
