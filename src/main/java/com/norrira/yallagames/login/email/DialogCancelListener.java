/*
 * Does nothing when the cancel button of the rebind NoteDialog is pressed, so declining ends the
 * flow without calling processLoginInfo.
 */
package com.norrira.yallagames.login.email;

import com.norrira.games.common.dialog.NoteDialog;

public class DialogCancelListener implements NoteDialog.ConfirmListener {
    public final LoginCallback callback;

    public DialogCancelListener(LoginCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onConfirm() {
        // Cancel action - no operation needed
    }
}
