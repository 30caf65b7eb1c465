package com.common.support.apm.nlog

import com.common.support.apm.base.Env
import com.common.support.apm.xlog.Xlog

/**
 * Xlog modes: release builds buffer lines and flush them in the background, test environments
 * write each line through.
 */
object NLog {
    @JvmStatic
    fun H(env: Env): Int = if (env == Env.pro) Xlog.MODE_ASYNC else Xlog.MODE_SYNC
}
