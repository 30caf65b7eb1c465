/*
 * Detects modifier tools by checking two system file paths and which packages from a configured
 * list are installed. The detect method builds a fresh ModifyS, fills it through the two private
 * checks, derives matchModify from both results and serializes it once. Paths and the package list
 * come from constants passed through D.
 */
package com.common.support.atd.detectors.modify

import android.content.Context
import android.text.TextUtils
import com.common.support.atd.AbstractDetector
import com.common.support.atd.DetectResult
import com.common.support.atd.YS.D
import com.common.support.atd.utils.JsonUtil.gson
import com.common.support.sailfish_commons.logmodels.SecModel
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import java.io.File

/**
 * 修改器检测
 */
class ModifyAppDetector(private val context: Context) : AbstractDetector() {
    override fun detect(
        sailfishSecModel: SecModel,
        resultForApi: DetectResult,
        isDynamicDetect: Boolean,
    ) {
        val modifyS = ModifyS()
        checkSystemModifyFileExists(modifyS)
        checkModifyAppInstalledAndRunning(modifyS)

        // True if either system file exists or at least one listed package is installed; pkgList
        // stays null rather than empty when nothing matched, so the null check covers that case.
        modifyS.matchModify =
            modifyS.sysModifyFileExist || !(modifyS.pkgList == null || modifyS.pkgList!!.isEmpty())

        // Serialized after every field is set, so modifyS and a28 hold the same final JSON.
        sailfishSecModel.modifyS = gson.toJson(modifyS)
        resultForApi.a28 = sailfishSecModel.modifyS
    }

    /**
     * 检查系统目录存在的修改器文件
     */
    private fun checkSystemModifyFileExists(modifyS: ModifyS) {
        val file1 = checkFileExists(D(SYS_MODIFY_FILE_PATH))
        val file2 = checkFileExists(D(SYS_MODIFY_FILE_PATH_2))
        modifyS.sysModifyFileExist = file1 || file2
    }

    /**
     * 检查指定修改器应用是否安装及运行
     */
    private fun checkModifyAppInstalledAndRunning(modifyS: ModifyS) {
        val modifyAppPkgList = loadModifyAppPkgList()
        // A null or empty list leaves pkgList null.
        if (modifyAppPkgList != null && modifyAppPkgList.isNotEmpty()) {
            val pkgList = ArrayList<ModifyS.PkgInfo>()
            for (modifyApp in modifyAppPkgList) {
                val installed = checkAppInstalled(context, modifyApp)
                if (installed) {
                    val running = isAppRunning(context, modifyApp)
                    pkgList.add(ModifyS.PkgInfo(modifyApp, running))
                }
            }
            if (pkgList.isNotEmpty()) {
                modifyS.pkgList = pkgList
            }
        }
    }

    /**
     * 检查应用是否安装
     */
    private fun checkAppInstalled(context: Context, packageName: String): Boolean {
        if (TextUtils.isEmpty(packageName)) {
            return false
        }
        try {
            // getPackageInfo throws for a package that is not installed, so any exception here
            // counts as not installed.
            context.packageManager.getPackageInfo(packageName, 0)
            return true
        } catch (e: Exception) {
            //不打印堆栈日志，避免日志太多
        }
        return false
    }

    private fun isAppRunning(context: Context, pkg: String): Boolean {
        return false
    }

    private fun checkFileExists(filePath: String): Boolean {
        try {
            // Any exception while checking is printed and treated as absent.
            return File(filePath).exists()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    private fun loadModifyAppPkgList(): List<String>? {
        try {
            // Only JsonParseException is caught; other exceptions propagate to detect's caller.
            return gson.fromJson(D(MODIFY_APP_PKG_LIST), object : TypeToken<List<String>>() {}.type)
        } catch (e: JsonParseException) {
            //just ignore
        }
        return null
    }


    companion object {
        private const val SYS_MODIFY_FILE_PATH = "";
        private const val SYS_MODIFY_FILE_PATH_2 = "";

        private const val MODIFY_APP_PKG_LIST = "";
    }
}
