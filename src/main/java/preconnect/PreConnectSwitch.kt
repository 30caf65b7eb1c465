/*
 * Write side of the pre-connect switch: set it on or off, reset it, and record a snapshot of it.
 */
package preconnect

interface PreConnectSwitch {

    /**
     * take snapshot of current pre-connect switch, to mark  the snapshot value
     */
    fun takeSnapshot(): Boolean?

    fun updatePreConnectSwitch(isPreConnectState: Boolean)

    /**
     *  reset to the default value
     */
    fun resetPreConnectSwitch()


}
