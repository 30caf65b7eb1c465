/*
 * Fixed platform, version and client-type values plus a preferences file name.
 */
package com.common.support.firebreak.config.internal

object Constants {
    const val OS = "Android"
    const val SDK_VERSION = "1.0.0"
    const val CLIENT_TYPE = 1
    const val SP_NAME = "firebreak_sdk_config"
}
