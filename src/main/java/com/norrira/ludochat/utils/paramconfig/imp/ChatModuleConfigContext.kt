package com.norrira.ludochat.utils.paramconfig.imp

/**
 * chat模块参数配置管理上下文
 *
 * @param userId 当前用户ID
 * @param languageCode 当前语言类型
 */
data class ChatModuleConfigContext(
    val userId: Int,
    val languageCode: Int
)
