// Replacement of YYEVA (util.ScaleType), written from the project's calls: how an effect video is fitted to its view.
package com.yy.yyeva.util;

public enum ScaleType {
    FIT_XY,
    FIT_CENTER,
    CENTER_CROP
}
