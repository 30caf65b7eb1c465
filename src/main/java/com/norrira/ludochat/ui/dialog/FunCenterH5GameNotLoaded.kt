package com.norrira.ludochat.ui.dialog

/**
 * H5 游戏回调，固定返回 false
 */
object FunCenterH5GameNotLoaded : () -> Boolean {
	/**
	 * A shared singleton that always returns false and takes no input.
	 */
	override fun invoke(): Boolean = false
}
