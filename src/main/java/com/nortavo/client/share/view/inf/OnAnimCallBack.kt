/*
 * Receives animation lifecycle notifications, including errors and an integer step count.
 */
package com.nortavo.client.share.view.inf

/**
 * 动画回调
 */
interface OnAnimCallBack {
    fun onStart()
    fun onEnd()
    fun onError()
    fun onStartLoad()
    fun onStep(step: Int)
}
