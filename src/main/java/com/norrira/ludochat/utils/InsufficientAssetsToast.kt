/*
 * Shows a toast with an "insufficient assets" string chosen by AssetsType.
 */
package com.norrira.ludochat.utils

import tracking.ToastUtil
import com.norrira.ludochat.ext_fun.getString3
import androidx.annotation.StringRes
import com.norrira.ludochat.AssetsType
import com.norrira.ludochat.R
/**
 * 根据资产类型（钻石/金币）展示“资产不足”提示。
 */
object InsufficientAssetsToast {

    /**
     * 展示资产不足提示。
     *
     * @param type 钻石或金币，决定提示文案。
     */
    @JvmStatic
    fun showInsufficientToast(type: AssetsType) {
        // The public static entry delegates to a private method, which keeps Java callers on a
        // single method.
        showInsufficientToastForType(type)
    }

    /**
     * 根据资产类型选择提示文案并弹出 toast。
     */
    private fun showInsufficientToastForType(assetsType: AssetsType) {
        // The when covers every AssetsType value, so adding a new type will not compile until it
        // has its own string here.
        @StringRes
        val resId = when (assetsType) {
            AssetsType.Diamond -> R.string.C_1460_0010
            AssetsType.Coin -> R.string.C_1460_0011
        }
        // The text is resolved through getResString at call time.
        ToastUtil.showShort(getString3(resId))
    }
}
