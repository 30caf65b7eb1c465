/*
 * An IOException that carries an optional message, empty by default.
 */
package com.common.support.firebreak.http

import java.io.IOException

class HttpException(message: String = "") : IOException(message)
