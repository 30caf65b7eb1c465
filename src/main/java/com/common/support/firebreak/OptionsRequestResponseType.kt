package com.common.support.firebreak

import com.google.gson.reflect.TypeToken

/**
 * OPTIONS 请求响应体的 'Type'
 */
internal class OptionsRequestResponseType : TypeToken<Any>()
