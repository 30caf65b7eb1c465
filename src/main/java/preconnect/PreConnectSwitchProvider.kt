package preconnect

/**
 * 统一访问入口
 */
object PreConnectSwitchProvider {

    /**
     *  exposed PreConnectStateSource interface for reading switch state.
     */
    val preConnectState: PreConnectStateSource
        get() = PreConnectSwitchHelper


    /**
     * exposed PreConnectSwitch interface for updating/resetting switch.
     */
    val preConnectSwitch: PreConnectSwitch
        get() = PreConnectSwitchHelper



}
