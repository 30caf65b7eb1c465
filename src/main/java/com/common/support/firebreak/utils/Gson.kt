package com.common.support.firebreak.utils

import com.google.gson.Gson

/**
 * 共享的 Gson 实例
 */
internal fun getGson(): Gson = gson
