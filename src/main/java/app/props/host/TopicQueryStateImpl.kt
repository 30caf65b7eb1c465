/*
 * Keeps the mutable state of one topic query: the coroutine job, the observer of QueryTopicModel
 * and the message id, each replaced by its setter and read back unchanged.
 */
package app.props.host

import androidx.lifecycle.Observer
import com.norrira.ludochat.model.game.event.topic.QueryTopicModel
import kotlinx.coroutines.Job

class TopicQueryStateImpl : QueryTopicHolder {
    private var job: Job? = null
    private var observer: Observer<QueryTopicModel>? = null
    /**
     * Reads 0 until setMsgId is called.
     */
    private var msgId: Long = 0L

    override fun setJob(job: Job?) {
        this.job = job
    }

    override fun setObserver(observer: Observer<QueryTopicModel>?) {
        this.observer = observer
    }

    override fun setMsgId(msgId: Long) {
        this.msgId = msgId
    }

    override fun getJob(): Job? = job
    override fun getObserver(): Observer<QueryTopicModel>? = observer
    override fun getMsgId(): Long = msgId
}
