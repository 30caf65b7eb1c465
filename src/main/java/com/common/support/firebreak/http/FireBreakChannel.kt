package com.common.support.firebreak.http

/**
 * Chosen per request by FireBreak.getFireBreakChannel from the package type and URL.
 */
internal enum class FireBreakChannel {
    MAIN,
    RESOURCE
}
