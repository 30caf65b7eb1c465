/*
 * Names the phases of app launch timing, each paired with a lowercase string value; TOTAL covers
 * the whole launch and the other stages split it into parts.
 */
package com.common.support.apm.otlp.biz.entity

enum class AppLaunchStage(val value: String) {
    // 总计
    TOTAL("total"),

    // 框架层耗时
    FRAMEWORK("framework"),

    // 从APP到MainActivity之前占用的初始化耗时
    APPLICATION("application"),

    // 从MainActivity到 onCreate()结束时间
    MAIN_ACTIVITY("mainactivity"),

    // 上述两个耗时之外的耗时（一般就是MainActivity #onCreate()->LauchActivity#onWindowFocusChanged()）
    LAUNCH_ACTIVITY("launchactivity")
    ;
}
