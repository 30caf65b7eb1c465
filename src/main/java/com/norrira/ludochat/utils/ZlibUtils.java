/*
 * A singleton holder for a native decompress method; the static block loads the zNorrira library
 * when the class initializes, before any native call can run.
 */
package com.norrira.ludochat.utils;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class ZlibUtils {
    @NotNull
    public static final ZlibUtils instance = new ZlibUtils();

    @NotNull
    public final native byte[] decompress(@NotNull byte[] data);

    static {
        System.loadLibrary("zNorrira");
    }
}
