package com.hihonor.gamecenter.gcjointoperationsdk.listener

/**
 *
 * 帐号相关消息返回监听器
 *
 */
interface OnAccountInfoListener {

    /**
     * 成功监听回调
     *
     */
    fun onSuccess()

    /**
     * 失败监听回调
     *
     * @param code 返回码
     * @param message 描述
     */
    fun onFail(code: Int, message: String?)
}
