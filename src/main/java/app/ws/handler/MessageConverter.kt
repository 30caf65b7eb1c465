package app.ws.handler

import app.ws.event.Message2

/**
 * 通用的消息转换器，负责将 [Message2] 转换为应用层数据类型
 */
interface MessageConverter<IN, OUT> {
    /**
     * 将接收到的 [Message2] 转换为应用层数据类型
     * @return 成功转换的应用层数据对象
     */
    fun convert(message: Message2): OUT?
}
