/*
 * Result record filled by ModifyAppDetector and serialized with Gson; @Keep preserves the names
 * used as JSON keys.
 */
package com.common.support.atd.detectors.modify

import androidx.annotation.Keep

/**
 * 修改结果
 */
@Keep
class ModifyS {
    /**
     * 是否匹配
     */
    var matchModify: Boolean = false

    var pkgList: List<PkgInfo>? = null

    /**
     * 是存在系统修改器文件
     */
    var sysModifyFileExist: Boolean = false

    @Keep
    data class PkgInfo(
        val pkg: String,
        val isRunning: Boolean,
    )
}
