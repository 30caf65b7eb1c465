/*
 * Shared constants for the zeus package: a version number, request header names, and integer
 * algorithm identifiers.
 */
package com.common.support.zeus

internal const val ZEUS_VERSION = 2.0
internal const val X_ZEUS = "X-Zeus"
internal const val X_TIME = "X-Time"
internal const val X_HERA = "X-Hera"
internal const val X_SHIELD = "X-Shield"
internal const val X_MEDUSA = "X-Medusa"
internal const val AL_AES = 1
internal const val AL_HAMC_SHA256 = 2
internal const val AL_HMAC_AND_ZLIB_AES = 3
