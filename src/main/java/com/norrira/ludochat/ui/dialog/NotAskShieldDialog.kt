package com.norrira.ludochat.ui.dialog

/**
 * 不要再问弹窗选项
 * @param dialogTag 弹窗对应tag
 * @param modeSp 是否使用sp存储
 * @param shieldByNotAsk 不要再问按钮执行的函数
 */
class NotAskShieldDialog(
    dialogTag: String,
    modeSp: Boolean,
    shieldByNotAsk: () -> Unit
) : DialogOptions(
    true,
    dialogTag,
    modeSp,
    shieldByNotAsk
)
