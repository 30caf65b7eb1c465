package app.scope.factory

import app.scope.callback.ScopeCallback
import app.scope.handle.ScopeHandle

/**
 * Creates scopes for components.
 */
class ScopeFactory {

    /**
     * Creates a scope with the given id.
     */
    fun createScope(scopeId: String, callback: ScopeCallback, source: Any? = null): ScopeHandle {
        throw NullPointerException()
    }
}
