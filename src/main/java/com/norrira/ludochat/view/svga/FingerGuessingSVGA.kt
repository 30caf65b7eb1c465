/*
 * Carries a mutable gesture type for a MicEmojiSVGA; convertFrame maps SCISSORS, ROCK and CLOTH to
 * frames 0, 2 and 4, and any other type to 0.
 */
package com.norrira.ludochat.view.svga

/**
 * 猜拳
 */
class FingerGuessingSVGA(var type: Int = 1, url: String) : MicEmojiSVGA(url) {
    companion object {
        const val DEFAULT_FINGER_GUESS = "room_finger_guessing.svga"

        const val SCISSORS = 1  // 剪刀

        const val ROCK = 2      // 石头

        const val CLOTH = 3     // 布

        fun convertFrame(type: Int): Int {
            return when (type) {
                SCISSORS -> 0
                ROCK -> 2
                CLOTH -> 4
                else -> 0
            }
        }
    }

}
