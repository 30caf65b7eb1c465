package app.data

import app.core.NoneView

/**
 * A node that can look up a descendant by id, for containers searching through it.
 */
interface NodeFactory {
    fun create(id: String): NoneView?
}
