/*
 * An API call ends as either Success, which carries data, or Error, which carries a code and a
 * message. The extension helpers read the data or run a callback for the matching case, and return
 * the same result so calls can be chained.
 */
package com.nortavo.client.share.base.net

// ─── API 统一返回结果 ────────────────────────────────────────

sealed class ApiResult<out T> {
    data class Success<T>(val data: T) : ApiResult<T>()
    /**
     * Error extends ApiResult<Nothing>, and T is declared out, so one Error fits any ApiResult<T>.
     */
    data class Error(val code: Int, val msg: String) : ApiResult<Nothing>()
}
// ─── 扩展方法 ────────────

/** 成功时取出 data，失败返回 null */
fun <T> ApiResult<T>.dataOrNull(): T? = (this as? ApiResult.Success)?.data

/** 如果结果是 Error 就执行 action，返回自身方便链式调用 */
inline fun <T> ApiResult<T>.onFailure(action: (code: Int, msg: String) -> Unit): ApiResult<T> {
    if (this is ApiResult.Error) action(code, msg)
    return this
}

/** 如果结果是 Success 就执行 action，返回自身方便链式调用 */
inline fun <T> ApiResult<T>.onSuccess(action: (T) -> Unit): ApiResult<T> {
    if (this is ApiResult.Success) action(data)
    return this
}

/** 判断是否成功 */
fun ApiResult<*>.isSuccess(): Boolean = this is ApiResult.Success
