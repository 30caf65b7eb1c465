package com.norrira.ludochat.ext_fun

import androidx.core.text.HtmlCompat

/** The plain text of an HTML string: tags dropped, entities decoded. */
fun String.stripHtml(): String = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY).toString()
