/*
 * Sealed edit actions: lock, reset, or an edit carrying image references.
 */
package com.norrira.ludochat.view_model

import android.net.Uri

sealed class EditAction {

    /**
     * 锁
     * @param clearImage 是否清除上次图片选择
     */
    data class Lock(val clearImage: Boolean) : EditAction()
    object Reset : EditAction()

    /**
     * @param netUrl 上次成功上传的图片地址
     */
    data class EditOperate(val localUri: Uri? = null, val netUrl: String = "") : EditAction()
}
