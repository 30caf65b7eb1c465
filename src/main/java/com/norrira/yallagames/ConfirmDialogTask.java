/*
 * When run, builds and shows a confirmation dialog for an emoji-theme purchase;
 * NorriraGame.buyEmojiTheme posts it to the main thread. The yes listener buys with the stored
 * game and text, and the no listener does nothing.
 */
package com.norrira.yallagames;

import com.norrira.games.common.dialog.NoteDialog;

import app.game.ServiceRegistry;
import app.util2.ResourceUtils;

public class ConfirmDialogTask implements Runnable {
    public final NorriraGame game;
    public final String text;

    public ConfirmDialogTask(NorriraGame game, String text) {
        this.game = game;
        this.text = text;
    }

    @Override
    public void run() {
        // Both listeners get this task, so the purchase uses the game and text captured at
        // construction. The dialog is built on the activity held by the preferences service.
        new NoteDialog(ServiceRegistry.getInstance().getPreferences().getActivity(), new ConfirmDialogListener(this))
                .setNoListener(new CancelDialogListener(this))
                .setContentText(ResourceUtils.getString(com.example.game.R.string.G_1470_0127))
                .show();
    }
}
