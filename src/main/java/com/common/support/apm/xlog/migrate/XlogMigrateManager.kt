/*
 * Uploads the log files left in a v2 log directory, then deletes that directory and its cache
 * directory. init runs once and builds both paths from the configured log directory. It also
 * creates the file provider and the uploader that share those paths. migrate must come after init,
 * because it reads the lateinit fields. It starts one coroutine that opens an xlog instance, lists
 * the files, uploads them and, in the upload callback, releases the instance and deletes both
 * directories.
 */
package com.common.support.apm.xlog.migrate

import com.common.support.apm.Sailfish
import com.common.support.apm.base.Env
import com.common.support.apm.base.SdkLogger
import com.common.support.apm.nlog.NLog
import com.common.support.apm.utils.deleteFile
import com.common.support.apm.xlog.FileLogConfig
import com.common.support.apm.xlog.Xlog
import com.common.support.apm.xlog.XlogFileProvider
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.launch

/**
 * xlog迁移管理类
 *
 * 该管理类负责将xlog v2版日志路径里的存量文件上传，上传完毕后删除日志及缓存目录
 */
internal object XlogMigrateManager {

    /**
     * xlog v2版文件储存路径
     * 在代码中对默认的fileProvider的logPath进行配置
     */
    private const val LOG_DIR_NAME_V2 = "xlog_v2"
    /**
     * The env suffix is added only to the log directory, never to the cache directory.
     */
    private const val ENV_SUFFIX_DEV = "_dev"
    private const val ENV_SUFFIX_FAT = "_fat"
    private const val LOG_CACHE_DIR_SUFFIX_V2 = "_cache"

    /**
     * These are set only in init, so calling migrate first throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var logDirV2: File
    private lateinit var logCacheDirV2: File
    private lateinit var xlog: Xlog
    private lateinit var migrateUploader: XlogMigrateUploader
    private lateinit var fileProvider: XlogFileProvider
    private lateinit var sdkLogger: SdkLogger

    private var env: Env = Env.pro
    private var namePrefix: String = ""
    private val isInitialized = AtomicBoolean(false)
    /**
     * This flag is set to true and never cleared, so migrate does its work at most once.
     */
    private val isMigrating = AtomicBoolean(false)

    @Synchronized
    fun init(appId: String, sdkLogger: SdkLogger, env: Env, xlog: Xlog, fileLogConfig: FileLogConfig) {
        // A repeat call returns here, so a later appId, env or config is ignored.
        if (isInitialized.get()) {
            return
        }
        this.sdkLogger = sdkLogger
        this.env = env
        this.xlog = xlog
        this.namePrefix = fileLogConfig.namePrefix

        logDirV2 = File(parentLogDir(env, fileLogConfig.logDir, LOG_DIR_NAME_V2))
        logCacheDirV2 = File(logCacheDir(fileLogConfig.logDir, LOG_DIR_NAME_V2, LOG_CACHE_DIR_SUFFIX_V2))

        fileProvider = XlogFileProvider(logDirV2, logCacheDirV2.absolutePath, fileLogConfig.namePrefix)
        migrateUploader = XlogMigrateUploader(appId, sdkLogger, fileProvider)
        sdkLogger.logD { "XlogMigrateManager init completed!" }
        isInitialized.set(true)
    }

    @Synchronized
    fun migrate() {
        if (isMigrating.get()) {
            return
        }
        sdkLogger.logD { "XlogMigrateManager begin to migrate." }
        isMigrating.set(true)

        // migrate returns before the upload finishes, because the work runs in this launched
        // coroutine.
        Sailfish.sailfishScope.launch {
            // 仅存在xlog v2版文件夹时，进行日志迁移并上传，上传完毕后会删除文件
            if (logDirV2.exists()) {
                sdkLogger.logD { "XlogMigrateManager xlogV2 exist!" }
                // The instance is opened before the files are listed, and the same namePrefix is
                // later passed to releaseXlogInstance.
                createXlogInstance()
                val list: List<File> = fileProvider.queryAllLogFiles()
                sdkLogger.logD { "XlogMigrateManager xlogV2 file size: ${list.size}" }

                if (list.isNotEmpty()) {
                    // The release and the deletion happen only if the uploader calls this
                    // callback.
                    migrateUploader.upload(list) {
                        sdkLogger.logD { "XlogMigrateManager xlogV2 file all uploaded!" }
                        releaseXlogInstance()
                        deleteLogAndCache(logDirV2, logCacheDirV2)
                    }
                } else {
                    releaseXlogInstance()
                    deleteLogAndCache(logDirV2, logCacheDirV2)
                }
            } else {
                // The cache directory is removed even when the log directory does not exist.
                deleteLogAndCache(logDirV2, logCacheDirV2)
            }
        }
    }

    /**
     * 创建迁移使用的xlog实例
     */
    private fun createXlogInstance() {
        xlog.open2(logDirV2.absolutePath, namePrefix, NLog.H(env), 100 * 1024, 15 * 60 * 1000)
    }

    /**
     * 释放迁移使用的xlog实例
     */
    private fun releaseXlogInstance() {
        xlog.releaseXlogInstance(namePrefix)
    }

    /**
     * 删除文件方法
     */
    private fun deleteLogAndCache(logDir: File, logCacheDir: File) {
        // If deleting the log directory throws, the cache directory is not deleted either.
        try {
            deleteFile(logDir)
            deleteFile(logCacheDir)
        } catch (_: Throwable) {
            // 删除失败时忽略
        }
    }

    /**
     * 获取环境标
     */
    private fun envSuffix(env: Env): String {
        // pro, and any env other than dev and fat, gives an empty suffix.
        return when (env) {
            Env.dev -> {
                ENV_SUFFIX_DEV
            }

            Env.fat -> {
                ENV_SUFFIX_FAT
            }

            else -> {
                ""
            }
        }
    }

    /**
     * 父级缓存目录
     */
    private fun logCacheDir(logDirInConfig: String, logDirName: String, logCacheDirSuffix: String): String {
        // Example: "/data/logs" or "/data/logs/" with "xlog_v2" and "_cache" gives
        // "/data/logs/xlog_v2_cache".
        return run {
            if (logDirInConfig.endsWith(File.separator)) {
                "$logDirInConfig${logDirName}"
            } else {
                "$logDirInConfig${File.separator}${logDirName}"
            }
        }.let {
            File(it)
        }.absolutePath.run {
            this + logCacheDirSuffix
        }
    }

    /**
     * 公共父文件名
     */
    private fun parentLogDir(env: Env, logDirInConfig: String, logDirName: String): String {
        // Example: "/data/logs" with env dev gives "/data/logs/xlog_v2_dev". Unlike logCacheDir, a
        // relative path is left relative.
        var dir = if (logDirInConfig.endsWith(File.separator)) {
            "$logDirInConfig${logDirName}"
        } else {
            "$logDirInConfig${File.separator}${logDirName}"
        }
        dir += envSuffix(env)
        return dir
    }
}
