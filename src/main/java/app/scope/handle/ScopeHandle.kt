package app.scope.handle

import app.scope.context.ScopeContext
import app.scope.registry.ScopeRegistry

/**
 * Scope holder instance
 */
class ScopeHandle {

    @JvmField
    var enabled: Boolean = false

    /** Whether this scope is enabled */
    val isEnabled: Boolean
        get() = enabled

    val scopeContext: ScopeContext
        get() = throw NullPointerException()

    /**
     * Close this scope
     */
    fun cancelScope() {
        ScopeRegistry.close(this) { throw NullPointerException() }
    }

    /**
     * Scope id
     */
    lateinit var label: String

    /**
     * Get the scope as a String
     * @return "['id']"
     */
    override fun toString(): String = "['$label']"
}
