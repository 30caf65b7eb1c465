/*
 * A single object holds the pre-connect switch as a nullable StateFlow and serves both the read
 * and the write interface. Updates and resets write the flow and, when the debug tool is enabled,
 * mirror the value to the debug service. takeSnapshot reads the flow through PreConnectStates.
 */
package preconnect

import analytics.DebugToolManager
import app.coroutine.RwsLogger
import kotlinx.coroutines.flow.MutableStateFlow
import debug.DebugFlags

object PreConnectSwitchHelper : PreConnectSwitch, PreConnectStateSource {

    /**
     * The tag is empty when debug flags are off.
     */
    private val tag: String = if (DebugFlags.isDebug()) "PreSwitchHelper" else ""

    /**
     * SNAPSHOT: nullable Boolean (null/false/true)
     *
     * - null  → snapshot NOT yet captured
     * - false → snapshot HAS been captured, and it was OFF
     * - true  → snapshot HAS been captured, and it was ON
     */
    var snapshotState: Boolean? = null
        private set

    /**
     * Null means unset or reset; isPreConnectEnabled treats null like false.
     */
    override val preConnectStateFlow: MutableStateFlow<Boolean?> = MutableStateFlow(null)

    override fun isPreConnectEnabled(): Boolean {
        return PreConnectStates.isPreConnectOn(this)
    }

    override fun resetPreConnectSwitch() {
        RwsLogger.logInfo(tag) { "resetPreConnectSwitch call" }
        preConnectStateFlow.value = null
        if (DebugToolManager.isDebugEnabled()) {
            DebugToolManager.getDebugService()?.setDebug(false)
        }
    }


    override fun updatePreConnectSwitch(isPreConnectState: Boolean) {
        RwsLogger.logInfo(tag) {
            "updatePreConnectSwitch call isPreConnectState:$isPreConnectState"
        }
        preConnectStateFlow.value = isPreConnectState
        if (DebugToolManager.isDebugEnabled()) {
            DebugToolManager.getDebugService()?.setDebug(isPreConnectState)
        }
    }

    override fun takeSnapshot(): Boolean? {
        // This always stores true or false, never null: a flow value of null gives false, so null
        // here only means no snapshot has been taken yet.
        this.snapshotState = isPreConnectEnabled()
        RwsLogger.logInfo(tag) {
            "takeSnapshot call snapshotState:$snapshotState"
        }
        return this.snapshotState
    }


}
