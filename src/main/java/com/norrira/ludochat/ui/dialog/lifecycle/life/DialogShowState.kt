package com.norrira.ludochat.ui.dialog.lifecycle.life

/** Show state of a page-bound dialog, kept by app.base.dialog.DialogVisibilityController. */
enum class DialogShowState {
    IDLE,
    SHOWING,
    HIDDEN_BY_PAGE,
    DISMISSED,
}
