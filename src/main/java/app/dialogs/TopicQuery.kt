package app.dialogs

import androidx.lifecycle.Observer

import com.norrira.ludochat.model.game.event.topic.QueryTopicModel

import kotlinx.coroutines.Job

/**
 * Get/set pairs for a query's Job, message id and QueryTopicModel observer.
 */
interface TopicQuery {

    fun getJob2(): Job?
    fun setJob2(job: Job?)
    fun getMsgId(): Long
    fun setMsgId(msgId: Long)
    fun getObserver(): Observer<QueryTopicModel>?
    fun setObserver(observer: Observer<QueryTopicModel>?)
}
