package lifecyclebridge

import com.nortavo.client.share.base.lifecycle.IBaseLifeCycle
import com.nortavo.client.share.base.lifecycle.observer.IPageLifeCycleObserver
import java.util.WeakHashMap

/**
 * Default lifecycle routing for pages, dialogs and observers that keep no observer list of their
 * own: observers are held per owner (weakly keyed by the owner) and hear the owner's create.
 */
object PageLifeCycleBridge {

    private val observers = WeakHashMap<IBaseLifeCycle, MutableList<IPageLifeCycleObserver>>()

    fun onBaseCreate(owner: IBaseLifeCycle) = onCreate(owner)

    fun addBaseObserver(owner: IBaseLifeCycle, lifeCycleObserver: IPageLifeCycleObserver) =
        addObserver(owner, lifeCycleObserver)

    fun removeBaseObserver(owner: IBaseLifeCycle, lifeCycleObserver: IPageLifeCycleObserver) =
        removeObserver(owner, lifeCycleObserver)

    fun onCreate(owner: IBaseLifeCycle) {
        val list = synchronized(observers) { observers[owner]?.toList() } ?: return
        list.forEach { it.onCreate() }
    }

    /** Called by an observer when it is created; it passes the create on to its own observers. */
    fun attach(owner: IBaseLifeCycle) = onCreate(owner)

    fun addObserver(owner: IBaseLifeCycle, lifeCycleObserver: IPageLifeCycleObserver) {
        synchronized(observers) {
            val list = observers.getOrPut(owner) { mutableListOf() }
            if (!list.contains(lifeCycleObserver)) list.add(lifeCycleObserver)
        }
    }

    fun removeObserver(owner: IBaseLifeCycle, lifeCycleObserver: IPageLifeCycleObserver) {
        synchronized(observers) { observers[owner]?.remove(lifeCycleObserver) }
    }
}
