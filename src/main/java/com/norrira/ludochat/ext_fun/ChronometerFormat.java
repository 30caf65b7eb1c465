package com.norrira.ludochat.ext_fun;

/**
 * 计时器格式
 * @property HHMMSS HH:MM:SS 格式
 * @property MMSS MM:SS 格式
 */
public enum ChronometerFormat {
    HHMMSS, MMSS;

    public static final ChronometerFormat[] getAllValues() {
        // Returns a new array in declaration order; keep in step with the constants.
        return new ChronometerFormat[] {HHMMSS, MMSS};
    }

    /** The text a countdown in this format shows at zero. */
    public String defaultZeroTimeString() {
        return this == HHMMSS ? "00:00:00" : "00:00";
    }
}
