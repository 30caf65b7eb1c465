/*
 * Declares an empty abstract class with no members.
 */
package com.norrira.ludochat.ui.dialog

abstract class EmptyDialogBase
