package debug

/**
 * Debug switches. Off by default: debug-only logging stays quiet, and guarded calls catch
 * their failures instead of throwing.
 */
object DebugFlags {

    @JvmField
    var DEBUG: Boolean = false

    @JvmStatic
    fun isDebug(): Boolean = DEBUG

    /** Outside debug runs, guarded calls catch and log failures rather than crash. */
    @JvmStatic
    val catchExceptions: Boolean
        get() = !DEBUG

    /** The API log interceptors are left out of the HTTP clients outside debug runs. */
    @JvmStatic
    val apiLogDisabled: Boolean
        get() = !DEBUG
}
