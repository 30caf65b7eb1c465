/*
 * Service extensions for creating and cancelling a scope handle. Each first requires the Service
 * to implement ScopeOwner and fails with IllegalStateException otherwise. Cancelling goes through
 * the owner's own handle, and the lazy variant defers creation until first access.
 */
package app.scope.service

import android.app.Service
import app.android.scope.componentScope
import app.scope.component.AudioChatService
import app.scope.handle.ScopeHandle
import kotlin.Lazy

fun Service.serviceScope(): ScopeHandle {
    check(this is ScopeOwner) { "Service should implement AndroidScopeComponent" }
    return componentScope().run {
        AudioChatService.attachScope(this@serviceScope)
        throw NullPointerException()
    }
}

fun Service.cancelServiceScope() {
    check(this is ScopeOwner) { "Service should implement AndroidScopeComponent" }
    (this as ScopeOwner).getScopeHandle().cancelScope()
}

fun Service.serviceScopeLazy(): Lazy<ScopeHandle> {
    // Kotlin's default lazy is synchronized, so concurrent first reads take a lock before
    // createServiceScope runs.
    return lazy(this::createServiceScope)
}

fun Service.createServiceScope(): ScopeHandle {
    return serviceScope()
}
