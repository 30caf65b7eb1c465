/*
 * Empty dialog options: no not-ask option, empty tag, no-op action.
 */
package com.norrira.ludochat.ui.dialog

object EmptyDialog : DialogOptions(false, "", false, {})
