package com.common.support.apm.xlog

/**
 * The log streams; each has its own folder and file name marker (SecTouch lines go to Sec's).
 */
enum class XlogType {
    LogNotSampled,
    Log,
    Sec,
    SecTouch,
    Track,
    Net,
    Trace,
    Metric
}
