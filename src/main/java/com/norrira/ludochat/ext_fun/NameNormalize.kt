package com.norrira.ludochat.ext_fun

/**
 * The name as it is sent to the server: the text the user typed without surrounding whitespace.
 */
fun String.normalized(): String = trim()
