/*
 * Provides an instance that does nothing. Its empty parentLogDir makes the base class skip
 * opening, so the handle stays 0, writes and setters do nothing and flush returns false, while its
 * uploader ignores every call.
 */
package com.common.support.apm.xlog.instance

import com.common.support.apm.base.Env
import com.common.support.apm.configuration.Configuration
import com.common.support.apm.uploader.Uploader
import com.common.support.apm.xlog.Xlog
import com.common.support.apm.xlog.XlogType

class NoopXlogInstance(env: Env,log:Xlog) : XlogInstance(env= env,
    xlogInfo = XlogInstanceFactory.XlogInfo(XlogType.Log) {
        Configuration.LogCategoryPolicy()
    }, xlog = log,
    parentLogDir = "",
    namePrefix = "",
    fileSizeK = 0,
    asyncFlushPeriodMs = 0) {

    //空实现没有日志类型归类文件夹名字
    override fun currentLogDirName(): String = ""

    override fun namePrefixMarker(): String = ""

    init {
        uploader = NoopUploader()
    }

    // Uploader whose start, stop and flush have no effect.
    class NoopUploader : Uploader{
        override fun start() {
        }

        override fun stop() {
        }

        override fun flush() {
        }
    }
}
