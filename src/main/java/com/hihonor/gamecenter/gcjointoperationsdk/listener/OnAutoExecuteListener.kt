package com.hihonor.gamecenter.gcjointoperationsdk.listener

/**
 * 服务端下发指令接口
 *
 */
interface OnAutoExecuteListener {

    /**
     * 用户点击取消按钮时回调
     *
     * @param code 返回码
     * @param message 描述
     */
    fun onCancel(code: Int, message: String)

    /**
     * 服务端下发指令执行成功后回调
     *
     */
    fun onFinish()

    /**
     * 服务端下发指令执行失败后回调
     *
     * @param code 返回码
     * @param message 描述
     */
    fun onFail(code: Int, message: String)
}
