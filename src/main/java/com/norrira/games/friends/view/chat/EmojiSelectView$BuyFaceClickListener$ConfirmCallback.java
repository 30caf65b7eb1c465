/*
 * Confirm handler for the face-purchase dialog: onConfirm passes the listener's pager position and
 * face to EmojiSelectView.buyFace, which sends the purchase request.
 */
package com.norrira.games.friends.view.chat;

import com.norrira.games.common.dialog.NoteDialog;

/**
 * 确认购买
 */
public class EmojiSelectView$BuyFaceClickListener$ConfirmCallback implements NoteDialog.ConfirmListener {

    public final EmojiSelectView$BuyFaceClickListener listener;

    public EmojiSelectView$BuyFaceClickListener$ConfirmCallback(EmojiSelectView$BuyFaceClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onConfirm() {
        listener.emojiSelectView.buyFace(listener.position, listener.face);
    }
}
