package com.norrira.ludochat.network

/**
 * 网络错误处理器接口
 */
interface ApiErrorHandler {
    /**
     * 处理网络错误
     * @param error API错误对象
     * @param externalHandler 外部特殊错误处理监听器（可选）
     */
    fun handle(error: ApiError, externalHandler: ApiErrorListener?)
}
