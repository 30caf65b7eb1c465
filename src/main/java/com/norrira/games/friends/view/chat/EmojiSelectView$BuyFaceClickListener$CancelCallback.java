/*
 * Cancel handler for the face-purchase confirmation dialog: it keeps the click listener that
 * opened the dialog, and its onConfirm does nothing.
 */
package com.norrira.games.friends.view.chat;

import com.norrira.games.common.dialog.NoteDialog;

/**
 * 取消购买
 */
public class EmojiSelectView$BuyFaceClickListener$CancelCallback implements NoteDialog.ConfirmListener {
    public final EmojiSelectView$BuyFaceClickListener listener;

    public EmojiSelectView$BuyFaceClickListener$CancelCallback(EmojiSelectView$BuyFaceClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onConfirm() {
    }
}
