/*
 * IOException for read failures, built from a message or a cause.
 */
package com.common.support.firebreak.socket

import java.io.IOException

class ReadException : IOException {

    constructor(msg: String) : super(msg)
    constructor(e: Throwable) : super(e)
}
