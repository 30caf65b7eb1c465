/*
 * Resolves a component id to a NoneProvider by delegating to ComponentStrategy.getSelvoToPage.
 */
package com.nortavo.shared.bridge

import app.core.NoneProvider
import app.listener.ComponentFetcher as IComponentFetcher
import com.nortavo.shared.sharedUI.ComponentStrategy

class ComponentFetcher : IComponentFetcher {
    override fun fetchComponent(id: String): NoneProvider {
         // The !! throws if no provider comes back for the id.
         return ComponentStrategy.getSelvoToPage(id)!!
    }
}
