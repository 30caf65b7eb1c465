/*
 * Fixed SDK version, platform, client type and language values.
 */
package com.common.support.apm

internal object Constants {

  const val SAILFISH_VERSION = "2.4.0"
  const val SDK_VERSION = "2.4.2"
  const val OS = "Android"
  const val CLIENT_TYPE = "1"
  const val SDK_LANGUAGE = "kotlin"

}
