/*
 * Carries the throwable from a socket failure, plus the okhttp3 response when one exists.
 */
package com.norrira.ludochat.model

import okhttp3.Response

class SocketFailureEvent(val throwable: Throwable, val response: Response?)
