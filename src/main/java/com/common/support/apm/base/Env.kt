package com.common.support.apm.base

/**
 * Server environment of a Sailfish instance; it picks the default domains and the log folder suffix.
 */
enum class Env {
    dev,
    fat,
    pro
}
