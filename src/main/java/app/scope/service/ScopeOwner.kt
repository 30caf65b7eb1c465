/*
 * Lets a Service hand over its ScopeHandle so that cancelServiceScope can close it.
 */
package app.scope.service

import app.scope.handle.ScopeHandle

interface ScopeOwner {
    fun getScopeHandle(): ScopeHandle
}
