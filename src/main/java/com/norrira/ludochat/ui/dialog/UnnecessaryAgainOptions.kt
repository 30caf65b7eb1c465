/*
 * A single shared DialogOptions instance built from fixed constructor arguments.
 */
package com.norrira.ludochat.ui.dialog

object UnnecessaryAgainOptions : DialogOptions(false, "", false, {})
