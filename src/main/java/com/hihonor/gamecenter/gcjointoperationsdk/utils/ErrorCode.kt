/*
 * Holds integer error codes as compile-time constants; DEFAULT is -1 and the others are positive.
 */
package com.hihonor.gamecenter.gcjointoperationsdk.utils

class ErrorCode {
    companion object {
        const val DEFAULT = -1

        const val APP_ID_EMPTY = 399
        const val LOST_ACCOUNT_OPEN_SDK = 400

        // 服务不支持
        const val SERVICE_NOT_SUPPORT = 599
    }
}
