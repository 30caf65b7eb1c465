/*
 * Shows a short toast whose text resource is chosen by AssetsType; showAssetsTip only forwards to
 * showAssetsToast.
 */
package com.norrira.ludochat.utils

import com.norrira.ludochat.AssetsType
import com.norrira.ludochat.ext_fun.getString3
import tracking.ToastUtil

object AssetsTipUtils {
    @JvmStatic
    fun showAssetsTip(assetsType: AssetsType) {
        showAssetsToast(assetsType)
    }

    @JvmStatic
    fun showAssetsToast(assetsType: AssetsType) {
        // With no else branch, a new AssetsType case will not compile until it is mapped to a
        // string here.
        val tipRes = when (assetsType) {
            AssetsType.Diamond -> com.norrira.ludochat.R.string.C_1460_0010
            AssetsType.Coin -> com.norrira.ludochat.R.string.C_1460_0011
        }
        ToastUtil.showShort(getString3(tipRes))
    }
}
