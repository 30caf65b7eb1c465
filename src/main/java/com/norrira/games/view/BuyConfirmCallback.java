/*
 * Confirm handler for the purchase dialog; it forwards the stored tab position and face to the
 * owning view's buyFace.
 */
package com.norrira.games.view;

import com.norrira.games.common.dialog.NoteDialog;

public class BuyConfirmCallback implements NoteDialog.ConfirmListener {

  public final BuyClickListener buyListener;

  public BuyConfirmCallback(BuyClickListener listener) {
    this.buyListener = listener;
  }

  @Override
  public void onConfirm() {
    buyListener.owner.buyFace(buyListener.position, buyListener.face);
  }

}
