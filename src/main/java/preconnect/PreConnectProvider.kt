/*
 * Both accessors return the same object, viewed either as a state source or as a switch.
 */
package preconnect

/**
 * 预连接状态的集中出口。
 * 提供只读状态与写入控制。
 */
object PreConnectProvider {
    fun getPreConnectState(): PreConnectStateSource {
        return PreConnectSwitchHelper
    }

    fun getPreConnectController(): PreConnectSwitch {
        return PreConnectSwitchHelper
    }
}
