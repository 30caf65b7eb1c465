/*
 * Holds one static method, prepare, whose empty body has no effect.
 */
package com.common.support.utils;

public final class SupportInitHelper {

    public static void prepare() {
    }

}
