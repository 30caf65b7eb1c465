// Replacement of YYEVA (EvaAnimConfig), written from the project's calls: the size, frame rate and length of an effect video.
package com.yy.yyeva;

public class EvaAnimConfig {
    public int width;
    public int height;
    public int fps;
    public long durationMs;
}
