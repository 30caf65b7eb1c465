/*
 * Single shared loading state with all three flags false.
 */
package com.norrira.ludochat.model

object PreviewStateLoading : PreviewLoadState(false, false, false)
