/*
 * Builds a runtime generic type from a raw type plus argument types, for example raw BizResponse
 * with argument User meaning BizResponse<User>; the owner type is always null.
 */
package com.peldaren.support.basecore.net

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * 自定义的[ParameterizedType]实现
 * @property rawType 原始类型
 */
class ResponseParameterizedType(
    private val rawType: Type,
    private vararg val argTypes: Type
) : ParameterizedType {

    override fun getRawType(): Type = rawType

    override fun getOwnerType(): Type? = null

    override fun getActualTypeArguments(): Array<out Type> = argTypes

}
