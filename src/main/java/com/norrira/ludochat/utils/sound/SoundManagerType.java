/*
 * Two sound manager types, media or RTC SDK, both returned by getAllValues.
 */
package com.norrira.ludochat.utils.sound;

public enum SoundManagerType {
    MEDIA, RTC_SDK;

    public static final SoundManagerType[] getAllValues() {
        return new SoundManagerType[] { MEDIA, RTC_SDK };
    }
}
