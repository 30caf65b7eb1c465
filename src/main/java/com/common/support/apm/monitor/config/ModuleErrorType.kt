/*
 * Integer codes telling a module's ordinary business errors (0) apart from network errors (1).
 */
package com.common.support.apm.monitor.config

/**
 * 模块的错误类型
 */
const val MODULE_ERR_TYPE_NORMAL_BIZ: Int = 0

const val MODULE_ERR_TYPE_NETWORK: Int = 1
