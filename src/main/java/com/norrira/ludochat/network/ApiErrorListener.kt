package com.norrira.ludochat.network

/**
 * API 错误监听器接口
 */
interface ApiErrorListener {

    /**
     * 检查是否处理指定错误
     * @param errorCode 错误码
     * @return true表示应处理此错误，false表示忽略
     */
    fun shouldHandle(errorCode: Int): Boolean

    /**
     * 正式处理错误
     * @param apiError API错误对象（包含原始异常和分类后的错误信息）
     */
    fun onApiError(apiError: ApiError)
}
