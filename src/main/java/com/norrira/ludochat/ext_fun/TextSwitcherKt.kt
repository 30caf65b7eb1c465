package com.norrira.ludochat.ext_fun

import android.widget.TextSwitcher
import android.widget.TextView

/**
 * ## 获取当前显示的文本
 */ 
val TextSwitcher.currentText get() = currentTextView?.text ?: ""
/**
 * ## 获取当前显示的文本布局
 */
val TextSwitcher.currentTextView get() = currentView as? TextView
/**
 * ## 获取下一个显示的文本布局
 */
val TextSwitcher.nextTextView get() = nextView as? TextView
