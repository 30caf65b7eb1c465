/*
 * Click handler for the buy strip of a locked face tab: it opens a confirmation dialog whose
 * confirm callback buys the stored face and whose no-button callback does nothing.
 */
package com.norrira.games.view;

import android.view.View;

import com.example.game.R;
import com.norrira.games.common.dialog.NoteDialog;
import com.norrira.games.service.entity.UserChatFace;

import app.util2.ResourceUtils;

public class BuyClickListener implements View.OnClickListener {

  public final UserChatFace face;
  public final int position;
  public final GameEmojiSelectView owner;

  public BuyClickListener(GameEmojiSelectView owner, int position, UserChatFace face) {
    this.owner = owner;
    this.position = position;
    this.face = face;
  }

  @Override
  public void onClick(View v) {
    // Both callbacks receive this listener so they can read its owner, position and face.
    NoteDialog dialog = new NoteDialog(this.owner.activity, new BuyConfirmCallback(this)).setNoListener(new BuyCancelCallback(this));
    dialog.setContentText(ResourceUtils.getString(R.string.G_1470_0127)).show();

  }


}
