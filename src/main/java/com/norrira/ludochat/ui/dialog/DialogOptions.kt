package com.norrira.ludochat.ui.dialog

/**
 * 弹窗开关配置
 *
 * - [open]: 是否开启弹窗
 * - [dialogTag]: 弹窗标识
 * - [modeSp]: 是否使用sp存储
 * - [shieldByNotAsk]: 不再询问点击事件
 */
open class DialogOptions(val open: Boolean, val dialogTag: String, val modeSp: Boolean, val shieldByNotAsk: () -> Unit)
