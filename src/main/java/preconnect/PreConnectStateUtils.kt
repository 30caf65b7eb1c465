/*
 * Reports pre-connect as enabled only when the flow holds true; null counts as false.
 */
package preconnect

object PreConnectStateUtils {
    fun isPreConnectEnabled(
        source: PreConnectStateSource
    ): Boolean {
        return source.preConnectStateFlow.value == true
    }
}
