/*
 * Signals NTP validation failures; the second constructor fills the message's placeholders in
 * order property, actual, expected, using the default locale.
 */
package com.common.support.apm.ntp

import java.util.Locale

class NtpTimeException: IllegalArgumentException {
  constructor(message: String): super(message)
  constructor(message: String, property: String = "NtpTime", expectedValue: Float = 0.0f, actualValue: Float = 0.0f):
      this(String.format(Locale.getDefault(), message, property, actualValue, expectedValue))
}
