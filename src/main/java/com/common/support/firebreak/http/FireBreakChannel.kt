/*
 * Names the two routes a proxied request can be sent over.
 */
package com.common.support.firebreak.http

enum class FireBreakChannel {
    MAIN,
    RESOURCE
}
