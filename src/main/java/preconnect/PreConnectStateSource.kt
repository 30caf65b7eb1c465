/*
 * Read side of the pre-connect switch: a nullable state flow plus a boolean check.
 */
package preconnect

import kotlinx.coroutines.flow.StateFlow

interface PreConnectStateSource {

    /**
     * state flow of pre-connect switch
     */
    val preConnectStateFlow: StateFlow<Boolean?>

    fun isPreConnectEnabled(): Boolean

}
