/*
 * Puts plain text, HTML, an Intent or a URI on the system clipboard as the primary clip, replacing
 * the previous clip. Every helper looks up the clipboard service and silently does nothing if it
 * is not a ClipboardManager.
 */
package com.common.support.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Default ClipData label for every helper; it describes the clip to the user and is not part of
 * its content.
 */
const val LABEL_CLIPBOARD = "tools-utils"
fun Context.copyHtmlText(
    text: CharSequence, htmlText: String, label: CharSequence = LABEL_CLIPBOARD) {
    getSystemService(Context.CLIPBOARD_SERVICE).let {
        // The text argument is kept as the plain-text form alongside htmlText, for receivers that
        // cannot paste HTML.
        if (it is ClipboardManager) it.setPrimaryClip(ClipData.newHtmlText(label, text, htmlText))
    }
}

fun Context.copyIntent(intent: Intent, label: CharSequence = LABEL_CLIPBOARD) {
    getSystemService(Context.CLIPBOARD_SERVICE).let {
        if (it is ClipboardManager) it.setPrimaryClip(ClipData.newIntent(label, intent))
    }
}

fun Context.copyPlainText(text: CharSequence, label: CharSequence = LABEL_CLIPBOARD) {
    getSystemService(Context.CLIPBOARD_SERVICE).let {
        if (it is ClipboardManager) it.setPrimaryClip(ClipData.newPlainText(label, text))
    }
}

fun Context.copyRawUri(uri: Uri, label: CharSequence = LABEL_CLIPBOARD) {
    getSystemService(Context.CLIPBOARD_SERVICE).let {
        // newRawUri stores the URI with the text/uri-list MIME type and does not query any
        // provider.
        if (it is ClipboardManager) it.setPrimaryClip(ClipData.newRawUri(label, uri))
    }
}

fun Context.copyUri(resolver: ContentResolver, uri: Uri, label: CharSequence = LABEL_CLIPBOARD) {
    getSystemService(Context.CLIPBOARD_SERVICE).let {
        // newUri asks the given ContentResolver for the URI's MIME types and records them in the
        // clip description.
        if (it is ClipboardManager) it.setPrimaryClip(ClipData.newUri(resolver, label, uri))
    }
}
