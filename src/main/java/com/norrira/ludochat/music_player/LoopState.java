/*
 * Three loop modes for the music player; getAllValues returns a fresh array on each call.
 */
package com.norrira.ludochat.music_player;

public enum LoopState {
    LOOP_ALL,
    LOOP_SINGLE,
    LOOP_RANDOM;

    public static final LoopState[] getAllValues() {
        return new LoopState[] {
                LOOP_ALL, LOOP_SINGLE,
                LOOP_RANDOM
        };
    }
}
