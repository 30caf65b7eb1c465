/*
 * Completed state that is not retrying, and the caller decides hideAnim.
 */
package com.norrira.ludochat.model

class PreviewStateComplete(hideAnim: Boolean) : PreviewLoadState(true, false, hideAnim)
