/*
 * Click listener for the buy button on a locked face page. It remembers the owning view, the pager
 * position and the face. On click it opens a NoteDialog whose confirm callback calls buyFace and
 * whose cancel callback does nothing.
 */
package com.norrira.games.friends.view.chat;

import android.view.View;

import com.example.friends.R;
import com.norrira.games.common.dialog.NoteDialog;
import com.norrira.games.service.entity.UserChatFace;

import app.util2.ResourceUtils;

/**
 * 贴图购买点击监听
 */
public class EmojiSelectView$BuyFaceClickListener implements View.OnClickListener {
    public final UserChatFace face;
    public final int position;
    public final EmojiSelectView emojiSelectView;

    public EmojiSelectView$BuyFaceClickListener(EmojiSelectView emojiSelectView, int position, UserChatFace face) {
        this.emojiSelectView = emojiSelectView;
        // The pager index at the time the listener was made; after a successful purchase, buyFace
        // compares it with the then-selected index to decide whether to hide the cover.
        this.position = position;
        this.face = face;
    }

    
    @Override
    public void onClick(View view) {
        new NoteDialog(EmojiSelectView.getActivity(emojiSelectView), new EmojiSelectView$BuyFaceClickListener$ConfirmCallback(this))
                .setNoListener(new EmojiSelectView$BuyFaceClickListener$CancelCallback(this))
                .setContentText(ResourceUtils.getString(R.string.G_1470_0127))
                .show();
    }
}
