/*
 * Cancel handler for the purchase confirmation dialog; it keeps the originating click listener but
 * does nothing when invoked.
 */
package com.norrira.games.view;

import com.norrira.games.common.dialog.NoteDialog;

public class BuyCancelCallback implements NoteDialog.ConfirmListener {

  public final BuyClickListener buyListener;

  public BuyCancelCallback(BuyClickListener listener) {
    this.buyListener = listener;
  }

  @Override
  public void onConfirm() {

  }

}
