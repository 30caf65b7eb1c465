package com.norrira.ludochat.ui.dialog

/**
 * Dialog with no content, built on EmptyDialogBase.
 */
class RoomDialogStub : EmptyDialogBase()
