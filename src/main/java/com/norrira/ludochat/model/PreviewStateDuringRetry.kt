/*
 * Single shared retry state: not completed, retrying, animation not hidden.
 */
package com.norrira.ludochat.model

object PreviewStateDuringRetry : PreviewLoadState(false, true, false)
