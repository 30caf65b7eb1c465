/*
 * Records whether the keyboard is up and whether it is the emoji keyboard.
 */
package com.nortavo.client.share.module.groupchat.chatpage.viewModel

data class KeyboardState(
    val isActive: Boolean = false,
    val isEmoji: Boolean = false
)
