package app.ws.handler

import com.lanvorio.ws.RemoteSocketException

/**
 * 重连策略的入口接口
 */
interface ReconnectPolicy {
    /**
     * 判断是否应该自动重连的总开关
     * @param remoteSocketException 本次要连接的 RemoteSocketException
     * @return true 表示需要自动重连，false 表示不自动重连
     */
    fun shouldReconnect(remoteSocketException: RemoteSocketException): Boolean

    /**
     * @return 最大连接重试次数
     */
    val maxReconnectionTimes: Int

    /**
     * 当第 `retryTimes` 次重试时，返回第 `retryTimes` 次应该多久之后重试
     * @return 第 `retryTimes` 次重连应该多久后执行
     */
    fun getReconnectDelay(retryTimes: Int): Long

    /**
     * 在指定的 retry 轮次重连前调用的钩子（Hook）。
     */
    fun onRetry(retry: Int)


}
