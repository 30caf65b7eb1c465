/*
 * Functional interface that passes a nullable string back, so a lambda can implement it.
 */
package com.nortavo.client.share.view.inf

/**
 * 原生回调
 */
fun interface OnNativeCallBack {

    fun onNativeCallBack(text: String?)
}
