package com.norrira.ludochat.utils.paramconfig.imp

import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.ParamConfig

/**
 * 全局参数配置数据加载
 */
fun interface ParamConfigFetcher {
    /**
     * A failed response carries no data, so callers must handle a null ParamConfig.
     */
    suspend fun fetch(): ApiResponse<ParamConfig>
}
