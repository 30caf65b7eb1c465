// Replacement of YYEVA (mix.EvaSrc), written from the project's calls: how a replacement image fills its frame.
package com.yy.yyeva.mix;

public class EvaSrc {
    public enum FitType {
        FIT_XY,
        CENTER_FULL
    }
}
