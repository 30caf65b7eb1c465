/*
 * The switch counts as on only when its value is exactly true.
 */
package preconnect

object PreConnectStates {

     fun isPreConnectOn(source: PreConnectStateSource): Boolean {
            return source.preConnectStateFlow.value == true
    }

}
