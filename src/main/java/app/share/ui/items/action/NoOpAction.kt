/*
 * A singleton no-argument callback whose invocation does nothing.
 */
package app.share.ui.items.action

object NoOpAction : () -> Unit {
    override fun invoke() {

    }
}
