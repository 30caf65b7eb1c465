package app.android.scope

import android.content.ComponentCallbacks
import app.scope.component.ClickGuard
import app.scope.factory.ScopeFactory
import di.koin.KoinHolder

/**
 * Looks up the factory through the component itself when it provides one, otherwise through the global holder.
 */
fun ComponentCallbacks.componentScope(): ScopeFactory? {
    // A component that is a ClickGuard never reaches the global holder lookup.
    return if (this is ClickGuard) {
        getScopeFactory()
    } else {
        KoinHolder.get()
    }
}
