package com.norrira.games.common.ext

/**
 * A reply that came back but did not succeed; code is its status.
 */
class BizException(val code: Int) : Exception("status $code")
