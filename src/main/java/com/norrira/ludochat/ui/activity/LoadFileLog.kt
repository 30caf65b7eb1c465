/*
 * Returns a lambda, so the loadFile log text is built only when invoked; a null path prints as
 * null.
 */
package com.norrira.ludochat.ui.activity

internal fun loadFileLog(filePath: String?): () -> String = { "======> loadFile:$filePath" }
