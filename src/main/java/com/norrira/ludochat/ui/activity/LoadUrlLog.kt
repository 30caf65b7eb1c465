/*
 * Returns a lambda, so the loadUrl log text is built only when invoked; a null URL prints as null.
 */
package com.norrira.ludochat.ui.activity

internal fun loadUrlLog(url: String?): () -> String = { "======> loadUrl:$url" }
