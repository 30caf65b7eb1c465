package tracking

import androidx.lifecycle.Observer

/**
 * Passes an event's content to the handler when consuming the event yields a value.
 */
class EventObserver<T>(private val onEventUnhandledContent: (T) -> Unit) : Observer<OneShot<out T>> {

    override fun onChanged(event: OneShot<out T>) {
        // A null consume() result skips the handler.
        event.consume()?.let(onEventUnhandledContent)
    }
}
