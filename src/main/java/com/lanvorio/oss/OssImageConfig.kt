/*
 * Holds four lambdas, installed by setProviders, that supply the file host, the upload type and
 * two logo strings. Each getter calls its lambda on every read, so callers always see the host's
 * current values rather than a stored copy. Until setProviders runs, the defaults give empty
 * strings and type 0.
 */
package com.lanvorio.oss

/**
 * Oss图片处理配置。由host app通过 [setProviders] 注入。
 */
object OssImageConfig {
    private var fileHostProvider: () -> String = { "" }
    private var uploadTypeProvider: () -> Int = { 0 }
    private var qiNiuWaterMarkLogoProvider: () -> String = { "" }
    private var aliWaterMarkLogoProvider: () -> String = { "" }

    val fileHost: String get() = fileHostProvider()
    val uploadType: Int get() = uploadTypeProvider()
    /**
     * Type 0 selects the qiNiu-style URL syntax in OssImageHelper and OssWatermark, and any other
     * value selects the ali-style syntax.
     */
    val isDefaultUploadType: Boolean get() = uploadTypeProvider() == 0
    val qiNiuWaterMarkLogo: String get() = qiNiuWaterMarkLogoProvider()
    val aliWaterMarkLogo: String get() = aliWaterMarkLogoProvider()

    fun setProviders(
        fileHostProvider: () -> String,
        uploadTypeProvider: () -> Int,
        qiNiuWaterMarkLogoProvider: () -> String,
        aliWaterMarkLogoProvider: () -> String
    ) {
        this.fileHostProvider = fileHostProvider
        this.uploadTypeProvider = uploadTypeProvider
        this.qiNiuWaterMarkLogoProvider = qiNiuWaterMarkLogoProvider
        this.aliWaterMarkLogoProvider = aliWaterMarkLogoProvider
    }
}
