package app.ws.handler

import com.lanvorio.ws.manager.ClientManager

/**
 * OUT is the MessageConverter output type, so handleMessage and onPong receive values that have
 * already been converted.
 */
interface WebSocketHandler<IN, OUT> {

    /**
     * 注册客户端到 Handler
     * @param clientManager 客户端引用
     * @return 是否注册成功
     */
    fun register(clientManager: ClientManager<IN, OUT>): Boolean

    /**
     * 处理 Pong (心跳响应)
     * @param pongMessage Pong 数据
     */
    fun onPong(pongMessage: OUT)

    /**
     * 获取心跳间隔
     */
    val pingInterval: Long

    /**
     * 获取最大心跳失败次数
     */
    val maxPingFailures: Int

    /**
     * 获取当前连接的存活状态
     */
    val isAlive: Boolean

    /**
     * 当收到WebSocket服务器消息时进行处理
     */
    fun handleMessage(message: OUT): Boolean


}
