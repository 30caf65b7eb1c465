/*
 * Holds a square's position and side length as floats.
 */
package com.nortavo.client.share.base.avatar

data class AvatarSlot(
    val left: Float,
    val top: Float,
    val side: Float,
)
