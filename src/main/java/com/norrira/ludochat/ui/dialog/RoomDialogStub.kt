package com.norrira.ludochat.ui.dialog

/**
 * Dialog with no content, built on EmptyDialogBase with a null argument.
 */
class RoomDialogStub : EmptyDialogBase(null)
