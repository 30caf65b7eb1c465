/*
 * Looks up a NoneProvider by its string id.
 */
package app.listener

import app.core.NoneProvider

interface ComponentFetcher {
    fun fetchComponent(id: String): NoneProvider
}
