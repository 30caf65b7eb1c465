/*
 * Sets the JVM class name so Java callers reach these functions through DetectResultKt.
 */
@file:JvmName("DetectResultKt")

package com.common.support.atd

/**
 * Copies only a4, a6, a15 and a22, so v keeps its default of 2.
 */
fun DetectResult.toDetectResultForInternetBan() = DetectResultForInternetBan().apply {
    a4 = this@toDetectResultForInternetBan.a4
    a6 = this@toDetectResultForInternetBan.a6
    a15 = this@toDetectResultForInternetBan.a15
    a22 = this@toDetectResultForInternetBan.a22
}
