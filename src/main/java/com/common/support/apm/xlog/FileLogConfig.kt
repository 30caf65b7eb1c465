package com.common.support.apm.xlog

import com.common.support.apm.base.Env
import java.io.File

/**
 * Where the log files of a Sailfish instance go, their name prefix, and whether an uploaded file
 * is deleted (otherwise it is moved to the cache folder).
 */
class FileLogConfig(
    val logDir: String,
    val namePrefix: String,
    val isDeleteLogWhenUploadSucceeded: Boolean = true
) {
    companion object {
        private const val LOG_DIR_NAME = "sailfish"

        /**
         * "<logDir>/sailfish_<appId>", with "_dev" or "_fat" added outside production.
         */
        fun parentLogDir(appId: String, env: Env, logDir: String): String {
            val suffix = when (env) {
                Env.dev -> "_dev"
                Env.fat -> "_fat"
                Env.pro -> ""
            }
            return File(logDir, "${LOG_DIR_NAME}_$appId$suffix").absolutePath
        }

        fun logCacheDir(appId: String, logDir: String): String =
            File(logDir, "${LOG_DIR_NAME}_${appId}_cache").absolutePath
    }
}
