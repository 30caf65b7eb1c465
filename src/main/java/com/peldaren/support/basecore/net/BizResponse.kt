package com.peldaren.support.basecore.net

import androidx.annotation.Keep

/**
 * 基础返回封装
 * @property code Int 返回码，0为成功
 * @property message String 异常消息，正常情况下该字段为空
 * @property data T 数据体
 */
@Keep
class BizResponse<T>(val code: Int, val message: String = "", val data: T? = null) {

    /**
     * Only code 0 counts as success; message and data are not checked.
     */
    fun isSuccess() = code == 0

}
