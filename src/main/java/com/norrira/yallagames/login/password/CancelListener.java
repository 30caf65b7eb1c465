/*
 * Serves as the decline action of the rebind prompt built in LoginCallback; its confirm hook does
 * nothing, so declining never continues the login.
 */
package com.norrira.yallagames.login.password;

import com.norrira.games.common.dialog.NoteDialog;

/**
 * Listener for user cancellation.
 */
public class CancelListener implements NoteDialog.ConfirmListener {
    public final LoginCallback callback;

    public CancelListener(LoginCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onConfirm() {
        // No operation.
    }
}
