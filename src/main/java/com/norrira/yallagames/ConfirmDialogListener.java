/*
 * Handles the dialog's confirming choice. onConfirm passes the task's game and text straight to
 * the bridge's buyEmojiTheme, without posting it to another thread.
 */
package com.norrira.yallagames;

import com.norrira.games.common.dialog.NoteDialog;

public class ConfirmDialogListener implements NoteDialog.ConfirmListener {
    public final ConfirmDialogTask task;

    public ConfirmDialogListener(ConfirmDialogTask task) {
        this.task = task;
    }

    @Override
    public void onConfirm() {
        NorriraGameBridge.getInstance().buyEmojiTheme(this.task.game, this.task.text);
    }
}
