package app.dialogs

import androidx.lifecycle.Observer

import com.norrira.ludochat.model.game.event.topic.QueryTopicModel

import kotlinx.coroutines.Job

/**
 * A query's Job, message id and QueryTopicModel observer, as properties its implementers override.
 */
interface TopicQuery {

    var job2: Job?
    var msgId: Long
    var observer: Observer<QueryTopicModel>?
}
