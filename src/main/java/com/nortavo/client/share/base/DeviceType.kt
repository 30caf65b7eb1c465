/*
 * The platform values compared with deviceType; IOS makes page updates get posted.
 */
package com.nortavo.client.share.base

enum class DeviceType {
    ANDROID,
    IOS
}
