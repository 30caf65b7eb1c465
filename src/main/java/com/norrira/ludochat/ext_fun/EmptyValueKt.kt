package com.norrira.ludochat.ext_fun

/** True for null and for 0, which no user id takes. */
fun Long?.isEmptyValue(): Boolean = this == null || this == 0L

/** True for null and for the empty string. */
fun String?.isEmptyValue(): Boolean = isNullOrEmpty()
