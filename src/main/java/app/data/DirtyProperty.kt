package app.data

/**
 * A builder value that remembers whether it was ever set, so a view applies only what its
 * builder was given and keeps its own defaults for the rest.
 */
class DirtyProperty<T>(initial: T) {

    var value: T = initial
        set(value) {
            field = value
            isReady = true
        }

    /** True once [value] has been set. */
    var isReady: Boolean = false
        private set

    /** Runs [block] if the value was set. */
    fun runIfReady(block: () -> Unit) {
        if (isReady) block()
    }

    /** Runs [block] if this value and every one of [others] were set. */
    fun runWhenAllReady(vararg others: DirtyProperty<*>, block: () -> Unit) {
        if (isReady && others.all { it.isReady }) block()
    }
}
