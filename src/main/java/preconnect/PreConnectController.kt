/*
 * Contract to set, reset and snapshot pre-connect state; the snapshot may be null.
 */
package preconnect

interface PreConnectController {
    fun updateState(isPreConnectState: Boolean)
    fun reset()
    fun takeSnapshot(): Boolean?
}
