package com.common.support.firebreak

import com.google.gson.reflect.TypeToken

/**
 * POST 请求响应体的 'Type'
 */
internal class PostRequestResponseType1 : TypeToken<Any>()
