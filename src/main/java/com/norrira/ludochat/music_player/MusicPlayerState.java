/*
 * Four music player states; getAllValues builds a new array in declaration order, so a caller may
 * change it without affecting others.
 */
package com.norrira.ludochat.music_player;

public enum MusicPlayerState {
    STATE_PLAYING,
    STATE_STOPPED,
    STATE_PAUSED,
    STATE_ERROR;

    public static final MusicPlayerState[] getAllValues() {
        return new MusicPlayerState[] {
                STATE_PLAYING, STATE_STOPPED,
                STATE_PAUSED, STATE_ERROR
        };
    }
}
