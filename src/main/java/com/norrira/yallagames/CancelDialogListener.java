/*
 * Holds the task for the dialog's no button; its onConfirm is empty, so that choice starts no
 * purchase.
 */
package com.norrira.yallagames;

import com.norrira.games.common.dialog.NoteDialog;

public class CancelDialogListener implements NoteDialog.ConfirmListener {
    public final ConfirmDialogTask task;

    public CancelDialogListener(ConfirmDialogTask task) {
        this.task = task;
    }

    @Override
    public void onConfirm() {
    }
}
