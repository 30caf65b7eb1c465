/*
 * Base for response beans whose self-typed parameter lets getOrThrow return the subclass itself.
 * Unlike ApiResponse, only code 1000 counts as success. On failure, both getOrThrow and
 * throwIfFailed resolve the code to a message and throw ApiError; throwIfFailed also passes the
 * raw "data" text.
 */
package com.norrira.ludochat.base

import com.google.gson.annotations.SerializedName
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.SuspendValueSource
import com.norrira.ludochat.utils.ErrorCodeUtils
import com.norrira.ludochat.utils.toJson2
import org.json.JSONObject

open class BaseApiBean<T : BaseApiBean<T>> : SuspendValueSource<T> {

    /**
     * Read from either "code" or "Code" in the JSON.
     */
    @SerializedName(value = "code", alternate = ["Code"])
    var code: Int = 0

    /**
     * code 解析出来的message
     */
    var message: String? = null

    private suspend fun codeToMsg(): String {
        // Overwrites message with the lookup result, or with null when there is no translation.
        // The returned text still falls back to the failure text plus the code.
        return ErrorCodeUtils.queryErrorCodeById(code.toString())?.translation?.getLocale().also {
            message = it
        } ?: (getString3(R.string.room_network_request_failed) + code)
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun getOrThrow(): T {
        if (isSuccess()) return this as T
        val messageByCode = codeToMsg()
        throw ApiError(code, messageByCode)
    }

    open fun isSuccess() = code == ApiResponse.API_SUCCESS_CODE

    suspend fun throwIfFailed(originalJson: JSONObject) {
        if (isSuccess()) return
        // Empty when the key is absent; any present value is passed on as its string form.
        val data = if (originalJson.has("data")) {
            originalJson.opt("data")?.toString().orEmpty()
        } else {
            ""
        }
        val messageByCode = codeToMsg()
        throw ApiError(code, messageByCode, data)
    }

    override fun toString(): String {
        return this.toJson2()
    }
}
