/*
 * Holds the SCISSORS, ROCK and CLOTH type constants, the default animation file name, and the
 * mapping from each type to a frame index.
 */
package com.norrira.ludochat.view

class FingerGuessingSVGA(var type: Int=SCISSORS,url:String):MicEmojiSVGA(url) {
    companion object {
        const val SCISSORS = 1
        const val ROCK = 2
        const val CLOTH = 3
        const val DEFAULT_FINGER_GUESS = "room_finger_guessing.svga"
        /**
         * For example, ROCK maps to 2, and any unknown type falls back to 0.
         */
        fun convertFrame(type: Int) = when (type) {
            SCISSORS -> {
                0
            }
            ROCK -> {
                2
            }
            CLOTH -> {
                4
            }
            else -> {
                0
            }
        }

    }
}
