package com.peldaren.support.platform.base

import android.os.Parcelable

/**
 * Result handed back by the platform open kit. code 0 is success; negative codes are failures
 * (for example -1002 cancelled). getType tells the response kinds apart.
 */
abstract class BaseResp : Parcelable {
    var code: Int = 0
    var msg: String = ""

    abstract fun getType(): Int

    fun isSuccess(): Boolean = code == 0
}
