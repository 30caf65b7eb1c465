/*
 * Adapts Event to a LiveData Observer; because consume changes state held by the Event itself,
 * only the first observer to see an Event receives its content.
 */
package analytics

import androidx.lifecycle.Observer

/**
 * An [Observer] for [Event]s, simplifying the pattern of checking if the [Event]'s content has
 * already been handled.
 *
 * [onEventUnhandledContent] is *only* called if the [Event]'s contents has not been handled.
 */
class EventObserver<T>(private val onEventUnhandledContent: (T) -> Unit) : Observer<Event<T>> {
    override fun onChanged(event: Event<T>) {
        // Content that was already consumed skips the callback.
        event.consume()?.let {
            onEventUnhandledContent(it)
        }
    }
}
