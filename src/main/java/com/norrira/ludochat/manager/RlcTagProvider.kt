/*
 * Logger object whose tag is always the constant "RLC".
 */
package com.norrira.ludochat.manager

import app.config2.BaseLogger

object RlcTagProvider: BaseLogger() {
  private const val RLC_TAG = "RLC"

  override val tag: String
    get() = RLC_TAG
}
